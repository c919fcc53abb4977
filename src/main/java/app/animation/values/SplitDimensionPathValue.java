/*
 * Combines two separate keyframe lists, x and y, into one path value, building its animation from
 * each part's own animation.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

public class SplitDimensionPathValue implements AnimatableValue {

  private final OpacityValue xValue;
  private final OpacityValue yValue;

  public SplitDimensionPathValue(OpacityValue xValue, OpacityValue yValue) {
    this.xValue = xValue;
    this.yValue = yValue;
  }

  @Override
  public BaseKeyframeAnimation createAnimation() {
    return new SplitDimensionPathKeyframeAnimation(xValue.createAnimation(), yValue.createAnimation());
  }

  @Override
  public List getKeyframes() {
    // The split value has no single keyframe list, so every call throws; work with it through
    // createAnimation and isStatic.
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    // Static only when both parts are; for example, a held x with a two-keyframe y gives false.
    return xValue.isStatic() && yValue.isStatic();
  }
}
