/*
 * Turns an image view into a round flag. The circle drawable set as background also becomes the
 * outline the view clips to. The image is center-cropped to fill that circle, and a thin border
 * drawable is drawn over it as foreground.
 */
package com.galneno.ui.selectlearninglanguage.languagelist;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.core.content.res.ResourcesCompat;

public final class FlagView extends AppCompatImageView {
    public FlagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With the BACKGROUND provider and clipping on, the clip follows the background, so
        // replacing the background later also changes the flag's shape.
        setOutlineProvider(ViewOutlineProvider.BACKGROUND);
        setClipToOutline(true);
        setBackgroundResource(R.drawable.regular_circle_shape);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.regular_rounder_border_1dp, null);
        // The border is only set when the resource resolves; otherwise the flag shows with no
        // border.
        if (drawable != null) {
            setForeground(drawable);
        }
    }
}
