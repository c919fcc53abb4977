/*
 * Groups the animatable parts of a layer transform as one content model: anchor point, position,
 * scale, rotation, skew, skew angle and three opacities. The parts are fixed at construction and
 * read back through getters. createTransform hands the whole object to a new
 * TransformKeyframeAnimation, which works from those parts. Any part may be null.
 */
package app.animation.values;

import com.airbnb.lottie.LottieDrawable;

import animations.TransformKeyframeAnimation;

import content.Content;

import layers.Layer;

import model.ContentModel;

public class AnimatableTransform implements ContentModel {

  private final ValueSelector anchorPoint;
  private final AnimatableValue position;
  private final ScalarValue scale;
  private final ColorValue rotation;
  private final ColorValue opacity;
  private final GradientValue skew;
  private final ColorValue skewAngle;
  private final ColorValue startOpacity;
  private final ColorValue endOpacity;

  public AnimatableTransform() {
    // Passes nine nulls, so every getter returns null on an object built this way.
    this(null, null, null, null, null, null, null, null, null);
  }

  /**
   * Arguments come in this order, not the field order: opacity is seventh, after skew and
   * skewAngle. Several arguments share the ColorValue type, so swapping two of them still
   * compiles.
   */
  public AnimatableTransform(ValueSelector anchorPoint, AnimatableValue position,
      ScalarValue scale, ColorValue rotation, GradientValue skew, ColorValue skewAngle,
      ColorValue opacity, ColorValue startOpacity, ColorValue endOpacity) {
    this.anchorPoint = anchorPoint;
    this.position = position;
    this.scale = scale;
    this.rotation = rotation;
    this.skew = skew;
    this.skewAngle = skewAngle;
    this.opacity = opacity;
    this.startOpacity = startOpacity;
    this.endOpacity = endOpacity;
  }

  // A transform creates no content of its own.
  @Override
  public Content toContent(LottieDrawable lottieDrawable, Layer layer) {
    return null;
  }

  /**
   * Each call builds a new animation over this same model.
   */
  public TransformKeyframeAnimation createTransform() {
    return new TransformKeyframeAnimation(this);
  }

  public ValueSelector getAnchorPoint() {
    return anchorPoint;
  }

  public ColorValue getOpacity() {
    return opacity;
  }

  public GradientValue getSkew() {
    return skew;
  }

  public AnimatableValue getPosition() {
    return position;
  }

  public ColorValue getRotation() {
    return rotation;
  }

  public ScalarValue getScale() {
    return scale;
  }

  public ColorValue getStartOpacity() {
    return startOpacity;
  }

  public ColorValue getEndOpacity() {
    return endOpacity;
  }

  public ColorValue getSkewAngle() {
    return skewAngle;
  }
}
