/*
 * Static helpers for joining strings and linear interpolation; they hold no state.
 */
package helpers;

/**
 * Small string and number helpers that several classes share.
 */
public final class InlineHelpers {

    /**
     * Joins the parts in order, for example concat("a", ",", "b") gives "a,b".
     */
    public static String concat(String... parts) {
        // With no parts the loop never runs and the result is the empty string.
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Returns (end - start) * fraction + base; callers pass base = start for a plain interpolation.
     */
    public static float lerp(float end, float start, float fraction, float base) {
        // Example: lerp(10, 2, 0.5, 2) is (10 - 2) * 0.5 + 2 = 6, halfway from 2 to 10. A fraction
        // above 1 or below 0 extrapolates, because nothing clamps it.
        return (end - start) * fraction + base;
    }
}
