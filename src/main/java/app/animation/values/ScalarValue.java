package app.animation.values;

import java.util.List;

import animations.KeyframeAnimation;
import animations.ScalarKeyframeAnimation;

/**
 * Scalar keyframes. Each createAnimation call builds a new scalar animation over them.
 */
public class ScalarValue extends BaseValues {

  public ScalarValue(List keyframes) {
    super(keyframes);
  }

  @Override public KeyframeAnimation createAnimation() {
    return new ScalarKeyframeAnimation(getKeyframes());
  }
}
