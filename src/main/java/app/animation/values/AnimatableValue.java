package app.animation.values;

import java.util.List;

import animations.KeyframeAnimation;

/**
 * A keyframed property that reports whether it changes and builds its animation.
 */
public interface AnimatableValue {
  KeyframeAnimation createAnimation();

  List getKeyframes();

  boolean isStatic();
}
