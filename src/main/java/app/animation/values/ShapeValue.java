/*
 * Animatable shape value whose keyframe list is handed to a new ShapeKeyframeAnimation on each
 * createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

public class ShapeValue extends BaseValues {

    public ShapeValue(List values) {
        super(values);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new ShapeKeyframeAnimation(getKeyframes());
    }
}
