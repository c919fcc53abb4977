/*
 * Animatable colour value whose keyframe list is handed to a new ColorKeyframeAnimation on each
 * createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class ColorValue extends BaseValues {

    public ColorValue(List values) {
        super(values);
    }

    @Override
    public BaseKeyframeAnimation createAnimation() {
        return new ColorKeyframeAnimation(getKeyframes());
    }
}
