/*
 * Shared base for values backed by a keyframe list: it stores the list and answers getKeyframes,
 * isStatic and toString from it, leaving createAnimation to subclasses.
 */
package app.animation.values;

import java.util.Arrays;
import java.util.List;

import anim.keyframe.Keyframe;

abstract class BaseValues implements AnimatableValue {
  private final List values;

  BaseValues(List values) {
    this.values = values;
  }

  @Override
  public List getKeyframes() {
    return values;
  }

  @Override
  public boolean isStatic() {
    // An empty list, or a single held keyframe, counts as static. One non-held keyframe, or two
    // keyframes of any kind, does not. Elements must be Keyframe, or the cast throws.
    return values.isEmpty() || (values.size() == 1 && ((Keyframe) values.get(0)).isHold());
  }

  @Override public String toString() {
    StringBuilder sb = new StringBuilder();
    if (!values.isEmpty()) {
      sb.append("values=").append(Arrays.toString(values.toArray()));
    }

    return sb.toString();
  }
}
