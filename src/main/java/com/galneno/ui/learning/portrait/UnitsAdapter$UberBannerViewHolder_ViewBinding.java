/*
 * Connects a banner view holder to its layout: debounced clicks on the card background call
 * onItemClicked, and two margin sizes are read in pixels into the holder. The card view itself is
 * held only by this binding, so unbind removes its listener here and throws IllegalStateException
 * on a second call.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class UnitsAdapter$UberBannerViewHolder_ViewBinding implements Unbinder {
    private UnitsAdapter.UberBannerViewHolder target;

    private View cardBackgroundView;

    public UnitsAdapter$UberBannerViewHolder_ViewBinding(
            final UnitsAdapter.UberBannerViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.card_background, "method 'onItemClicked'");
        cardBackgroundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onItemClicked();
            }
        });

        // getDimensionPixelSize converts each dimension to whole pixels for the current display
        // density.
        Resources res = source.getContext().getResources();

        target.unitMarginHorizontalOuter = res.getDimensionPixelSize(R.dimen.unit_margin_horizontal_outer);
        target.unitMarginBottom = res.getDimensionPixelSize(R.dimen.unit_margin_bottom);
    }

    @Override
    public void unbind() {
        UnitsAdapter.UberBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        cardBackgroundView.setOnClickListener(null);
        cardBackgroundView = null;

    }
}
