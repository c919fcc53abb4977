/*
 * Shared interpolator instances plus float and int linear interpolation helpers.
 */
package animation;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class InterpolatorUtils {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator fastOutSlowInInterpolator = new FastOutSlowInInterpolator();
    public static final TimeInterpolator linearOutSlowInInterpolator = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator fastOutLinearInInterpolator = new FastOutLinearInInterpolator();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    /**
     * For example, lerp(10, 20, 0.25) gives 12.5; an amount outside 0..1 extrapolates beyond the
     * endpoints.
     */
    public static float lerp(float startValue, float endValue, float amount) {
        return ((endValue - startValue) * amount) + startValue;
    }

    /**
     * Maps fraction from the window startFraction..endFraction onto 0..1 before lerping, so a
     * window of 0.2..0.6 at 0.4 gives amount 0.5. Outside the window the end values are returned
     * directly, so equal bounds never reach the division.
     */
    public static float lerpClamped(float startValue, float endValue, float startFraction, float endFraction, float fraction) {
        if (fraction <= startFraction) {
            return startValue;
        }
        if (fraction >= endFraction) {
            return endValue;
        }
        return lerp(startValue, endValue, (fraction - startFraction) / (endFraction - startFraction));
    }

    public static int lerpInt(int startValue, int endValue, float amount) {
        // Rounds the offset rather than the sum: lerpInt(0, 10, 0.25) gives 0 + round(2.5) = 3.
        return startValue + Math.round(amount * (endValue - startValue));
    }
}
