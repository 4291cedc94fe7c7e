/*
 * Pages implement this to say, per instance, whether page exposure tracking should skip them.
 */
package com.lorsato.autotrack;

/**
 * 页面是否不参与页面曝光统计。
 */
public interface AutoTrackPage {
    boolean isFilterPage();
}
