/*
 * Animatable text value whose keyframe list is handed to a new TextKeyframeAnimation on each
 * createAnimation call, with static checks inherited.
 */
package app.animation.values;

import java.util.List;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

public class TextValue extends BaseValues {

  public TextValue(List textDocumentKeyframes) {
    super(textDocumentKeyframes);
  }

  @Override
  public BaseKeyframeAnimation createAnimation() {
      return new TextKeyframeAnimation(getKeyframes());
  }
}
