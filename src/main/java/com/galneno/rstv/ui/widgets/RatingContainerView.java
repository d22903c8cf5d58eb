/*
 * A compound view that inflates a layout holding a title and a VectorRatingBarView. It sets the
 * title from an XML attribute and forwards every rating change to an optional listener. getRating
 * and setTitle go straight to the child views each time.
 */
package com.galneno.rstv.ui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import rosetta.DefaultArgsMarker;
import rosetta.LayoutIds;
import rosetta.OneArgFunction;
import rosetta.StyleableIds;
import rosetta.ViewIds;

public final class RatingContainerView extends ConstraintLayout {

    /**
     * May stay null, in which case rating changes are dropped.
     */
    private OneArgFunction<? super Float, Unit> onValueChangedListener;

    public RatingContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout must be inflated before applyAttributes, which looks up the child views.
        LayoutInflater.from(context).inflate(LayoutIds.rstv_rating_container, this, true);
        this.applyAttributes(attrs);
    }

    public RatingContainerView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultArgsMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    private final void applyAttributes(AttributeSet attrs) {
        // Without XML attributes the title is left as inflated, but the rating listener below is
        // still attached.
        if (attrs != null) {
            TypedArray array = this.getContext().obtainStyledAttributes(attrs, StyleableIds.RstvRatingContainer, 0, 0);
            String title = array.getString(StyleableIds.RstvRatingContainer_ratedComponentName);
            // A missing attribute becomes an empty title.
            this.setTitle(title == null ? "" : title);
            array.recycle();
        }

        ((VectorRatingBarView) this.findViewById(ViewIds.ratingComponent)).setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The field is read on each change, so a listener set after construction still
                // gets callbacks. fromUser isn't checked, so changes made in code are forwarded
                // too.
                OneArgFunction<? super Float, Unit> listener = RatingContainerView.this.onValueChangedListener;
                if (listener != null) {
                    listener.invoke(rating);
                }

            }
        });
    }

    public float getRating() {
        return ((VectorRatingBarView) this.findViewById(ViewIds.ratingComponent)).getRating();
    }

    public void setTitle(String title) {
        ((TextView) this.findViewById(ViewIds.ratingTitle)).setText((CharSequence) title);
    }

    public void setOnValueChangedListener(OneArgFunction<? super Float, Unit> function) {
        this.onValueChangedListener = function;
    }
}
