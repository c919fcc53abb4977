/*
 * Interpolates ARGB colours for animations in gamma-linear space through one shared singleton.
 */
package animation;

import android.animation.TypeEvaluator;

public class GammaArgbEvaluator implements TypeEvaluator {
    private static final GammaArgbEvaluator INSTANCE = new GammaArgbEvaluator();

    public static GammaArgbEvaluator getInstance() {
        return INSTANCE;
    }

    @Override
    public Object evaluate(float fraction, Object startObj, Object endObj) {
        // Both endpoints must be Integer: any other type throws ClassCastException, and null
        // throws NullPointerException when unboxed.
        return evaluateGammaColor(fraction, (Integer) startObj, (Integer) endObj);
    }

    public Integer evaluateGammaColor(float fraction, Integer startInt, Integer endInt) {
        float startA = ((startInt.intValue() >> 24) & 255) / 255.0f;
        // Each colour channel is raised to 2.2 to linearise it, while alpha stays linear. The
        // blended channels are then raised to 1/2.2 (0.4545...) to return to encoded space.
        float startR = (float) Math.pow(((startInt.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float startG = (float) Math.pow(((startInt.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float startB = (float) Math.pow(((startInt.intValue() >> 0) & 255) / 255.0f, 2.2d);
        float endA = ((endInt.intValue() >> 24) & 255) / 255.0f;
        float endR = (float) Math.pow(((endInt.intValue() >> 16) & 255) / 255.0f, 2.2d);
        float endG = (float) Math.pow(((endInt.intValue() >> 8) & 255) / 255.0f, 2.2d);
        float endB = (float) Math.pow(((endInt.intValue() >> 0) & 255) / 255.0f, 2.2d);
        float a = startA + ((endA - startA) * fraction);
        float r = (float) Math.pow(startR + ((endR - startR) * fraction), 0.45454545454545453d);
        // For example, red going from 0 to 255 at fraction 0.5 blends to 0.5 in linear space, and
        // 0.5^(1/2.2) ≈ 0.73, so red becomes 186 rather than 128.
        return Integer.valueOf((Math.round(255.0f * a) << 24) | (Math.round(255.0f * ((float) Math.pow(startG + ((endG - startG) * fraction), 0.45454545454545453d))) << 8) | (Math.round(((float) Math.pow(startB + ((endB - startB) * fraction), 0.45454545454545453d)) * 255.0f) << 0) | (Math.round(255.0f * r) << 16));
    }
}
