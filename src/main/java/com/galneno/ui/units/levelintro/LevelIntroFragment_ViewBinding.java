/*
 * Binds LevelIntroFragment's views, click handlers and dimension resources from an inflated
 * layout, and undoes the view part in unbind. The constructor looks up each required view and
 * stores it in the target's field. It also sets a debounced click listener that calls the matching
 * fragment method, and keeps its own reference to each clicked view so that unbind can remove the
 * listeners. unbind works once per instance.
 */
package com.galneno.ui.units.levelintro;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class LevelIntroFragment_ViewBinding implements Unbinder {
    private LevelIntroFragment target;

    public LevelIntroFragment_ViewBinding(final LevelIntroFragment target, final View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is absent, and the description string names the field
        // and method in that failure.
        view = Utils.findRequiredView(source, R.id.level_intro_standalone_lesson_zero_card, "field 'lessonZeroCard' and method 'onLessonZeroClicked'");

        target.lessonZeroCard = view;
        lessonZeroCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onLessonZeroClicked();
            }
        });

        view = Utils.findRequiredView(source, R.id.uber_banner_card, "field 'uberBannerCard' and method 'onUberBannerClicked'");

        target.uberBannerCard = view;
        uberBannerCardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onUberBannerClicked();
            }
        });

        // continueButton gets no listener, because clicks are taken on continue_button_container,
        // which is looked up next.
        target.continueButton = Utils.findRequiredView(source, R.id.level_intro_continue_button, "field 'continueButton'");

        view = Utils.findRequiredView(source, R.id.continue_button_container, "method 'onContinueButtonClicked'");

        continueButtonContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.onContinueButtonClicked();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // getDimensionPixelSize turns each dimension into whole pixels for the int fields.
        target.unitsOuterHorizontalMarginPx = res.getDimensionPixelSize(R.dimen.level_list_item_edge_margin);
        target.unitsInnerHorizontalMarginPx = res.getDimensionPixelSize(R.dimen.level_list_item_horizontal_margin);
        // The ratio is read as a plain float resource, with no conversion to pixels.
        target.unitCardRatio = Utils.getFloat(source.getContext(), R.dimen.unit_card_item_height_to_width_aspect_ratio);
    }

    @Override
    public void unbind() {
        final LevelIntroFragment target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields are reset, so the binding counts as spent even if a
        // later line fails.
        this.target = null;

        target.lessonZeroCard = null;
        target.uberBannerCard = null;
        target.continueButton = null;

        // Listeners are removed through the views held here, including the container, which the
        // fragment has no field for.
        lessonZeroCardView.setOnClickListener(null);
        lessonZeroCardView = null;
        uberBannerCardView.setOnClickListener(null);
        uberBannerCardView = null;
        continueButtonContainerView.setOnClickListener(null);
        continueButtonContainerView = null;
    }

    /**
     * Clicked views kept only for unbind. continueButtonContainerView is the only reference to the
     * container.
     */
    private View lessonZeroCardView;
    private View uberBannerCardView;
    private View continueButtonContainerView;
}
