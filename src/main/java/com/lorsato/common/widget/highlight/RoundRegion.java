package com.lorsato.common.widget.highlight;

/**
 * 圆角矩形视图
 *
 */

public class RoundRegion extends Region {
    /**
     * 圆角矩形圆角大小
     */
    public float radiusX, radiusY;
}
