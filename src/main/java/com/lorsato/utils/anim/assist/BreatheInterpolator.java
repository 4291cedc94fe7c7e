/*
 * Maps animation progress to a breathing curve that rises from 0 to 1 over the first third and
 * falls back to 0 over the rest.
 */
package com.lorsato.utils.anim.assist;

import android.animation.TimeInterpolator;

/**
 * 呼吸Interpolator
 */
public class BreatheInterpolator implements TimeInterpolator {

    @Override
    public float getInterpolation(float v) {
        v = v * 6;
        if (v >= 0 && v < (1 - 0.6666666f) * 6) {
            return (float) (0.5 + 0.5 * Math.sin(3.1416f / (6 * 0.33333334f) * (v - (6 * 0.33333334f) / 2 - 0)));
        } else if (v >= (1 - 0.6666666f) * 6 && v < 6) {
            // The squared sine falls from 1 at v=2 to 0 at v=6; input of 1 or more returns 0.
            return (float) (Math.pow(0.5 + 0.5 * Math.sin(3.1416f / (0.6666666f * 6) * (v - 2.6666667f * 6 / 2 - 0)), 2));
        }
        return 0;
    }
}
