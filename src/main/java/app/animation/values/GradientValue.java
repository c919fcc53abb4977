/*
 * Animatable gradient value whose keyframe list is handed to a new GradientColorKeyframeAnimation
 * on each createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public class GradientValue extends BaseValues {

  public GradientValue(List keyFrames) {
    super(keyFrames);
  }

  @Override public BaseKeyframeAnimation createAnimation() {
      return new GradientColorKeyframeAnimation(getKeyframes());
  }
}
