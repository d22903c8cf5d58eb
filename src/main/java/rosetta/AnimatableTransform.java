package rosetta;

import android.graphics.PointF;

public class AnimatableTransform implements AnimationContentFactory {

   private final PointPathValue a;
   private final KeyframedValue<PointF, PointF> b;
   private final VectorAnimatable c;
   private final NumberAnimatable d;
   private final IntAnimatable e;
   private final NumberAnimatable f;
   private final NumberAnimatable g;
   private final NumberAnimatable h;
   private final NumberAnimatable i;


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
   public AnimatableTransform(PointPathValue a, KeyframedValue<PointF, PointF> b, VectorAnimatable c, NumberAnimatable d, IntAnimatable e, NumberAnimatable h, NumberAnimatable i, NumberAnimatable f, NumberAnimatable g) {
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

   public TransformAnimation b() {
      return new TransformAnimation(this);
   }

   @Override
   public AnimationContent createContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer) {
      return null;
   }

   public PointPathValue c() {
      return this.a;
   }

   /**
    * Getter letters do not match field letters: d returns i, f returns b, g returns d, h returns
    * c, i returns f, j returns g and k returns h.
    */
   public NumberAnimatable d() {
      return this.i;
   }

   public IntAnimatable e() {
      return this.e;
   }

   public KeyframedValue<PointF, PointF> f() {
      return this.b;
   }

   public NumberAnimatable g() {
      return this.d;
   }

   public VectorAnimatable h() {
      return this.c;
   }

   public NumberAnimatable i() {
      return this.f;
   }

   public NumberAnimatable j() {
      return this.g;
   }

   public NumberAnimatable k() {
      return this.h;
   }
}
