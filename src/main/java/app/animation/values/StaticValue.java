/*
 * Animatable point value whose keyframe list is handed to a new PointKeyframeAnimation on each
 * createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public class StaticValue extends BaseValues {

  public StaticValue(List keyFrames) {
    super(keyFrames);
  }

  @Override
  public BaseKeyframeAnimation createAnimation() {
    return new PointKeyframeAnimation(getKeyframes());
  }
}
