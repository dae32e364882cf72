/*
 * Static float helpers for planar distance, floor-style modulo, tolerance comparison and linear
 * interpolation; the methods share no state.
 */
package math;

/**
 * Float math helpers and related utility methods.
 */
public final class FloatMath {
    private FloatMath() {}

    public static final float EPSILON = 0.0001f;

    public static float distance(final float x1, final float y1, final float x2, final float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Returns the largest of the four corner distances, which is the distance from the point to
     * the farthest corner.
     */
    public static float distanceToRectangle(
            final float px, final float py,
            final float left, final float top, final float right, final float bottom
    ) {
        return max4(
                distance(px, py, left, top),
                distance(px, py, right, top),
                distance(px, py, right, bottom),
                distance(px, py, left, bottom)
        );
    }

    /**
     * Floors rather than truncates the quotient when the signs differ, so the result takes the
     * sign of modulo: for -7 and 3, the quotient -2 becomes -3 and the result is 2.
     */
    public static float floatMod(final float input, final int modulo) {
        final float floatRat = (float) input / modulo;
        int flooredRat = (int) floatRat;

        if (Math.signum(input) * modulo < 0 && flooredRat * modulo != input) {
            flooredRat--;
        }

        return input - flooredRat * modulo;
    }

    /**
     * Applies the same floor adjustment to ints; the XOR is negative exactly when input and modulo
     * differ in sign, and a modulo of zero throws ArithmeticException.
     */
    public static int intFloorMod(int input, int modulo){
        final int div = input / modulo;

        int flooredDiv = div;
        if (((input ^ modulo) < 0) && ((flooredDiv * modulo) != input)){
            flooredDiv--;
        }

        return input - flooredDiv * modulo;
    }

    public static boolean reaches(final float x, final float y, final float epsilon) {
        return (x + epsilon >= y);
    }

    public static float lerp(final float x, final float y, final float t) {
        return (1 - t) * x + t * y;
    }

    private static float max4(final float a, final float b, final float c, final float d) {
        return (a > b && a > c && a > d) ? a
                : (b > c && b > d) ? b
                : (c > d) ? c
                : d;
    }
}
