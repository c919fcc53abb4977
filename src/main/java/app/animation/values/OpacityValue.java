/*
 * Float-valued animatable whose keyframes feed a new FloatKeyframeAnimation each call.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

public class OpacityValue extends BaseValues {

  public OpacityValue(List keyFrames) {
    super(keyFrames);
  }

  /**
   * The narrowed return type gives callers a FloatKeyframeAnimation without a cast.
   */
  @Override public FloatKeyframeAnimation createAnimation() {
      return new FloatKeyframeAnimation(getKeyframes());
  }
}
