/*
 * Runs a unit's lesson-list screen. It reads the unit, course, details flag and path/chunk indices
 * from its arguments and builds the lessons adapter. It forwards adapter clicks, button taps and
 * lifecycle events to the injected presenter. The presenter answers through the
 * LessonOverviewPresenter methods: it fills the list, sets the download button state and opens
 * dialogs, and most dialog dismiss listeners report back to it. The fields expandedLesson,
 * currentBackgroundColor, targetBackgroundColor and backgroundTransitioned link the expanded
 * lesson, the toolbar colour and the scroll-driven background. lessonsAdapter is created in
 * setUpRecyclerView, which onViewCreated runs before presenter.attachView; showLessonPathItem and
 * updateExpandedLesson both dereference it.
 */
package com.galneno.ui.lessons;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindColor;
import butterknife.BindDimen;
import butterknife.BindFloat;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.IndexUtils;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.ui.UnsubscribingActivity;
import com.galneno.ui.view.UseOfflineDownloadProgressButton;

import javax.inject.Inject;

import rosetta.FragmentComponent;
import rosetta.IntFloatFunction;
import rosetta.LessonLabelFormatter;
import rosetta.AnalyticsLogger2;
import rosetta.Optional3;
import rosetta.PathScoresUtils;
import rosetta.DialogFactory2;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.TextLayoutParams;
import rosetta.TransitionHelper;
import rosetta.ViewAnimations;
import androidx.core.view.ViewCompat;

import rx.functions.Action0;

public final class LessonsOverviewFragment extends UnsubscribingActivity implements LessonOverviewPresenter {

    /**
     * These view fields are assigned by LessonsOverviewFragment_ViewBinding when bindButterKnife
     * runs in onCreateView, and its unbind sets them back to null. That is why posted or
     * scroll-driven callbacks wrap their view access in runIfBound.
     */
    @BindView(R.id.lessons_recycler_view)         FocusedLearningLessonsRecyclerView lessonsRecyclerView;
    @BindView(R.id.unit_number)                   TextView                           unitNumberView;
    @BindView(R.id.back_button_lessons_fragment)  View                               backButton;
    @BindView(R.id.unit_download_progress_button) UseOfflineDownloadProgressButton   offlineDownloadProgressButton;
    @BindView(R.id.toolbar)                       View                               toolbar;
    @BindView(R.id.container)                     View                               container;
    @BindView(R.id.buy_all_button)                View                               buyAllLessonsView;
    @BindView(R.id.bottom_bar)                    ViewGroup                          bottomBar;
    @BindView(R.id.passed_lessons_text)           TextView                           passedLessonsText;
    @BindView(R.id.passed_lessons_check)          ImageView                          passedLessonsIcon;
    @BindView(R.id.loading_indicator)             View                               loadingSpinner;

    /**
     * Filled by component.inject in initPresenter, so none of these may be used before that has
     * run; the field names do not describe their types, so go by the declared type.
     */
    @Inject TextSpanFormatter         configProvider;
    @Inject TransitionHelper          viewAnimator;
    @Inject DialogFactory2            dialogFactory;
    @Inject AnalyticsLogger2                   appSettings;
    @Inject BitmapDecoder             fragmentHelper;
    @Inject Resources                 resources;
    @Inject ResourceProvider          unitFormatter;
    @Inject ThrottlerSupplier         threadExecutor;
    @Inject IntFloatFunction          colorBlender;
    @Inject LessonLabelFormatter      lessonTitleFormatter;
    @Inject LessonOverviewView        presenter;
    @Inject LessonCompletionGate      navigator;
    @Inject PathScoresUtils   offlineCourseManager;

    /**
     * Resource values are copied in by the binding constructor; the two offsets are whole pixels,
     * while the elevation and the darken multiplier are floats.
     */
    @BindColor(R.color.dialog_positive_color) int   safeActionColor;
    @BindDimen(R.dimen.lessons_vertical_offset) int lessonsVerticalOffset;
    @BindDimen(R.dimen.toolbar_item_horizontal_offset) int toolbarItemHorizontalOffset;
    @BindFloat(R.dimen.lessons_toolbar_darken_multiplier) float toolbarDarkenMultiplier;
    @BindDimen(R.dimen.lessons_max_toolbar_elevation) float maxToolbarElevation;

    public static final String TAG = LessonsOverviewFragment.class.getSimpleName();

