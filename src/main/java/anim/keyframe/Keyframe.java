/*
 * Describes one animation segment: a start and end value over a frame range, eased by one
 * interpolator, by separate x and y interpolators, or by none for a hold. The progress bounds
 * scale the frame range against the composition's start frame and duration. They are computed on
 * first request and then cached; with no composition they are simply 0 and 1. The typed getters
 * likewise cast the stored Object values once and cache the result, so each value must be a Float
 * or an Integer to match the getter called.
 */
package anim.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class Keyframe {
  private final com.airbnb.lottie.LottieComposition composition;
  public final Object startValue;
  public Object endValue;
  public final Interpolator interpolator;
  public final Interpolator xInterpolator;
  public final Interpolator yInterpolator;

  public PointF startControlPoint = null;

  public PointF endControlPoint = null;

  public final float startFrame;
  public Float endFrame;
  /**
   * Each cache field starts at a marker value, and its getter replaces it on the first call;
   * Float.MIN_VALUE marks the two progress caches as not yet computed.
   */
  private float startValueFloat = -3.9876458E06F;
  private float endValueFloat = -3.9876458E06F;
  private int startValueInt = 784923401;
  private int endValueInt = startValueInt;
  private float startProgress = Float.MIN_VALUE;
  private float endProgress = Float.MIN_VALUE;

  /**
   * Single-interpolator form; both axis interpolators stay null.
   */
  public Keyframe(com.airbnb.lottie.LottieComposition composition, Object startValue, Object endValue,
      Interpolator interpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Per-axis form; the shared interpolator stays null, so isHold is false as soon as either axis
   * interpolator is set.
   */
  public Keyframe(com.airbnb.lottie.LottieComposition composition, Object startValue, Object endValue,
      Interpolator xInterpolator, Interpolator yInterpolator, float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  protected Keyframe(com.airbnb.lottie.LottieComposition composition, Object startValue,
      Object endValue, Interpolator interpolator, Interpolator xInterpolator,
      Interpolator yInterpolator, float startFrame, Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Constant value: start and end are the same object, and with no composition the progress spans
   * 0 to 1, so every progress below 1 falls inside this keyframe.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }


  /**
   * Half-open range: a progress equal to the end is excluded, so two keyframes that share a
   * boundary never both match.
   */
  public boolean containsProgress(float progress) {
    return progress >= getStartProgress() && progress < getEndProgress();
  }

  /**
   * Whether this keyframe is a simple hold frame (no interpolation).
   */
  public boolean isHold() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  /**
   * The returned value is normalized between the composition start and end frames.
   */
  public float getStartProgress() {
    if (composition == null) {
      return 0f;
    }

    if (startProgress == Float.MIN_VALUE) {
      // For example, startFrame 30, getStartFrame() 0 and getDurationFrames() 60 give 0.5.
      startProgress = (startFrame - composition.getStartFrame()) / (composition.getDurationFrames());
    }
    return startProgress;
  }

  public float getEndProgress() {
    if (composition == null) {
      return 1f;
    }
    if (endProgress == Float.MIN_VALUE) {
      // A null end frame makes the segment run to the end of the composition, fixed at progress 1.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        // End progress is start progress plus the span's length, so the start is computed and
        // cached first if needed.
        float startProgress = getStartProgress();
        // For example, start progress 0.5, frames 30 to 45 and getDurationFrames() 60 give
        // 0.5 + 0.25 = 0.75.
        float endValueProgress = (endFrame - startFrame) / composition.getDurationFrames();
        endProgress = startProgress + endValueProgress;
      }
    }
    return endProgress;
  }

  public float getStartValueFloat() {
    if (startValueFloat == -3.9876458E06F) {
      // The cast throws ClassCastException if startValue is not a Float, and NullPointerException
      // if it is null.
      startValueFloat = (Float) startValue;
    }
    return startValueFloat;
  }

  public float getEndValueFloat() {
    if (endValueFloat == -3.9876458E06F) {
      endValueFloat = (Float) endValue;
    }
    return endValueFloat;
  }

  public int getStartValueInt() {
    if (startValueInt == 784923401) {
      // As with the float getters, startValue must be a non-null Integer.
      startValueInt = (Integer) startValue;
    }
    return startValueInt;
  }

  public int getEndValueInt() {
    if (endValueInt == 784923401) {
      endValueInt = (Integer) endValue;
    }
    return endValueInt;
  }

  @Override
  public String toString() {
    // Only the shared interpolator is printed; axis interpolators and control points are left out.
    return "Keyframe{" + "startValue=" + startValue + ", endValue=" + endValue + ", startFrame=" + startFrame +
        ", endFrame=" + endFrame + ", interpolator=" + interpolator + '}';
  }
}
