/*
 * Fragment that shows the level intro screen: a lesson-zero card, the uberBannerCard and a
 * continue button that is always visible. initPresenter fills the injected fields and onCreateView
 * binds the views. onViewCreated attaches the presenter to appNavigator and this fragment to the
 * presenter, and onResume then starts the presenter so it can push card visibility through
 * showCardVisibility. Card clicks go to the presenter, while the continue click goes to a
 * ContinueListener set by the host. The presenter calls back through the LevelIntroView methods to
 * show dialogs and card visibility.
 */
package com.galneno.ui.units.levelintro;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import butterknife.BindDimen;
import butterknife.BindFloat;
import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LegacyAnalyticsBase;
import rosetta.LevelIntroCardsVisibility;

/**
 * View for the level intro. Shows an invitation to start Lesson Zero or Fluber.
 */

public final class LevelIntroFragment extends LegacyAnalyticsBase implements LevelIntroView {

    /**
     * Callback for the continue click, supplied by the host. noOp is the default, so a click
     * before setContinueListener does nothing.
     */
    public interface ContinueListener {
        ContinueListener noOp = () -> {};

        void onContinue();
    }

    @BindView(R.id.level_intro_continue_button)
    View continueButton;

    @BindView(R.id.level_intro_standalone_lesson_zero_card)
    View lessonZeroCard;

    @BindView(R.id.uber_banner_card)
    View uberBannerCard;

    @BindFloat(R.dimen.unit_card_item_height_to_width_aspect_ratio)
    float unitCardRatio;

    @BindDimen(R.dimen.level_list_item_edge_margin)
    int unitsOuterHorizontalMarginPx;

    @BindDimen(R.dimen.level_list_item_horizontal_margin)
    int unitsInnerHorizontalMarginPx;

    @Inject
    WindowManager windowManager;

    @Inject
    LevelIntroPresenter presenter;

    @Inject
    DialogFactory2 errorDialogHelper;

    private ContinueListener continueListener = ContinueListener.noOp;

    public static LevelIntroFragment newInstance() {
        return new LevelIntroFragment();
    }

    @Override
    protected void initPresenter(FragmentComponent fragmentComponent) {
        // Fills the @Inject fields; presenter, errorDialogHelper and windowManager stay null until
        // this runs.
        fragmentComponent.injectLevelIntroFragment(this);
    }

    @Override
    public void showNoClientError() {
        // The course title is passed as the format argument of the description string.
        final String courseTitle = getString(R.string._course_title);
        errorDialogHelper.createSimpleDialog(getContext(),
                getString(R.string._error_no_client_title),
                getString(R.string._error_no_client_description, courseTitle));
    }

    @Override
    public void showUnavailableDialog() { errorDialogHelper.showLoadingDialog(getContext()); }

    @Override
    public void showCardVisibility(final LevelIntroCardsVisibility cardVisibility) {
        // GONE rather than INVISIBLE, so a hidden card takes no space in the layout.
        lessonZeroCard.setVisibility(cardVisibility.isLessonZeroCardVisible() ? View.VISIBLE : View.GONE);
        uberBannerCard.setVisibility(cardVisibility.isUberBannerCardVisible() ? View.VISIBLE : View.GONE);

        // always shown
        continueButton.setVisibility(View.VISIBLE);
    }

    /**
     * The click is bound to the container view, not to continueButton, which is only made visible
     * here.
     */
    @OnClick(R.id.continue_button_container)
    protected void onContinueButtonClicked() {
        continueListener.onContinue();
    }

    @OnClick(R.id.uber_banner_card)
    protected void onUberBannerClicked() {
        presenter.openUberBanner();
    }

    @OnClick(R.id.level_intro_standalone_lesson_zero_card)
    protected void onLessonZeroClicked() {
        presenter.openLessonZero();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View layout = inflater.inflate(
                R.layout.fragment_level_intro,
                container, false);
        // Binding must finish before the layout is returned, because presenter callbacks such as
        // showCardVisibility use the bound views.
        bindButterKnife(this, layout);
        return layout;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        appNavigator.attachView(presenter);
        // The view is attached here, before onResume calls presenter.onStart, which keeps the
        // order attach, then start.
        presenter.attachView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onPause() {
        // The presenter stops before the base pause, the reverse of onResume, where it starts
        // after the base resume.
        presenter.onStop();
        super.onPause();
    }

    /**
     * Replaces the noOp default. Passing null would make the next continue click throw
     * NullPointerException.
     */
    public void setContinueListener(final ContinueListener continueListener) {
        this.continueListener = continueListener;
    }

    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        // A journey step is tracked only when the fragment becomes visible, and tracking is
        // skipped while analyticsTracker2 is null.
        if (visible && analyticsTracker2 != null) {
            analyticsTracker2.trackJourneyStep();
        }
    }
}
