package rosetta;

import android.graphics.PointF;

public class AnimatableTransform implements AnimationContentFactory {

   private final PointAnimation a;
   private final KeyframeSource<PointF, PointF> b;
   private final PointAnimation c;
   private final FloatAnimation d;
   private final IntegerAnimationBuilder e;
   private final FloatAnimation f;
   private final FloatAnimation g;
   private final FloatAnimation h;
   private final FloatAnimation i;


   /**
    * Every part is left null.
    */
   public AnimatableTransform() {
      this(null, null, null, null, null, null, null, null, null);
   }

   /**
    * Parameter order differs from field order: the sixth and seventh arguments go to h and i, and
    * the eighth and ninth go to f and g.
    */
   public AnimatableTransform(PointAnimation a, KeyframeSource<PointF, PointF> b, PointAnimation c, FloatAnimation d, IntegerAnimationBuilder e, FloatAnimation h, FloatAnimation i, FloatAnimation f, FloatAnimation g) {
      this.a = a;
      this.b = b;
      this.c = c;
      this.d = d;
      this.e = e;
      this.h = h;
      this.i = i;
      this.f = f;
      this.g = g;
   }

   public TransformAnimation createAnimation() {
      return new TransformAnimation(this);
   }

   @Override
   public ShapeContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
      return null;
   }

   public PointAnimation c() {
      return this.a;
   }

   /**
    * Getter letters do not match field letters: d returns i, f returns b, g returns d, h returns
    * c, i returns f, j returns g and k returns h.
    */
   public FloatAnimation d() {
      return this.i;
   }

   public IntegerAnimationBuilder e() {
      return this.e;
   }

   public KeyframeSource<PointF, PointF> f() {
      return this.b;
   }

   public FloatAnimation g() {
      return this.d;
   }

   public PointAnimation h() {
      return this.c;
   }

   public FloatAnimation i() {
      return this.f;
   }

   public FloatAnimation j() {
      return this.g;
   }

   public FloatAnimation k() {
      return this.h;
   }
}