    private FocusedLearningLessonsAdapter lessonsAdapter;
    /**
     * True only on a first creation whose arguments asked for details; it is resent to the
     * presenter on every onResume.
     */
    private boolean shouldShowDetails;
    /**
     * Bottom bar colour from the latest model; a non-zero scroll moves the root view background to
     * this colour.
     */
    private int     targetBackgroundColor;
    /**
     * Colour last applied to, or recorded for, the root view; it is compared before repainting so
     * that an unchanged colour is not set again.
     */
    private int     currentBackgroundColor;
    /**
     * Unit number from the latest model; it is used for analytics labels and for the presenter's
     * scroll request.
     */
    private int     unitNumber;
    /**
     * Holds what unitFormatter.getColor returned for the colour given to showLessonPathItem, and
     * is passed to the host's showUnitProgress.
     */
    private int     courseIndex;

    /**
     * EMPTY is a sentinel compared by reference. It is replaced by the model's expanded lesson
     * only while still EMPTY. It is saved under "expanded_lesson" and read back in onCreateView,
     * so a user's choice outlives refreshes and recreation.
     */
    private FocusedLessonViewModel expandedLesson        = FocusedLessonViewModel.EMPTY;
    /**
     * Empty until onViewCreated reads the arguments; onResume hands these to the presenter.
     */
    private String                        unitId = "";
    private String                        courseId = "";
    private int                           pathIndex, chunkIndex;
    /**
     * Once set, nothing in this class sets it back to false. The first non-zero scroll with
     * differing colours only sets it; later scrolls and restoreBackgroundIfPending then apply
     * targetBackgroundColor.
     */
    private boolean                       backgroundTransitioned = false;

    /**
     * Handles a header click. It asks the presenter to scroll to the lesson in this unit and
     * recolours the toolbar and host progress with the lesson colour. It then records the lesson
     * as expandedLesson, so a later showLessonPathItem or a saved state keeps it, and toggles its
     * row in the adapter.
     */
    private void updateExpandedLesson(FocusedLessonViewModel lesson) {
        presenter.scrollToPosition(unitNumber, lesson.lessonIndex);
        applyToolbarColor(lesson.color);
        expandedLesson = lesson;
        lessonsAdapter.toggleLesson(lesson.lessonIndex);
    }

    private void forwardLessonEvent(FocusedLearningPracticeMilestoneViewModel viewModel) {
        presenter.showPathItem(viewModel);
    }

