package app.animation.values;

import java.util.List;

import animations.KeyframeAnimation;
import animations.TextKeyframeAnimation;

/**
 * Text document keyframes. Each createAnimation call builds a separate text animation over this
 * list.
 */
public class TextValue extends BaseValues {

  public TextValue(List textDocumentKeyframes) {
    super(textDocumentKeyframes);
  }

  @Override
  public KeyframeAnimation createAnimation() {
      return new TextKeyframeAnimation(getKeyframes());
  }
}
