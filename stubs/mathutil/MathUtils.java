/*
 * Stand-in for the math helper the circular reveal uses: linear interpolation between two values.
 */
package mathutil;

public final class MathUtils {
    private MathUtils() {
    }

    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }
}
