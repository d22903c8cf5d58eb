/*
 * Draws a filled shape whose color and opacity each come from a keyframe animation. The
 * constructor registers both animations with the layer and sets this object as their listener, so
 * each value change invalidates the drawable. setContents collects the path sources; clipShape and
 * drawShape rebuild one shared path from them under the given matrix. addValueCallback can
 * override color or opacity, or attach a color filter animation.
 */
package rosetta;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public class FillContent implements ShapeRenderer, KeyframeAnimation.AnimationListener, KeyPathElement {
   /**
    * The only non-final animation. It stays null until a COLOR_FILTER callback is set and goes
    * back to null when that callback is cleared with null.
    */
   private KeyframeAnimation<ColorFilter, ColorFilter> colorFilterAnimation;
   private final KeyframeAnimation<Integer, Integer> colorAnimation;
   private final com.airbnb.lottie.LottieDrawable drawable;
   private final boolean hidden;
   private final KeyframeAnimation<Integer, Integer> alphaAnimation;
   private final AnimationLayer layer;
   private final String name;
   private final Paint paint = new ModePaint(1);
   private final List<PathSource> pathContents = new ArrayList<>();
   /**
    * One Path object shared by clipShape and drawShape. Each method resets it before adding
    * sub-paths, so their calls must not interleave.
    */
   private final Path path = new Path();

   public FillContent(com.airbnb.lottie.LottieDrawable drawable, AnimationLayer layer, ShapeFill fill) {
      this.layer = layer;
      this.name = fill.getName();
      this.hidden = fill.isHidden();
      this.drawable = drawable;
      // Sets up the fill type, animations and listeners only when both color and opacity exist.
      // Otherwise both animation fields are null.
      if (fill.getColor() != null && fill.getOpacity() != null) {
         this.path.setFillType(fill.getFillType());
         this.colorAnimation = fill.getColor().createAnimation();
         this.colorAnimation.addListener(this);
         layer.addAnimation(this.colorAnimation);
         this.alphaAnimation = fill.getOpacity().createAnimation();
         this.alphaAnimation.addListener(this);
         layer.addAnimation(this.alphaAnimation);
      } else {
         this.colorAnimation = null;
         this.alphaAnimation = null;
      }
   }

   @Override
   public void setContents(List<ShapeContent> contentsBefore, List<ShapeContent> contentsAfter) {

      // Scans only contentsAfter and keeps only PathSource entries. Calling setContents again
      // appends to the list rather than replacing it.
      for(int index = 0; index < contentsAfter.size(); ++index) {
         ShapeContent content = contentsAfter.get(index);
         if (content instanceof PathSource) {
            this.pathContents.add((PathSource)content);
         }
      }

   }

   @Override
   public <T> void addValueCallback(T property, KeyframeValueCallback<T> callback) {
      // Matches properties by identity against the LottieProperty constants. Any other property is
      // ignored.
      if (property == com.airbnb.lottie.LottieProperty.COLOR) {
         this.colorAnimation.setValueCallback((KeyframeValueCallback<Integer>)callback);
      } else if (property == com.airbnb.lottie.LottieProperty.OPACITY) {
         this.alphaAnimation.setValueCallback((KeyframeValueCallback<Integer>)callback);
      } else if (property == com.airbnb.lottie.LottieProperty.COLOR_FILTER) {
         // Detaches the previous filter animation from the layer first, so replacing the callback
         // never leaves two filter animations registered.
         if (this.colorFilterAnimation != null) {
            this.layer.removeAnimation(this.colorFilterAnimation);
         }
         if (callback == null) {
            this.colorFilterAnimation = null;
         } else {
            this.colorFilterAnimation = new ValueCallbackAnimation<>((KeyframeValueCallback<ColorFilter>)callback);
            this.colorFilterAnimation.addListener(this);
            this.layer.addAnimation(this.colorFilterAnimation);
         }
      }

   }

   @Override
   public void clipShape(RectF bounds, Matrix matrix, boolean applyParents) {
      this.path.reset();

      for(int index = 0; index < this.pathContents.size(); ++index) {
         this.path.addPath(this.pathContents.get(index).getPath(), matrix);
      }

      // The bounds come from the rebuilt path, already transformed by the matrix.
      this.path.computeBounds(bounds, false);
      // Pad the bounds by one pixel on every side.
      bounds.set(bounds.left - 1.0F, bounds.top - 1.0F, bounds.right + 1.0F, bounds.bottom + 1.0F);
   }

   @Override
   public void resolveKeyPath(ContentKeyPath keyPath, int depth, List<ContentKeyPath> accumulator, ContentKeyPath currentPartialKeyPath) {
      MathUtils.resolveKeyPathElement(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public void drawShape(Canvas canvas, Matrix matrix, int parentAlpha) {
      if (!this.hidden) {
         // The begin and end section calls bracket the draw for tracing. Both run only when the
         // fill is not hidden.
         com.airbnb.lottie.L.beginSection("FillContent#draw");
         // Casts the color animation to ColorAnimation to read its color as a packed int.
         this.paint.setColor(((ColorAnimation) this.colorAnimation).getIntValue());
         // Opacity is a percentage; combine it with the parent's 0-255 alpha.
         int alpha = (int)((float)parentAlpha / 255.0F * (float)this.alphaAnimation.getValue().intValue() / 100.0F * 255.0F);
         // Example: parentAlpha 255 and opacity 50 give 255 / 255 * 50 / 100 * 255 = 127.5, which
         // truncates to 127. The clamp keeps the result within 0–255 when opacity goes outside
         // 0–100.
         this.paint.setAlpha(MathUtils.clamp(alpha, 0, 255));
         if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
         }

         this.path.reset();

         for(int index = 0; index < this.pathContents.size(); ++index) {
            this.path.addPath(this.pathContents.get(index).getPath(), matrix);
         }

         canvas.drawPath(this.path, this.paint);
         com.airbnb.lottie.L.endSection("FillContent#draw");
      }

   }

   @Override
   public String getName() {
      return this.name;
   }

   @Override
   public void onValueChanged() {
       // Any change in a listened-to animation schedules a redraw of the drawable.
       this.drawable.invalidateSelf();
   }
}
