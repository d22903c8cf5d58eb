/*
 * Computes the front-view shift for the margin transformer. Pages left of centre are pushed right
 * in proportion to their distance, less a fixed horizontal margin. The gap left by scaling is
 * added for those pages and subtracted for all others.
 */
package com.galneno.ui.phrasebook.player;

import kotlin.jvm.internal.Intrinsics;
import air.com.rosettastone.mobile.CoursePlaye.R;

import android.view.View;

import androidx.viewpager.widget.ViewPager;


public final class PhrasebookMarginPageTransformer extends BasePhrasebookPageTransformer {

    public PhrasebookMarginPageTransformer(ViewPager pager) {
        super(pager);
        Intrinsics.checkNotNullParameter(pager, "pager");
    }

    @Override
    protected float calculateFrontTranslation(View view, float position, float scaleFactorFront) {
        Intrinsics.checkNotNullParameter(view, "view");
        int marginDimen = (int) view.getResources().getDimension(R.dimen.front_view_horizontal_margin);
        // Example with view width 1000, front width 800, margin 40 and scale 0.9. At position -0.5
        // the result is (1000-800-40)*0.5 + (800-720)/2 = 80 + 40 = 120. At position 0.5 it is -80
        // - 40 = -120.
        return position >= -1.5f && position < 0 ?
                (((view.getMeasuredWidth() - frontView.getMeasuredWidth() - marginDimen) * -position) +
                        (frontView.getMeasuredWidth() - (frontView.getMeasuredWidth() * scaleFactorFront))
                                / 2) :
                (((view.getMeasuredWidth() - frontView.getMeasuredWidth() - marginDimen) * -position) -
                        (frontView.getMeasuredWidth() - (frontView.getMeasuredWidth() * scaleFactorFront))
                                / 2);
    }
}
