/*
 * Draws an animation layer as a rectangle of one fill colour, sized by the layer model's fill
 * width and height. drawLayer combines the parent alpha, the colour's own alpha and the transform
 * opacity into one paint alpha, maps the rectangle's four corners through the given matrix and
 * fills the resulting path. addValueCallback lets a colour-filter callback drive the paint's
 * filter, and getBounds reports the mapped rectangle.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public class SolidColorLayer extends AnimationLayer {

   private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
   private final LayerModel layerModel;
   private final RectF rect = new RectF();
   private final Paint paint = new ModePaint();
   private final float[] pointsBuffer = new float[8];
   private final Path path = new Path();


   SolidColorLayer(com.airbnb.lottie.LottieDrawable drawable, LayerModel layerModel) {
      super(drawable, layerModel);
      this.layerModel = layerModel;
      // Alpha starts at zero; drawLayer sets the real value before every fill.
      this.paint.setAlpha(0);
      this.paint.setStyle(Paint.Style.FILL);
      this.paint.setColor(layerModel.getFillColor());
   }

   @Override
   public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
      super.addValueCallback(property, callback);
      // Only the colour-filter property is handled here; every other property goes to the
      // superclass alone, and a null callback clears the filter animation.
      if(property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
         if(callback == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new ValueCallbackAnimation(callback);
         }
      }

   }

   @Override
   public void drawLayer(Canvas canvas, Matrix matrix, int parentAlpha) {
      int colorAlpha = Color.alpha(this.layerModel.getFillColor());
      // A fully transparent fill colour skips drawing entirely, before the opacity is even read.
      if(colorAlpha != 0) {
         int opacity;
         if(this.transform.getOpacity() == null) {
            opacity = 100;
         } else {
            opacity = this.transform.getOpacity().getValue().intValue();
         }

         // With parentAlpha 255, colour alpha 255 and opacity 50 this is 1 × (1 × 0.5) × 255 =
         // 127.5, which the int cast truncates to 127.
         int alpha = (int)(parentAlpha / 255.0F * (colorAlpha / 255.0F * opacity / 100.0F) * 255.0F);
         this.paint.setAlpha(alpha);
         if(this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
         }

         // Truncation or a zero opacity can bring alpha to zero, and then no path is built or
         // drawn.
         if(alpha > 0) {
            this.pointsBuffer[0] = 0.0F;
            this.pointsBuffer[1] = 0.0F;
            this.pointsBuffer[2] = this.layerModel.getFillWidth();
            this.pointsBuffer[3] = 0.0F;
            this.pointsBuffer[4] = this.layerModel.getFillWidth();
            this.pointsBuffer[5] = this.layerModel.getFillHeight();
            this.pointsBuffer[6] = 0.0F;
            this.pointsBuffer[7] = this.layerModel.getFillHeight();
            // Mapping the four corners rather than a rectangle keeps rotation and skew from the
            // matrix, which a mapped RectF would flatten to an axis-aligned box.
            matrix.mapPoints(this.pointsBuffer);
            this.path.reset();
            this.path.moveTo(this.pointsBuffer[0], this.pointsBuffer[1]);
            this.path.lineTo(this.pointsBuffer[2], this.pointsBuffer[3]);
            this.path.lineTo(this.pointsBuffer[4], this.pointsBuffer[5]);
            this.path.lineTo(this.pointsBuffer[6], this.pointsBuffer[7]);
            this.path.lineTo(this.pointsBuffer[0], this.pointsBuffer[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
         }
      }

   }

   @Override
   public void getBounds(RectF bounds, Matrix matrix, boolean applyParents) {
      super.getBounds(bounds, matrix, applyParents);
      this.rect.set(0.0F, 0.0F, this.layerModel.getFillWidth(), this.layerModel.getFillHeight());
      // Here mapRect does give the axis-aligned bounding box of the transformed fill, and this
      // rectangle overwrites whatever the superclass wrote into bounds.
      this.boundsMatrix.mapRect(this.rect);
      bounds.set(this.rect);
   }
}
