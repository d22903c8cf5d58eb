/*
 * Binds an intro card view holder to its inflated layout. The constructor finds the required card
 * background, stores it on the holder and sends its debounced clicks to onItemClicked, then reads
 * a color and two pixel sizes into holder fields. unbind clears the holder reference first, so a
 * second call throws IllegalStateException. It nulls the view field and removes the click listener
 * but leaves the numeric fields as they were read.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UnitsAdapter$IntroItemViewHolder_ViewBinding implements Unbinder {
    private UnitsAdapter.IntroItemViewHolder target;

    private View cardBackgroundView;

    public UnitsAdapter$IntroItemViewHolder_ViewBinding(
            final UnitsAdapter.IntroItemViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.card_background, "field 'cardBackground' and method 'onItemClicked'");
        target.cardBackground = view;
        // Kept so unbind can still remove the listener after the holder's own field has been
        // nulled.
        cardBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        target.introLevelCardBackgroundColor = ContextCompat.getColor(context, R.color.unit_five);
        target.unitMarginHorizontalOuter = res.getDimensionPixelSize(R.dimen.unit_margin_horizontal_outer);
        target.unitMarginBottom = res.getDimensionPixelSize(R.dimen.unit_margin_bottom);
    }

    @Override
    public void unbind() {
        UnitsAdapter.IntroItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.cardBackground = null;

        cardBackgroundView.setOnClickListener(null);
        cardBackgroundView = null;

    }
}
