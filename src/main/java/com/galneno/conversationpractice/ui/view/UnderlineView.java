/*
 * Draws one rounded bar along the bottom edge of a view whose size is set through setUnderline
 * rather than by its measure specs. Bar thickness and corner radius come from dimension resources,
 * each read lazily on first use; width, height and color come from the caller, and the color is
 * applied to a reused Paint on each draw.
 */
package com.galneno.conversationpractice.ui.view;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;

import rosetta.Dimens;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UnderlineView extends View {
   private final Paint paint;
   private final Lazy underlineHeight$delegate;
   private final Lazy underlineRadius$delegate;

   /**
    * Bar width in pixels, excluding horizontal padding; 0 until setUnderline is called.
    */
   private int underlineWidth;

   /**
    * Whole view height in pixels; the bar is drawn at its bottom.
    */
   private int underlineHeightPx;
   private int underlineColor;


   public UnderlineView(Context context, AttributeSet set) {
      // Mask 4 makes the masked constructor use defStyle 0.
      this(context, set, 0, 4, null);
      Intrinsics.checkNotNullParameter(context, "context");
   }

   public UnderlineView(Context context, AttributeSet set, int defStyle) {
      super(context, set, defStyle);
      Intrinsics.checkNotNullParameter(context, "context");
      this.paint = new Paint();

      final class UnderlineHeightResolver extends Lambda implements Function0 {
         UnderlineHeightResolver() {
            super(0);
         }

         /**
          * Thickness is a float pixel dimension, boxed by invoke for the Number read in
          * getUnderlineHeight.
          */
         public final float resolveHeight() {
            return UnderlineView.this.getResources().getDimension(Dimens.sre_bubble_underline_height);
         }

         @Override
         public Object invoke() {
            return this.resolveHeight();
         }
      }
      this.underlineHeight$delegate = LazyKt.lazy(new UnderlineHeightResolver());

      final class UnderlineRadiusResolver extends Lambda implements Function0 {
         UnderlineRadiusResolver() {
            super(0);
         }

         /**
          * Radius is rounded to whole pixels.
          */
         public final int resolveRadius() {
            return UnderlineView.this.getResources().getDimensionPixelSize(Dimens.sre_bubble_underline_radius);
         }

         @Override
         public Object invoke() {
            return this.resolveRadius();
         }
      }
      this.underlineRadius$delegate = LazyKt.lazy(new UnderlineRadiusResolver());
   }

   public UnderlineView(Context context, AttributeSet set, int defStyle, int mask, DefaultConstructorMarker marker) {
      this(context, (mask & 2) != 0 ? null : set, (mask & 4) != 0 ? 0 : defStyle);
   }

   private final float getUnderlineHeight() {
      return ((Number) this.underlineHeight$delegate.getValue()).floatValue();
   }

   private final int getUnderlineRadius() {
      return ((Number) this.underlineRadius$delegate.getValue()).intValue();
   }

   /**
    * Layout is requested because onMeasure reads the new width and height.
    */
   public final void setUnderline(int width, int height, int color) {
      this.underlineWidth = width;
      this.underlineHeightPx = height;
      this.underlineColor = color;
      this.requestLayout();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      super.onDraw(canvas);
      this.paint.setColor(this.underlineColor);
      // The bar spans between the horizontal paddings and ends at the bottom padding; e.g.
      // measured height 30, thickness 4 and bottom padding 2 give top 24 and bottom 28.
      canvas.drawRoundRect((float)this.getPaddingStart(), (float)this.getMeasuredHeight() - this.getUnderlineHeight() - (float)this.getPaddingBottom(), (float)this.getWidth() - (float)this.getPaddingEnd(), (float)this.getMeasuredHeight() - (float)this.getPaddingBottom(), (float)this.getUnderlineRadius(), (float)this.getUnderlineRadius(), this.paint);
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      // Overrides the parent's measurement: width is the bar width plus both paddings, e.g. 80 + 4
      // + 4 = 88, and height is the stored value whatever the specs allow.
      this.setMeasuredDimension(this.underlineWidth + this.getPaddingStart() + this.getPaddingEnd(), this.underlineHeightPx);
   }
}
