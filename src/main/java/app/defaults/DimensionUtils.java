package app.defaults;

/**
 * Unboxing with fallbacks and dp conversion, for Java and Kotlin callers.
 */
public abstract class DimensionUtils {

    public static int orDefault(Integer value, int fallback) {
        return value != null ? value : fallback;
    }

    public static int orDefault(Integer value) {
        return orDefault(value, 0);
    }

    public static int orZero(Integer value) {
        return value != null ? value : 0;
    }

    // Bit 0 of flags replaces the fallback with 0, as the other $default helpers here do.
    public static int orZero(Integer value, int fallback, int flags, Object marker) {
        return value != null ? value : ((flags & 1) != 0 ? 0 : fallback);
    }

    public static int unboxIntOr(Integer value, int fallback) {
        return value != null ? value : fallback;
    }

    // Bit 0 of flags replaces the fallback with 0.
    public static int unboxIntOr$default(Integer value, int fallback, int flags, Object marker) {
        return unboxIntOr(value, (flags & 1) != 0 ? 0 : fallback);
    }

    public static int dpToPx(int dp) {
        return DisplayUnits.dpToPx(dp);
    }

    public static int dp(int dp) {
        return DisplayUnits.dpToPx(dp);
    }

    public static int atLeast(int value, int minimum) {
        return Math.max(value, minimum);
    }
}
