package com.lorsato.autotrack;

/**
 * 同 {@link AutoTrackPage}。
 */
public interface FilterPageTrack extends AutoTrackPage {
}