    /**
     * The bundle keys written here must match the ones onViewCreated reads.
     */
    public static LessonsOverviewFragment newInstance(String unitId,
                                                      String courseId,
                                                      boolean shouldShowDetails,
                                                      int path,
                                                      int chunk) {
        LessonsOverviewFragment fragment = new LessonsOverviewFragment();
        Bundle                  bundle   = new Bundle();
        bundle.putString("unit_id", unitId);
        bundle.putString("course_id", courseId);
        bundle.putBoolean("should_show_details", shouldShowDetails);
        bundle.putInt("path_index", path);
        bundle.putInt("chunk_index", chunk);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void restoreBackgroundIfPending() {
        if (backgroundTransitioned) {
            updateBackgroundForScroll(1);
        }
    }

    /**
     * For a chunked lesson the label comes from lessonTitleFormatter using the lesson and chunk
     * indices. Otherwise it is the IndexUtils.incrementedString form of lessonIndex. The label is
     * logged with the unit number and lesson type before the presenter is told, through the
     * throttler.
     */
    private void onLessonClicked(LessonOverviewAdapter.LessonClick click) {
        String lessonLabel = click.lesson.hasChunk() ? lessonTitleFormatter.format(click.lesson.lessonIndex,
                                                                                                          click.lesson.chunkIndex)
                                                                     : IndexUtils.incrementedString(click.lesson.lessonIndex);
        analyticsTracker2.trackLessonCompleted(unitNumber, lessonLabel, click.lesson.type.getValue());
        threadExecutor.get().throttleDefault(() -> presenter.addLessonItem(click));
    }

    /**
     * With no finished paths, the header shows a dimmed icon at half alpha and only the total path
     * count. Otherwise it shows the pass icon at full alpha and "finished of total"; for example 3
     * of 8 formats _pathdetails_progress_label with 3 and 8.
     */
    private void updatePassedLessonsHeader(LessonsOverviewViewModel model) {
        if (model.numberOfFinishedPaths == 0) {
            passedLessonsIcon.setImageResource(R.drawable.icon_steps_shite);
            passedLessonsIcon.setAlpha(0.5f);
            passedLessonsText.setText(getString(R.string._paths_number_of_exercises, model.numberOfPaths));
        } else {
            passedLessonsIcon.setImageResource(R.drawable.icn_lesson_pass_small);
            passedLessonsIcon.setAlpha(1f);
            // This local shadows the field of the same name, hence the this. qualifier below.
            final String passedLessonsText = getString(R.string._pathdetails_progress_label,
                    model.numberOfFinishedPaths, model.numberOfPaths);
            this.passedLessonsText.setText(passedLessonsText);
        }
    }

    /**
     * Routes the adapter's three click streams: expand clicks go to onLessonClicked, header clicks
     * to updateExpandedLesson, and milestone clicks to the presenter. Stream errors go to
     * logError.
     */
    private void setUpRecyclerView() {
        lessonsAdapter = new FocusedLearningLessonsAdapter(LayoutInflater.from(getContext()),
                lessonsRecyclerView, viewAnimator, unitFormatter, configProvider);

        lessonsAdapter.expandClicks()
                      .subscribe(this::onLessonClicked, this::logError);
        lessonsAdapter.headerClicks()
                      .subscribe(this::updateExpandedLesson, this::logError);
        lessonsAdapter.milestoneClicks()
                .subscribe(this::forwardLessonEvent, this::logError);

        lessonsRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Toolbar elevation grows with dy divided by 8 and is capped at maxToolbarElevation; for
        // example, dy 40 gives 5 before the cap. Each scroll also feeds the background logic.
        lessonsRecyclerView.setScrollListener((dx, dy) -> {
            runIfBound(() -> ViewCompat.setElevation(toolbar, Math.min(maxToolbarElevation, dy / 8)));
            updateBackgroundForScroll(dy);
        });

        lessonsRecyclerView.setAdapter(lessonsAdapter);
        OverScrollDecoratorHelper.setUpOverScroll(lessonsRecyclerView, 0);
    }

    /**
     * Download button taps reach the presenter only through the throttler.
     */
    private void onOfflineButtonClicked() {
        threadExecutor.get().throttleDefault(presenter::showLoadingIndicator);
    }

    /**
     * The host activity is cast to LessonsActivityView, so a host that does not implement it
     * throws ClassCastException. With no activity attached, only the toolbar is recoloured, using
     * colorBlender scaled by toolbarDarkenMultiplier.
     */
    private void applyToolbarColor(int color) {
        Optional3.ofNullable(getActivity())
                        .ifPresent(activity -> {
                            LessonsActivityView fragment = (LessonsActivityView) activity;
                            fragment.showUnitProgress(courseIndex, color);
                        });
        final int blend = colorBlender.applyScale(color, toolbarDarkenMultiplier);
        toolbar.setBackgroundColor(blend);
    }

    /**
     * Progress is always pushed first. PAUSED, DOWNLOADING and QUEUED each map to their own button
     * state. DOWNLOADED goes through showNextUnit, and any other status leaves the button state as
     * it was.
     */
    private void updateDownloadState(DownloadItem item) {
        offlineDownloadProgressButton.setProgress(item.getProgress(),
                item.getTotal());
        DownloadStatus state = item.getStatus();
        if (state == DownloadStatus.PAUSED) {
            offlineDownloadProgressButton.setButtonState(350);
        } else if (state == DownloadStatus.DOWNLOADING) {
            offlineDownloadProgressButton.setButtonState(250);
        } else if (state == DownloadStatus.QUEUED) {
            offlineDownloadProgressButton.setButtonState(550);
        } else if (state == DownloadStatus.DOWNLOADED) {
            showNextUnit();
        }
    }

    /**
     * At the top (dy 0) the root view goes back to the expanded lesson colour. Away from the top
     * it moves to targetBackgroundColor, but only once backgroundTransitioned was already set.
     * Repainting needs getView to be non-null; if it is null, currentBackgroundColor is left
     * alone, so the next call tries again.
     */
    private void updateBackgroundForScroll(long dy) {
        // reset background if at top
        if (dy == 0) {
            if (currentBackgroundColor != expandedLesson.color) {
                final View view = getView();
                if (view != null) {
                    currentBackgroundColor = expandedLesson.color;
                    view.setBackgroundColor(currentBackgroundColor);
                }
            }
        } else if (currentBackgroundColor != targetBackgroundColor) {
            if (backgroundTransitioned) {
                final View view = getView();
                if (view != null) {
                    currentBackgroundColor = targetBackgroundColor;
                    view.setBackgroundColor(currentBackgroundColor);
                }
            }
            backgroundTransitioned = true;
        }
    }

    private void onAnimationEnd() {
        // no op
    }

    /**
     * The animation subscription is kept through addSubscription. presenter.showProgress runs at
     * once and does not wait for the animations to finish.
     */
    private void runEntranceAnimation() {
        addSubscription(ViewAnimations.animateAll(lessonsRecyclerView,
                backButton,
                buyAllLessonsView,
                unitNumberView,
                bottomBar,
                toolbar)
                .subscribe(this::onAnimationEnd,
                        this::logError));

        presenter.showProgress();
    }

    /**
     * An expanded lesson already held wins over the one the model suggests. The scroll is posted
     * so it runs after the current layout pass, and runIfBound skips it if the views were unbound
     * by then.
     */
    private void scrollToExpandedLesson(FocusedLessonViewModel lesson) {
        int index = expandedLesson != FocusedLessonViewModel.EMPTY
                ? expandedLesson.lessonIndex
                : lesson.lessonIndex;
        if (lessonsRecyclerView != null) {
            lessonsRecyclerView.post(() -> runIfBound(() -> lessonsRecyclerView.scrollToOffset(index)));
        }
    }

    /**
     * Any button press and a cancel both run the action. The dismiss listener fires on every
     * dismissal as well, so after a cancel the action runs and then presenter.showPlaceholder.
     */
    @Override
    public void setOnDismissAction(Action0 action) {
        MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getContext());

        builder.content(R.string.settings_change_language_download_paused_dialog_content);
        builder.positiveText(R.string.Ok);
        builder.onAny((dialog, which) -> action.call());
        builder.cancelListener(di -> action.call());
        MaterialDialog dialog = builder.build();

        dialog.setOnDismissListener(dip -> presenter.showPlaceholder());
        dialog.show();
    }

