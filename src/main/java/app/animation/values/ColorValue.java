package app.animation.values;

import java.util.List;

import animations.ColorKeyframeAnimation;
import animations.KeyframeAnimation;

/**
 * Color keyframes. Each createAnimation call returns a new color animation over them.
 */
public class ColorValue extends BaseValues {

    public ColorValue(List values) {
        super(values);
    }

    @Override
    public KeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation(getKeyframes());
    }
}
