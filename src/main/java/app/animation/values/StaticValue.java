package app.animation.values;

import java.util.List;

import animations.KeyframeAnimation;
import animations.StaticKeyframeAnimation;

/**
 * Always builds a static animation, whatever the keyframes contain.
 */
public class StaticValue extends BaseValues {

  public StaticValue(List keyFrames) {
    super(keyFrames);
  }

  @Override
  public KeyframeAnimation createAnimation() {
    return new StaticKeyframeAnimation(getKeyframes());
  }
}
