package app.animation.values;

import java.util.List;

import anim.keyframe.Keyframe;

import animations.InterpolatedKeyframeAnimation;
import animations.KeyframeAnimation;
import animations.StaticKeyframeAnimation;

/**
 * Picks static or interpolated playback from the first keyframe.
 */
public class ValueSelector implements AnimatableValue {

  private final List keyframes;

  public ValueSelector(List keyframes) {
    this.keyframes = keyframes;
  }

  /**
   * The list must not be empty, because the first keyframe is read without a size check.
   */
  @Override public KeyframeAnimation createAnimation() {
    // A held first keyframe selects the static animation.
    if (((Keyframe) keyframes.get(0)).isHold()) {
      return new StaticKeyframeAnimation(keyframes);
    }

    return new InterpolatedKeyframeAnimation(keyframes);
  }

  @Override public List getKeyframes() {
    return keyframes;
  }

  /**
   * Static only with exactly one held keyframe, even though createAnimation goes static on any
   * held first keyframe.
   */
  @Override public boolean isStatic() {
    return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isHold();
  }
}
