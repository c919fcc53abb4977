/*
 * Animatable integer value whose keyframe list is handed to a new IntegerKeyframeAnimation on each
 * createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;

public class VectorValue extends BaseValues {

  public VectorValue(List keyFrames) {
    super(keyFrames);
  }

  @Override
  public BaseKeyframeAnimation createAnimation() {
    return new IntegerKeyframeAnimation(getKeyframes());
  }
}
