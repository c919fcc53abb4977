package app.animation.values;

import java.util.List;

import animations.KeyframeAnimation;
import animations.VectorKeyframeAnimation;

/**
 * Vector keyframes. Each createAnimation call builds a new vector animation over them.
 */
public class VectorValue extends BaseValues {

  public VectorValue(List keyFrames) {
    super(keyFrames);
  }

  @Override
  public KeyframeAnimation createAnimation() {
    return new VectorKeyframeAnimation(getKeyframes());
  }
}
