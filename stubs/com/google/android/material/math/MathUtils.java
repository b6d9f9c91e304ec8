/*
 * Stand-in for Material Components' MathUtils (only lerp), which the circular reveal uses: linear
 * interpolation between two values.
 */
package com.google.android.material.math;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
