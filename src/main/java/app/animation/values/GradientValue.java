package app.animation.values;

import java.util.List;

import animations.GradientKeyframeAnimation;
import animations.KeyframeAnimation;

/**
 * Gradient keyframes. Each createAnimation call yields a new gradient animation over them.
 */
public class GradientValue extends BaseValues {

  public GradientValue(List keyFrames) {
    super(keyFrames);
  }

  @Override public KeyframeAnimation createAnimation() {
      return new GradientKeyframeAnimation(getKeyframes());
  }
}
