/*
 * Uses ButterKnife helpers to bind LessonDetailsContainerFragment's views, back-button click and
 * page margin from an inflated layout, and clears them again in unbind.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LessonDetailsContainerFragment_ViewBinding implements Unbinder {

    private LessonDetailsContainerFragment target;

    private View backButtonView;

    public LessonDetailsContainerFragment_ViewBinding(final LessonDetailsContainerFragment target,
                                                      View source) {
        this.target = target;

        // Each required lookup throws, quoting the given field description, if the id is missing
        // or the view has the wrong type.
        target.viewPager =
                Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", ViewPager.class);
        target.unitTitleView =
                Utils.findRequiredViewAsType(source, R.id.unit_title, "field 'unitTitleView'", TextView.class);
        target.currentLessonNumberView = Utils
                .findRequiredViewAsType(source, R.id.current_lesson_number_text, "field 'currentLessonNumberView'",
                        TextView.class);
        target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");

        backButtonView = Utils.findRequiredView(source, R.id.back_button_lesson_details_fragment,
                "method 'onBackButtonClicked'");
        // The debouncing listener ignores further clicks until its posted re-enable runs, on top
        // of the fragment's own throttling.
        backButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackButtonClicked();
            }
        });

        Resources res = source.getContext().getResources();
        // The margin is resolved to whole pixels from the dimension resource.
        target.pageMargin = res.getDimensionPixelSize(R.dimen.lesson_details_page_margin);
    }

    @Override
    public void unbind() {
        LessonDetailsContainerFragment target = this.target;
        // A second unbind throws instead of silently running again; target is cleared first so
        // that the check catches it.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.unitTitleView = null;
        target.currentLessonNumberView = null;
        target.rootView = null;

        // The listener is removed so the button no longer calls into the fragment after unbinding.
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
