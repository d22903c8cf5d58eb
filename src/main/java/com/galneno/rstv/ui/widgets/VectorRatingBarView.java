/*
 * A rating bar that rewrites its progress drawable tree at construction. Each non-bitmap leaf,
 * such as a vector star, is drawn into a padded bitmap, and each bitmap becomes a horizontally
 * repeating shader on a rectangle. Leaves under the progress and secondary-progress layers are
 * also wrapped in a left-gravity horizontal ClipDrawable, so their fill is clipped by level.
 * onMeasure then sizes the width from the first bitmap found times the number of stars.
 */
package com.galneno.rstv.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.graphics.drawable.shapes.Shape;
import android.util.AttributeSet;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatRatingBar;

import rosetta.AttrIds;
import rosetta.DefaultArgsMarker;
import androidx.core.graphics.drawable.WrappedDrawable;
import rosetta.StyleableIds;

public final class VectorRatingBarView extends AppCompatRatingBar {

    /**
     * Extra pixels added to each star bitmap in both directions. It is 0 when no attribute is set.
     */
    private int starPadding;
    /**
     * The first bitmap met during conversion. Only that bitmap drives the measured width.
     */
    private Bitmap ratingBitmap = null;

    public VectorRatingBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.readAttributes(attrs);
        Drawable progressDrawable = this.getProgressDrawable();
        // The conversion starts with progressive set to false. Inside a LayerDrawable, each
        // layer's id decides whether it is clipped.
        Drawable convertedRatingDrawable = this.convertDrawable(progressDrawable, false);
        this.setProgressDrawable((LayerDrawable) convertedRatingDrawable);
    }

    public VectorRatingBarView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        // Here mask bit 4 selects the rating bar style attribute as the default, not 0.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? AttrIds.ratingBarStyle : defStyleAttr);
    }

    public VectorRatingBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, (DefaultArgsMarker) null);
    }

    private final void readAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableIds.VectorRatingBarView, 0, 0);
            this.starPadding = array.getInt(StyleableIds.VectorRatingBarView_starPadding, 0);
            array.recycle();
        }
    }

    private final BitmapDrawable drawableToBitmapDrawable(Drawable drawable) {
        // The bitmap grows by the full padding, but the star is drawn only a quarter of the
        // padding larger. For a 24×24 star with padding 8, the bitmap is 32×32, the star fills
        // 0–26 and a 6 px transparent margin is left at the right and bottom.
        Bitmap starBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth() + this.starPadding, drawable.getIntrinsicHeight() + this.starPadding, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(starBitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth() + (int) (this.starPadding * 0.25), drawable.getIntrinsicHeight() + (int) (this.starPadding * 0.25));
        drawable.draw(canvas);
        return new BitmapDrawable(this.getResources(), starBitmap);
    }

    private final Drawable convertDrawable(Drawable drawable, boolean progressive) {
        Drawable result;
        // A wrapper keeps its identity, and only its inner drawable is replaced with the converted
        // one.
        if (drawable instanceof WrappedDrawable) {
            WrappedDrawable wrappedDrawable = (WrappedDrawable) drawable;
            Drawable innerDrawable = wrappedDrawable.getWrappedDrawable();
            if (innerDrawable != null) {
                wrappedDrawable.setWrappedDrawable(this.convertDrawable(innerDrawable, progressive));
            }

            result = drawable;
        } else if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            int size = layerDrawable.getNumberOfLayers();
            Drawable[] convertedDrawables = new Drawable[size];
            int i = 0;
            if (size > 0) {
                while (true) {
                    int index = i++;
                    int id = layerDrawable.getId(index);
                    Drawable layer = layerDrawable.getDrawable(index);
                    // Only the progress layers get clipped. Other layers, such as the background,
                    // keep full-width tiling.
                    boolean isProgressLayer = id == android.R.id.progress || id == android.R.id.secondaryProgress;
                    convertedDrawables[index] = this.convertDrawable(layer, isProgressLayer);
                    if (i >= size) {
                        break;
                    }
                }
            }

            // The ids are copied onto the new LayerDrawable, so lookups of layers by id, such as
            // the progress layer, still work.
            LayerDrawable convertedLayerDrawable = new LayerDrawable(convertedDrawables);
            i = 0;
            if (size > 0) {
                while (true) {
                    int index = i++;
                    convertedLayerDrawable.setId(index, layerDrawable.getId(index));
                    if (i >= size) {
                        break;
                    }
                }
            }

            result = convertedLayerDrawable;
        } else {
            Object convertedDrawable;
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                Bitmap bitmap = bitmapDrawable.getBitmap();
                // Only the first bitmap is recorded, even if later layers use different bitmaps.
                if (this.ratingBitmap == null) {
                    this.ratingBitmap = bitmap;
                }

                convertedDrawable = new ShapeDrawable(this.getDrawableShape());
                // REPEAT tiles one star across the width, and CLAMP stops vertical tiling.
                BitmapShader bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP);
                ((ShapeDrawable) convertedDrawable).getPaint().setShader((Shader) bitmapShader);
                ((ShapeDrawable) convertedDrawable).getPaint().setColorFilter(bitmapDrawable.getPaint().getColorFilter());
                if (progressive) {
                    // In ClipDrawable, 3 is Gravity.LEFT and 1 is ClipDrawable.HORIZONTAL, so the
                    // fill grows from the left as the level rises.
                    convertedDrawable = new ClipDrawable((Drawable) convertedDrawable, 3, 1);
                }

                result = (Drawable) convertedDrawable;
            } else {
                // A leaf that isn't a bitmap is rasterized first, and the recursive call then
                // takes the bitmap branch.
                result = this.convertDrawable((Drawable) this.drawableToBitmapDrawable(drawable), progressive);
            }
        }

        return result;
    }

    private final Shape getDrawableShape() {
        return new RectShape();
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The width becomes the bitmap width times the number of stars, resolved against the spec,
        // and the height is kept. A 32 px bitmap with 5 stars asks for 160 px.
        if (this.ratingBitmap != null) {
            Bitmap bitmap = this.ratingBitmap;
            this.setMeasuredDimension(RatingBar.resolveSizeAndState(bitmap.getWidth() * this.getNumStars(), widthMeasureSpec, 0), this.getMeasuredHeight());
        }

    }
}
