/*
 * Computes the front-view shift for the stack transformer. Pages left of centre slide right in
 * proportion to their distance. Every other page shifts only by half the width lost to scaling.
 */
package com.galneno.ui.phrasebook.player;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.viewpager.widget.ViewPager;


public final class PhrasebookStackPageTransformer extends BasePhrasebookPageTransformer {

    public PhrasebookStackPageTransformer(ViewPager pager) {
        super(pager);
        Intrinsics.checkNotNullParameter(pager, "pager");
    }

    @Override
    protected float calculateFrontTranslation(View view, float position, float scaleFactorFront) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Example with view width 1000, front width 800 and scale 0.9. At position -0.5 the result
        // is 200*0.5 + 40 = 140. Any position of 0 or above gives -40.
        return position >= -1.5f && position < 0 ?
                (((view.getMeasuredWidth() - frontView.getMeasuredWidth()) * -position) +
                        (frontView.getMeasuredWidth() - (frontView.getMeasuredWidth() * scaleFactorFront))
                                / 2) :
                -(frontView.getMeasuredWidth() - (frontView.getMeasuredWidth() * scaleFactorFront)) / 2;
    }
}
