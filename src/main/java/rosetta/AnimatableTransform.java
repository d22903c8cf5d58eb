/*
 * Holds the animation sources for a layer transform: anchor point, position, scale, rotation, an
 * integer opacity, start and end opacity, skew and skew angle. All fields are final and set once
 * in the constructor, and each getter returns its field as stored, including null. createAnimation
 * passes this holder to a new TransformAnimation.
 */
package rosetta;

import android.graphics.PointF;

public class AnimatableTransform implements AnimationContentFactory {

   private final PointAnimation anchorPoint;
   private final KeyframeSource<PointF, PointF> position;
   private final PointAnimation scale;
   private final FloatAnimation rotation;
   private final IntegerAnimationBuilder opacity;
   private final FloatAnimation skew;
   private final FloatAnimation skewAngle;
   private final FloatAnimation startOpacity;
   private final FloatAnimation endOpacity;


   public AnimatableTransform() {
      // Every source is null here, so each getter of a default transform returns null and callers
      // must check before use.
      this(null, null, null, null, null, null, null, null, null);
   }

   /**
    * Parameter order differs from field order: the start and end opacity come before the skew and
    * skew angle.
    */
   public AnimatableTransform(PointAnimation anchorPoint, KeyframeSource<PointF, PointF> position, PointAnimation scale, FloatAnimation rotation, IntegerAnimationBuilder opacity, FloatAnimation startOpacity, FloatAnimation endOpacity, FloatAnimation skew, FloatAnimation skewAngle) {
      this.anchorPoint = anchorPoint;
      this.position = position;
      this.scale = scale;
      this.rotation = rotation;
      this.opacity = opacity;
      // Assigned by name rather than position, so the reordered parameters still reach their
      // matching fields.
      this.startOpacity = startOpacity;
      this.endOpacity = endOpacity;
      this.skew = skew;
      this.skewAngle = skewAngle;
   }

   /**
    * Builds a fresh TransformAnimation on each call; nothing is cached here.
    */
   public TransformAnimation createAnimation() {
      return new TransformAnimation(this);
   }

   @Override
   public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
      return null;
   }

   public PointAnimation getAnchorPoint() {
      return this.anchorPoint;
   }

   public FloatAnimation getEndOpacity() {
      return this.endOpacity;
   }

   public IntegerAnimationBuilder getOpacity() {
      return this.opacity;
   }

   public KeyframeSource<PointF, PointF> getPosition() {
      return this.position;
   }

   public FloatAnimation getRotation() {
      return this.rotation;
   }

   public PointAnimation getScale() {
      return this.scale;
   }

   public FloatAnimation getSkew() {
      return this.skew;
   }

   public FloatAnimation getSkewAngle() {
      return this.skewAngle;
   }

   public FloatAnimation getStartOpacity() {
      return this.startOpacity;
   }
}
