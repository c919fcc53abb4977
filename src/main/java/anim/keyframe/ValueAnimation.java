package anim.keyframe;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.LottieFrameInfo;

/**
 * Holds a value that is returned for interpolated frames. Subclasses may compute the
 * value from the frame information instead.
 */
public class ValueAnimation {

  /**
   * One factory instance serves every getInterpolatedValue call rather than one per frame.
   */
  private final LottieFrameInfo
      keyframeFactory = new LottieFrameInfo();

  protected Object value = null;
  private BaseKeyframeAnimation valueCallback;

  public ValueAnimation() {
  }

  public ValueAnimation(Object value) {
    this.value = value;
  }

  /**
   * Returns the value for the given frame information; by default the stored value.
   */
  public Object computeValue(LottieFrameInfo keyframe) {
    // By default the frame data is ignored. The no-argument constructor leaves this null.
    return value;
  }

  /**
   * This method is final, so subclasses change the result only by overriding computeValue.
   */
  public final Object getInterpolatedValue(float startFrame, float endFrame, Object startValue, Object endValue,
      float linearKeyframeProgress, float keyframeProgress, float progress) {
    return computeValue(keyframeFactory.set(startFrame, endFrame, startValue, endValue, linearKeyframeProgress,
        keyframeProgress, progress));
  }

  public final void setValueCallback(BaseKeyframeAnimation valueCallback) {
    this.valueCallback = valueCallback;
  }

}
