/*
 * Animatable scale value whose keyframe list is handed to a new ScaleKeyframeAnimation on each
 * createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;

public class ScalarValue extends BaseValues {

  public ScalarValue(List keyframes) {
    super(keyframes);
  }

  @Override public BaseKeyframeAnimation createAnimation() {
    return new ScaleKeyframeAnimation(getKeyframes());
  }
}
