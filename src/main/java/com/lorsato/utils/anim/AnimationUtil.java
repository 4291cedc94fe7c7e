/*
 * Static holder that returns a new BreatheInterpolator on each call; its private constructor
 * throws, so any attempt to instantiate the class fails.
 */
package com.lorsato.utils.anim;

import android.animation.TimeInterpolator;

import com.lorsato.utils.anim.assist.BreatheInterpolator;

public class AnimationUtil {
    private AnimationUtil() {
        throw new UnsupportedOperationException("you can't instantiate me.");
    }

    public static TimeInterpolator getBreatheInterpolator() {
        return new BreatheInterpolator();
    }
}
