/*
 * Converts dp to whole pixels by multiplying by the system display density and truncating, so 10dp
 * at density 2.75 gives 27, and unboxes a Float with a fallback.
 */
package app.defaults;

import android.content.res.Resources;

public abstract class DisplayUnits {
    public static final int dpToPx(float dp) {
        return (int) (displayDensity() * dp);
    }

    private static final float displayDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static final float floatOr(Float value, float fallback) {
        return value != null ? value : fallback;
    }
}
