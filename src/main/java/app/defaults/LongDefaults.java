/*
 * Unboxes a nullable Long, returning the fallback for null; the $default variant picks the
 * fallback from flags and then delegates to unboxLongOr.
 */
package app.defaults;

public abstract class LongDefaults {
    public static final long unboxLongOr(Long value, long fallback) {
        return value != null ? value : fallback;
    }

    // Bit 0 of flags replaces the fallback with -1.
    public static long unboxLongOr$default(Long value, long fallback, int flags, Object marker) {
        return unboxLongOr(value, (flags & 1) != 0 ? -1L : fallback);
    }
}
