package app.defaults;

import java.math.BigDecimal;
import java.math.RoundingMode;

public abstract class DoubleDefaults {
    /**
     * Zero is checked first because log10(0) is negative infinity. Example: 345.0 gives log10
     * 2.54, truncated to 2, so 3.
     */
    public static final int digitCount(double value) {
        return value != 0.0 ? 1 + ((int) Math.log10(Math.abs(value))) : 1;
    }

    public static final double unboxDoubleOr(Double value, double fallback) {
        return value != null ? value : fallback;
    }

    // Bit 0 of flags replaces the fallback with -1.
    public static double unboxDoubleOr$default(Double value, double fallback, int flags, Object marker) {
        return unboxDoubleOr(value, (flags & 1) != 0 ? -1.0d : fallback);
    }

    public static final double unboxDoubleOrZero(Double value, double fallback) {
        return value != null ? value : fallback;
    }

    // Bit 0 of flags replaces the fallback with 0.
    public static double unboxDoubleOrZero$default(Double value, double fallback, int flags, Object marker) {
        return unboxDoubleOrZero(value, (flags & 1) != 0 ? 0.0d : fallback);
    }

    // Rounds in two HALF_UP steps: first to five places, then to two.
    public static final double roundToTwoDecimals(double value) {
        RoundingMode roundingMode = RoundingMode.HALF_UP;
        // valueOf goes through the decimal string, so 2.675 gives 2.68. In two steps, 1.004999
        // becomes 1.00500 and then 1.01. NaN or infinity throws NumberFormatException.
        return BigDecimal.valueOf(value).setScale(5, roundingMode).setScale(2, roundingMode).doubleValue();
    }
}