    /**
     * Makes the loading spinner visible; hideFeedback is what hides it again.
     */
    @Override
    public void hideRetry() {
        loadingSpinner.setVisibility(View.VISIBLE);
    }

    /**
     * Sets button state 150, the same state setLoadingVisible(false) uses.
     */
    @Override
    public void hideLoading() {
        offlineDownloadProgressButton.setButtonState(150);
    }

    @Override
    public void showDownloadPrompt(TextLayoutParams params) {
        // Without a context no dialog is built, so neither presenter callback fires. The positive
        // button passes the params' text and font name on. The dismiss listener refreshes the list
        // after any exit, including after the positive button.
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.title(R.string.manage_downloads_unit_download_dialog_title);
            builder.content(R.string.manage_downloads_unit_download_dialog_content,
                                                  new Object[]{null});
            builder.positiveText(R.string.manage_downloads_download);
            builder.negativeText(R.string.manage_downloads_cancel);
            builder.onPositive((dialog, which) -> presenter.showLessonTitle(params.text, params.fontName));
            MaterialDialog dialog = builder.build();
            dialog.setOnDismissListener(di -> presenter.refreshList());
            dialog.show();
        });
    }

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.inject(this);
    }

    @Override
    public void showMobileDataWarning(TextLayoutParams params, Action0 action) {
        String message = getString(R.string.manage_downloads_mobile_internet_dialog_content);

        // The message is resolved before the context check, and the dialog factory gets the
        // caller's action.
        getContextOptional().ifPresent(context -> {
            dialogFactory.showTitledDialog(context, message, action);
        });
    }

    @Override
    public void showNoInternet() {
        // Whichever way this dialog is closed, the presenter is told to hide the retry button.
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.title(R.string.lesson_overview_no_internet_dialog_title);
            builder.content(R.string.lesson_overview_no_internet_dialog_download_lessons_content);
            builder.positiveText(R.string.Ok);
            MaterialDialog dialog = builder.build();
            dialog.setOnDismissListener(di -> presenter.hideRetryButton());
            dialog.show();
        });
    }

    /**
     * While hidden, animation is skipped: views are made fully opaque and backgroundTransitioned
     * is set for a later restore. While visible, the fades and position restores run as one merged
     * completable, and restoreBackgroundIfPending runs when it completes.
     */
    @Override
    public void showNoConnection() {
        if (isHidden()) {
            showEmptyMessage();
            backgroundTransitioned = true;
        } else {
            addSubscription(ViewAnimations.mergeCompletables(ViewAnimations.fadeInFast(toolbar, 300, 80),
                    ViewAnimations.fadeInFast(unitNumberView, 300, 100),
                    ViewAnimations.restorePositionChecked(buyAllLessonsView,
                            300, toolbarItemHorizontalOffset, 0, 120,
                            true),
                    ViewAnimations.restorePositionChecked(backButton,
                            300, -toolbarItemHorizontalOffset, 0, 120,
                            true),
                    ViewAnimations.restorePositionChecked(lessonsRecyclerView,
                            350, 0, -lessonsVerticalOffset, 250,
                            true),
                    ViewAnimations.restorePositionChecked(bottomBar,
                            350, 0, -lessonsVerticalOffset, 250,
                            true))
                    .subscribe(this::restoreBackgroundIfPending,
                            this::logError));
        }
    }

    @Override
    public void hideAll() {
        // The subscription is kept through addSubscription; completion does nothing.
        addSubscription(ViewAnimations.fadeOutQuick(container, 300).subscribe(this::onAnimationEnd,
                this::logError));
    }

    /**
     * Takes effect only while the presenter reports the lesson as unavailable. The button is
     * disabled while loading shows, and the state switches between 450 and 150. When the lesson is
     * available, neither enabled nor state changes.
     */
    @Override
    public void setLoadingVisible(boolean visible) {
        if (!presenter.isLessonAvailable()) {
            offlineDownloadProgressButton.setEnabled(!visible);
            offlineDownloadProgressButton.setButtonState(visible
                    ? 450
                    : 150);
        }
    }

    @Override
    public void onRefresh() {
        dialogFactory.showLoadingDialog(getContext());
    }

    @Override
    public void showInfoDialog(int titleRes, int messageRes) {
        // The button is put into its loading state before the dialog opens. "Do not show again"
        // calls presenter.dismissDialog, and every dismissal then calls showRetryButton.
        setLoadingVisible(true);
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.title(titleRes);
            builder.content(messageRes);
            builder.positiveText(R.string.Ok);
            builder.negativeText(R.string.manage_downloads_do_not_show_again);
            builder.onNegative((dialog, which) -> presenter.dismissDialog());
            builder.negativeColor(safeActionColor);
            MaterialDialog dialog = builder.build();
            dialog.setOnDismissListener(di -> presenter.showRetryButton());
            dialog.show();
        });
    }

    @OnClick(R.id.back_button_lessons_fragment)
    public void onBackClicked() {
        // The binding already filters rapid repeat clicks, and the throttler sits in front of the
        // presenter as well.
        threadExecutor.get().throttleDefault(presenter::hideLoadingIndicator);
    }

    @OnClick(R.id.buy_all_button)
    public void onBuyAllLessonsClick() {
        // The analytics event is logged on every tap, even when the throttler does not let the
        // presenter call through.
        analyticsTracker2.trackCompanionSection(AnalyticsTracker.NavigationSource.BOTTOM_BAR);
        threadExecutor.get().throttleDefault(presenter::showOfflineMessage);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // Views are bound here, before onViewCreated uses them. expandedLesson is restored under
        // the same key onSaveInstanceState writes.
        View view = inflater.inflate(R.layout.fragment_lessons, container, false);
        bindButterKnife(this, view);
        if (savedInstanceState != null) {
            expandedLesson = savedInstanceState.getParcelable("expanded_lesson");
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // The presenter is finished before the superclass tears the view down.
        presenter.finish();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // On becoming visible again, the presenter is told to hide progress and the expanded
            // lesson colour is reapplied to the toolbar and the host.
            presenter.hideProgress();
            applyToolbarColor(expandedLesson.color);
        }
    }

    @Override
    public void onPause() {
        // presenter.onStop and onStart pair with pause and resume.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Details are requested again on every resume with the same arguments, then the presenter
        // is started.
        presenter.showLessonDetails(unitId, courseId, shouldShowDetails, pathIndex, chunkIndex);
        presenter.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("expanded_lesson", expandedLesson);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The button listener and the adapter are set up before attachView, so presenter callbacks
        // find the adapter ready.
        offlineDownloadProgressButton.setOnClickListener(v -> onOfflineButtonClicked());
        setUpRecyclerView();

        Bundle args = getArguments();
        unitId = args.getString("unit_id");
        courseId = args.getString("course_id");
        // Details are requested only on a fresh creation; for example, the argument true with a
        // saved state gives false.
        shouldShowDetails = args.getBoolean("should_show_details") && savedInstanceState == null;
        pathIndex = args.getInt("path_index");
        chunkIndex = args.getInt("chunk_index");
        presenter.attachView(this);
        // The entrance animation runs only on a fresh creation, after the container's transition
        // ends, and only if the views are still bound then.
        if (savedInstanceState == null) {
            viewAnimator.runOnTransitionEnd(container,
                    () -> runIfBound(this::runEntranceAnimation),
                    true);
        }
    }

    @Override
    public void showFeedback() {
        // Unlike the other dialogs this one uses getActivity directly, with no optional context
        // check. Dismissal sends the presenter to showLessonOverview.
        MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(getActivity());
        builder.title(R.string.lesson_details_not_available_offline_dialog_title);
        builder.content(R.string.lesson_details_not_available_offline_dialog_content);
        builder.positiveText(R.string.Ok);
        MaterialDialog dialog = builder.build();
        dialog.setOnDismissListener(di -> presenter.showLessonOverview());
        dialog.show();
    }

    @Override
    public void showNotEnoughStorage(TextLayoutParams textLayoutParams) {
        getContextOptional().ifPresent(context -> {
            MaterialDialog.Builder builder = dialogFactory.createDialogBuilder(context);
            builder.content(R.string.manage_downloads_unit_not_enough_storage_dialog_message);
            builder.positiveText(R.string.Ok);
            MaterialDialog dialog = builder.build();
            // Any dismissal reports presenter.showEmptyState.
            dialog.setOnDismissListener(di -> presenter.showEmptyState());
            dialog.show();
        });
    }

    @Override
    public void hideFeedback() {
        loadingSpinner.setVisibility(View.GONE);
    }

    @Override
    public void showCourseItem(DownloadItem item) {
        updateDownloadState(item);
    }

    /**
     * Makes the same six views that runEntranceAnimation animates fully opaque, and reapplies the
     * expanded lesson colour.
     */
    @Override
    public void showEmptyMessage() {
        applyToolbarColor(expandedLesson.color);
        unitNumberView.setAlpha(1f);
        buyAllLessonsView.setAlpha(1f);
        backButton.setAlpha(1f);
        lessonsRecyclerView.setAlpha(1f);
        bottomBar.setAlpha(1f);
        toolbar.setAlpha(1f);
    }

    @Override
    public void setFeedbackVisible(boolean visible) {
        // GONE removes the button from layout, not just from sight.
        offlineDownloadProgressButton.setVisibility(visible
                                                            ? View.VISIBLE
                                                            : View.GONE);
    }

    @Override
    public void showNextUnit() {
        // Uses state 450, the same state setLoadingVisible(true) uses; updateDownloadState reaches
        // this on DOWNLOADED.
        offlineDownloadProgressButton.setButtonState(450);
    }

    @Override
    public void showLessonPathItem(LessonsOverviewViewModel item,
                                     boolean isLockedUnit,
                                     int unitNumber,
                                     int color) {
        // The model's expanded lesson is used only while none is held, so a user's selection or a
        // restored state survives refreshes.
        expandedLesson = expandedLesson ==  FocusedLessonViewModel.EMPTY ? item.expandedLesson : expandedLesson;
        this.unitNumber = unitNumber;
        this.courseIndex = unitFormatter.getColor(color);
        this.targetBackgroundColor = item.bottomBarColor;
        // INVISIBLE keeps the buy-all button's layout space for unlocked units.
        buyAllLessonsView.setVisibility(isLockedUnit ? View.VISIBLE : View.INVISIBLE);
        // The adapter is given the items before the scroll request, which is posted and so runs
        // after them.
        lessonsAdapter.setItems(item.lessons, expandedLesson.lessonIndex);
        scrollToExpandedLesson(item.expandedLesson);
        updatePassedLessonsHeader(item);
        unitNumberView.setText(resources.getString(R.string.unit_number, String.valueOf(unitNumber)));
        bottomBar.setBackgroundColor(item.bottomBarColor);
        // Records the expanded lesson colour as current without repainting the root view; only the
        // toolbar and host are recoloured here.
        currentBackgroundColor = expandedLesson.color;
        applyToolbarColor(currentBackgroundColor);
    }
}
