/*
 * Shows one lesson's details as a card with a front and a back face and turns presenter state into
 * views and dialogs. The lesson path view model arrives in the arguments bundle written by
 * newInstance; onViewCreated attaches this view to the presenter, reads the model back and hands
 * it over. Each render rebuilds both faces from the state's lesson and then shows loading, a
 * dialog or nothing for the state's stage. Dialog buttons and back-face clicks return to the
 * presenter through a throttler, and the presenter is started in onResume and stopped in onPause,
 * where the last dialog is also dismissed.
 */
package com.galneno.ui.lessondetails;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindView;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.LegacySubscriptionFragment;
import com.galneno.ui.lessondetails.viewholders.GeneralPathFrontViewHolder;
import com.galneno.ui.lessondetails.viewholders.NewPathBackViewHolder;
import com.galneno.ui.lessondetails.viewholders.PathFrontViewHolder;
import com.galneno.ui.lessondetails.viewholders.ProgressBackViewHolder;

import javax.inject.Inject;

import rosetta.CourseUnitSource;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.LessonLabelFormatter;
import rosetta.LessonPathViewModel;

public final class LessonDetailsFragment extends LegacySubscriptionFragment implements LessonDetailsScreen {

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment LessonDetailsFragment.
     */
    public static LessonDetailsFragment newInstance(LessonPathViewModel lessonPathViewModel) {
        // The model goes into the arguments bundle under ARGS_LESSON_PATH_VIEW_MODEL so
        // onViewCreated can read it back, which ties this factory to that read.
        LessonDetailsFragment instance = new LessonDetailsFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARGS_LESSON_PATH_VIEW_MODEL, lessonPathViewModel);
        instance.setArguments(args);
        return instance;
    }
    public static final String TAG = LessonDetailsFragment.class.getSimpleName();

    private static final String ARGS_LESSON_PATH_VIEW_MODEL = "lesson_path_view_model";
    @Inject
    LessonDetailsView presenter;

    @Inject
    ThrottlerSupplier presenterProvider;

    @Inject
    ResourceProvider lessonUtils;

    @Inject
    TextSpanFormatter imageLoader;

    @Inject
    CourseUnitSource pathViewModelFactory;

    @Inject
    DialogFactory2 dialogFactory;

    @Inject
    AnalyticsTracker analyticsTracker;

    @Inject
    LessonLabelFormatter pathRepository;

    @BindView(R.id.front)
    ViewGroup frontView;
    @BindView(R.id.back_content)
    ViewGroup backView;
    @BindView(R.id.dark_background)
    View darkBackgroundView;
    @BindView(R.id.loading_indicator)
    View loadingSpinner;

    @BindDimen(R.dimen.skipping_ahead_button_text_size)
    int skippingAheadButtonTextSize;
    @BindDimen(R.dimen.lesson_details_front_view_vertical_margin)
    int frontViewTopMargin;

    @BindColor(R.color.cornflower_blue)
    int positiveDialogColor;
    @BindColor(R.color.dialog_negative_color)
    int negativeDialogColor;

    private LessonPathViewModel pathViewModel;
    /**
     * Saved in onCreateView; render inflates both faces with it, so render relies on onCreateView
     * having run.
     */
    private LayoutInflater layoutInflater;
    /**
     * Holds only the most recently shown dialog; each show overwrites it, so dismissDialog closes
     * just that one.
     */
    private Dialog dialog;

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.injectLessonDetailsFragment(this);
    }

    @Override
    public void render(LessonDetailsState state) {
        // Both faces are rebuilt on every render, before the stage is handled, so a dialog stage
        // still shows the current lesson behind it.
        updateFrontView(state.lesson);
        updateBackView(state.lesson);

        switch (state.stage) {
            // Speech recognition setup and the lesson path both only hide loading.
            case SHOW_SPEECH_RECOGNITION_SETUP:
            case SHOW_LESSON_PATH:
                hideLoading();
                break;
            case FETCHING_LESSON_PATH:
                showLoading();
                break;
            case LESSON_PATH_SCORE_RESET_MESSAGE:
                showScoreResetDialog();
                break;
            case SKIPPING_AHEAD_MESSAGE:
                // The lesson's lessonIndex and chunkIndex are passed as the dialog's lessonNumber
                // and lessonCount.
                showSkippingAheadDialog(state.lesson.lessonIndex, state.lesson.chunkIndex);
                break;
            case LESSON_NOT_AVAILABLE_OFFLINE_MESSAGE:
                showOfflineUnavailableDialog();
                break;
            case NETWORK_ERROR_MESSAGE:
                showNetworkErrorDialog();
                break;
            case UNITS_DOWNLOAD_PAUSED_MESSAGE:
                showUnitsPausedDialog();
                break;
            case CONVERSATION_PRACTICE_LESSON_PATH_REVISIT_WARNING_MESSAGE:
                showConversationPracticeWarning();
                break;
            // Any other stage leaves loading and any dialog as they are.
            default:
                break;
        }
    }

    private void showConversationPracticeWarning() {
        // The positive button resets the path score for start; the negative button and cancel both
        // only acknowledge the message.
        dialog = dialogFactory.showChoiceDialog(requireContext(),
                this::onPositiveDialogClick, this::onNegativeDialogClick, this::onNegativeDialogClick,
                positiveDialogColor, negativeDialogColor);
    }

    private void showUnitsPausedDialog() {
        dialog = dialogFactory.showPermissionDialog(getContext(), this::onPausedDialogClick);
    }

    private void showOfflineUnavailableDialog() {
        dialog = dialogFactory.showWarningDialog(requireContext(), this::onOfflineDialogClick);
    }

    private void showNetworkErrorDialog() {
        dialog = dialogFactory.showExitDialog(requireContext(), this::onNetworkErrorClick);
    }

    private void showScoreResetDialog() {
        dialog = dialogFactory.showMultiChoiceDialog(requireContext(), this::onScoreResetClick, this::onScoreResetCancel,
                this::onScoreResetCancel, positiveDialogColor, negativeDialogColor);
    }

    private void showSkippingAheadDialog(int lessonNumber, int lessonCount) {
        // Confirm and decline answer the revisit warning with true or false; the remaining button
        // and cancel only acknowledge the message.
        dialog = dialogFactory.showOptionsDialog(requireContext(), lessonNumber, lessonCount, this::onSkipAheadConfirmed,
                this::onSkipAheadDeclined, this::onSkipAheadClick, skippingAheadButtonTextSize,
                this::onSkipAheadCancel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_lesson_details, container, false);
        bindButterKnife(this, view);
        layoutInflater = inflater;
        return view;
    }

    @Override
    public void onPause() {
        // Stopping here pairs with onStart in onResume, so the presenter runs only while the
        // fragment is resumed.
        presenter.onStop();
        dismissDialog();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter.attachView(this);

        // Expects the arguments set by newInstance, read after the presenter has this view
        // attached.
        pathViewModel = getArguments().getParcelable(ARGS_LESSON_PATH_VIEW_MODEL);
        presenter.setLesson(pathViewModel);
    }

    @Override
    public void finish() {
        // Finishing only records the companion section navigation with LESSON_DETAILS as its
        // source.
        analyticsTracker.trackCompanionSection(AnalyticsTracker.NavigationSource.LESSON_DETAILS);
    }

    //==================================================================================
    // Private helper functions
    //==================================================================================
    
    private void dismissDialog() {
        // Before any dialog has been shown the field is null, so pausing then dismisses nothing.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    private void showLoading() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }
    
    private void hideLoading() {
        loadingSpinner.setVisibility(View.GONE);
    }

    private void updateFrontView(LessonPathViewModel lesson) {
        // Old content is removed first so each render leaves exactly one front face.
        frontView.removeAllViews();
        // General lessons get the core layout and the general holder, which also receives the path
        // repository; others get the plain layout and holder.
        boolean isGeneral = lesson.isGeneral();
        View frontViewContent = layoutInflater.inflate(isGeneral ? R.layout.core_lesson_details_front_view_content :
                R.layout.lesson_details_front_view_content, frontView, false);
        if (isGeneral) {
            // The holder is not stored; only its construction with the inflated content is used.
            new GeneralPathFrontViewHolder(lesson, frontViewContent, lessonUtils, imageLoader,
                    pathViewModelFactory, pathRepository);
        } else {
            new PathFrontViewHolder(lesson, frontViewContent, lessonUtils, imageLoader, pathViewModelFactory);
        }
        frontView.addView(frontViewContent);
    }

    private void updateBackView(LessonPathViewModel lesson) {
        backView.removeAllViews();
        // An unlocked lesson with any answers shows its progress on the back
        boolean hasStarted = lesson.correctCount + lesson.incorrectCount + lesson.skippedCount > 0 && !lesson.isLocked;
        // For example, 3 correct, 0 incorrect and 0 skipped on an unlocked lesson gives the
        // progress face with reset and start clicks; a locked lesson with the same counts gets the
        // new-path face.
        View backViewContent = layoutInflater.inflate(hasStarted ? R.layout.progress_lesson_details_back_view_content :
                R.layout.new_lesson_details_back_view_content, backView, false);

        if (hasStarted) {
            ProgressBackViewHolder backViewHolder =
                    new ProgressBackViewHolder(lesson, backViewContent);
            // Subscriptions are added through addSubscription on every render; errors from any
            // click stream are only logged at debug level.
            addSubscription(backViewHolder.resetClicks()
                    .subscribe(this::onBackPathClick, this::logDebug));
            addSubscription(backViewHolder.startClicks()
                    .subscribe(this::onPathSelected, this::logDebug));
        } else {
            NewPathBackViewHolder backViewHolder =
                    new NewPathBackViewHolder(lesson, backViewContent, lessonUtils, imageLoader, pathViewModelFactory,
                            pathRepository);
            addSubscription(backViewHolder.startClicks()
                    .subscribe(this::onPathSelected, this::logDebug));
        }

        backView.addView(backViewContent);
    }

    private void logDebug(Throwable error) {
        // An error without a message is dropped without logging.
        if (error != null && error.getMessage() != null) {
            Log.d(TAG, error.getMessage());
        }
    }

    private void onPositiveDialogClick() {
        // Each handler below fetches a throttler from presenterProvider and passes it the matching
        // presenter call.
        presenterProvider.get().throttleDefault(presenter::showResettingPathScoreForStart);
    }

    private void onNegativeDialogClick() {
        presenterProvider.get().throttleDefault(presenter::onMessageShown);
    }

    private void onPausedDialogClick() {
        presenterProvider.get().throttleDefault(presenter::showPausingUnitsDownload);
    }

    private void onOfflineDialogClick() {
        presenterProvider.get().throttleDefault(presenter::onMessageShown);
    }

    private void onNetworkErrorClick() {
        presenterProvider.get().throttleDefault(presenter::onMessageShown);
    }

    /**
     * The Void parameter lets the holders' click streams subscribe to this method directly.
     */
    private void onBackPathClick(Void nothing) {
        // A reset click does not reset at once: it asks for the score reset message, and the reset
        // itself is showResettingPathScore from that dialog's positive button.
        presenterProvider.get().throttleDefault(presenter::showPathScoreResetMessage);
    }

    private void onScoreResetClick() {
        presenterProvider.get().throttleDefault(presenter::showResettingPathScore);
    }

    private void onScoreResetCancel() {
        presenterProvider.get().throttleDefault(presenter::onMessageShown);
    }

    private void onSkipAheadCancel() {
        presenterProvider.get().throttleDefault(presenter::onMessageShown);
    }

    private void onSkipAheadDeclined() {
        presenterProvider.get().throttleDefault(() -> presenter.acknowledgeRevisitWarning(false));
    }

    private void onSkipAheadClick() {
        presenterProvider.get().throttleDefault(presenter::onMessageShown);
    }

    private void onSkipAheadConfirmed() {
        presenterProvider.get().throttleDefault(() -> presenter.acknowledgeRevisitWarning(true));
    }

    private void onPathSelected(Void nothing) {
        presenterProvider.get().throttleDefault(presenter::startLesson);
    }
}
