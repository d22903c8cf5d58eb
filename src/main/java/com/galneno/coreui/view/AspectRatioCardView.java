package com.galneno.coreui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

import rosetta.StyleableAttributes;

/**
 * aspectRatio is height divided by width. The value -1 means unset, and measuring then falls back
 * to CardView.
 */
public final class AspectRatioCardView extends CardView {
    private float aspectRatio = -1.0F;
    private boolean adjustCardHeight;
    private boolean forceCardSize;

    public AspectRatioCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AspectRatioCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            readAttributes(attrs);
        }
    }

    private int exactMeasureSpec(int size) {
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
    }

    private void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();

        TypedArray arr = theme.obtainStyledAttributes(attrs, StyleableAttributes.AspectRatioCardView, 0, 0);
        try {
            this.aspectRatio = arr.getFloat(StyleableAttributes.AspectRatioCardView_cardAspectRatio, -1.0F);
            this.adjustCardHeight = arr.getBoolean(StyleableAttributes.AspectRatioCardView_adjustCardHeight, false);
            this.forceCardSize = arr.getBoolean(StyleableAttributes.AspectRatioCardView_forceCardSize, false);
        } finally {
            arr.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int calculatedHeight;
        int calculatedWidth;
        if (this.aspectRatio == -1.0F) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        // Only the sizes are used and the spec modes are ignored.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        int maxHeight = MeasureSpec.getSize(heightMeasureSpec);
        float divisor;
        // Height follows width: width 400 at ratio 0.75 gives 300. If that exceeds maxHeight 240
        // and forceCardSize is off, the width shrinks to 240 / 0.75 = 320.
        if (this.adjustCardHeight) {
            calculatedHeight = (int) (maxWidth * this.aspectRatio);
            if (calculatedHeight > maxHeight && !this.forceCardSize) {
                divisor = 1.0F / this.aspectRatio;
                calculatedWidth = (int) (maxHeight * divisor);
                super.onMeasure(this.exactMeasureSpec(calculatedWidth), this.exactMeasureSpec(maxHeight));
            } else {
                super.onMeasure(this.exactMeasureSpec(maxWidth), this.exactMeasureSpec(calculatedHeight));
            }
        } else {
            // Width follows height: height 300 at ratio 0.75 gives 400. If that is too wide and
            // forceCardSize is off, the height is taken from the width instead.
            divisor = 1.0F / this.aspectRatio;
            calculatedWidth = (int) (maxHeight * divisor);
            if (calculatedWidth > maxWidth && !this.forceCardSize) {
                calculatedHeight = (int) (maxWidth * this.aspectRatio);
                super.onMeasure(this.exactMeasureSpec(maxWidth), this.exactMeasureSpec(calculatedHeight));
            } else {
                super.onMeasure(this.exactMeasureSpec(calculatedWidth), this.exactMeasureSpec(maxHeight));
            }
        }
    }
}
