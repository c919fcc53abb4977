/*
 * Point value that chooses between a static point animation and a path animation by the hold flag
 * of its first keyframe.
 */
package app.animation.values;

import java.util.List;

import anim.keyframe.Keyframe;

import com.airbnb.lottie.animation.keyframe.PathKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

public class ValueSelector implements AnimatableValue {

  private final List keyframes;

  public ValueSelector(List keyframes) {
    this.keyframes = keyframes;
  }

  /**
   * The list must hold at least one keyframe, because get(0) throws on an empty list.
   */
  @Override public BaseKeyframeAnimation createAnimation() {
    // A held first keyframe selects the static animation.
    if (((Keyframe) keyframes.get(0)).isHold()) {
      return new PointKeyframeAnimation(keyframes);
    }

    // Reached whenever the first keyframe is not held, even for a list of one.
    return new PathKeyframeAnimation(keyframes);
  }

  @Override public List getKeyframes() {
    return keyframes;
  }

  @Override public boolean isStatic() {
    // Unlike BaseValues, an empty list is not static here; only exactly one held keyframe counts.
    return keyframes.size() == 1 && ((Keyframe) keyframes.get(0)).isHold();
  }
}
