/*
 * Contract for animatable values: build a keyframe animation, expose the keyframes, and report
 * whether the value is static.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

public interface AnimatableValue {
  BaseKeyframeAnimation createAnimation();

  List getKeyframes();

  boolean isStatic();
}
