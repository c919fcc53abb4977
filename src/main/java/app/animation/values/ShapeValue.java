package app.animation.values;

import java.util.List;

import animations.KeyframeAnimation;
import animations.ShapeKeyframeAnimation;

/**
 * Shape keyframes. Each createAnimation call builds a new animation over the same list.
 */
public class ShapeValue extends BaseValues {

    public ShapeValue(List values) {
        super(values);
    }

    @Override
    public KeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation(getKeyframes());
    }
}
