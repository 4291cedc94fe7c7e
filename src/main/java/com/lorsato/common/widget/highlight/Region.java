package com.lorsato.common.widget.highlight;

import android.graphics.RectF;

/**
 * region在容器中的位置
 *
 */
public class Region {
    /**
     * region边界
     */
    public RectF rect;
}
