/*
 * Image view that clips its content to a rounded-rectangle outline supplied by an inner
 * ViewOutlineProvider. The constructor reads the corner radius and the circular and top-only flags
 * from XML attributes, then installs the provider and turns on outline clipping. getOutline reads
 * those fields each time the outline is recomputed.
 */
package com.galneno.coreui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

import rosetta.StyleableAttributes;

public final class RoundedImageView extends AppCompatImageView {

    /**
     * Starts at 0 and doubles as the fallback when the cornerRadius attribute is absent.
     */
    private float cornerRadius;
    private boolean isCircular;
    private boolean roundTopCornersOnly;

    public RoundedImageView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(attrs);
        enableOutlineClipping();
    }

    private void readAttributes(final AttributeSet attrs) {
        // Read without a default style or theme attribute, so only values from the layout XML or
        // its style reach these fields.
        final TypedArray customAttributes = getContext()
            .obtainStyledAttributes(attrs, StyleableAttributes.RoundedImageView);
        cornerRadius = customAttributes
            .getDimension(StyleableAttributes.RoundedImageView_cornerRadius, cornerRadius);
        isCircular = customAttributes
            .getBoolean(StyleableAttributes.RoundedImageView_isCircular, false);
        roundTopCornersOnly = customAttributes
            .getBoolean(StyleableAttributes.RoundedImageView_roundTopCornersOnly, false);

        customAttributes.recycle();
    }

    private void enableOutlineClipping() {
        setOutlineProvider(new RoundedOutlineProvider());
        setClipToOutline(true);
    }

    private class RoundedOutlineProvider extends ViewOutlineProvider {

        // Dictates how the rounded image will be drawn:
        // 1. If attribute isCircular is set to true, it uses half of the larger
        //   side of the view as the radius.
        // 2. If attribute roundTopCornersOnly is set to true, it will apply rounded corners
        //   to top corners only.
        @Override
        public void getOutline(final View view, final Outline outline) {
            final float radius = isCircular ?
                Math.max(view.getWidth(), view.getHeight()) / 2f :
                cornerRadius;

            // The outline is extended cornerRadius pixels below the view, so the bottom corners
            // fall outside the clip and only the top two look rounded. Example: height 200 and
            // radius 16 give an outline 216 high. This branch ignores isCircular.
            if (roundTopCornersOnly) {
                outline.setRoundRect(0, 0, view.getWidth(), (int) (view.getHeight() + cornerRadius),
                    cornerRadius);
            } else {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        }
    }
}
