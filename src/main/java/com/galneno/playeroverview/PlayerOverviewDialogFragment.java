/*
 * Full-screen dialog that shows a unit's lessons as a horizontally scrolling row of circles. It
 * also shows unit and lesson labels, a speech toggle, a score-hint chip with a legend, and exit
 * and continue controls. Flags come from the arguments or saved state in onCreate. The presenter
 * must be attached through setPresenter before the view is created, because onCreateView builds
 * the row from it and then starts the opening animation after layout. Subscriptions live from
 * onResume to onPause, and a pending network error blocks lesson taps and brings up an error
 * dialog.
 */
package com.galneno.playeroverview;

import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.galneno.core.utils.BundleValueResolver;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.BitmapDecoder;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.coreui.view.SwitchableHorizontalScrollView;
import com.galneno.playeroverview.animations.DefaultPlayerOverviewAnimator;
import com.galneno.playeroverview.animations.ToggleSpeechButton;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.PlayerOverviewFragmentInjector;
import rosetta.PlayerOverviewInjectorProvider;
import rosetta.PathSegmentInfo;
import rosetta.AnalyticsLogger2;
import rosetta.ViewAnimator;
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;
import rosetta.CollectorUtils;
import rosetta.TransitionHelper;
import rosetta.DialogFactory2;
import rosetta.Stream;
import rosetta.LessonDisplayHelper;

import rx.Completable;
import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class PlayerOverviewDialogFragment extends DialogFragment {

    public static final String TAG = PlayerOverviewDialogFragment.class.getSimpleName();

    /**
     * Argument keys; readState reads back the same six keys that newInstance writes.
     */
    private static final String BUNDLE_KEY_IS_NAVIGATION_ENABLED = "is_navigation_enabled";
    private static final String BUNDLE_KEY_IS_NETWORK_ERROR = "is_network_error_dialog";
    private static final String BUNDLE_KEY_SHOW_SPEECH_NOTIFICATION =
            "should_show_toggle_speech_notificiation";
    private static final String BUNDLE_KEY_SHOW_SCORE_HINT = "should_show_score_hint";
    private static final String BUNDLE_KEY_AVAILABLE_OFFLINE = "is_available_offline";
    private static final String BUNDLE_KEY_IS_LESSON_ZERO = "is_lesson_zero";

    /**
     * Only getStartDelay is read from it, and that value is used as the available width of the
     * lesson row.
     */
    @Inject ViewAnimator lessonRepository;

    @Inject BitmapDecoder speechSettings;
    @Inject LessonDisplayHelper lessonDisplayHelper;
    @Inject Resources resources;
    @Inject ResourceProvider resourceUtils;
    @Inject DialogFactory2 dialogBuilderFactory;
    @Inject AnalyticsTracker analytics;

    @Inject TransitionHelper viewLayoutWaiter;
    @Inject BundleValueResolver bundleUtils;
    @Inject TextSpanFormatter textUtils;
    @Inject NullSafeOps presenterExecutor;

    @Inject @Named("main_scheduler") Scheduler mainScheduler;
    @Inject @Named("background_scheduler") Scheduler backgroundScheduler;
    /**
     * Carries the same qualifier as mainScheduler; retryRequest observes its results on it.
     */
    @Inject @Named("main_scheduler") Scheduler observeScheduler;
    @Inject AnalyticsLogger2 errorReporter;

    /**
     * Built in onCreateView over the bound views and null before that, so every animation path
     * assumes the view exists.
     */
    private PlayerOverviewAnimator overviewAnimator;

    private PlayerOverviewPresenter presenter;

    /**
     * True between onPause and the next onResume, so onResume runs its setup only on the first
     * resume.
     */
    private boolean pausedBefore;

    private boolean navigationEnabled;
    /**
     * While set, lesson taps show the error dialog instead of navigating. onNetworkResult clears
     * it on success or when the lesson is available offline, and setNetworkErrorPending can also
     * clear it.
     */
    private boolean networkErrorPending;
    private boolean showScoreHint;
    private boolean isLessonZero;
    private boolean showSpeechNotification;
    private boolean availableOffline;

    /**
     * Cached so repeated errors reuse one dialog; dismissNetworkErrorDialog nulls it, so the next
     * show builds a new one.
     */
    private Dialog networkErrorDialog;

    /**
     * Recreated on each onResume and cleared on onPause; null before the first resume.
     */
    private CompositeSubscription subscriptions;

    private View exitExerciseButton;
    private View continueButton;
    private ViewGroup lessonContainer;
    private ViewGroup speechNotificationRoot;
    private SwitchableHorizontalScrollView lessonScrollView;
    private TextView lessonName;
    private TextView lessonNumber;
    private TextView unitName;

    private ToggleSpeechButton toggleSpeechButton;
    private PathPlayerOverviewScreenExpandableHintButton scoringHintButton;

    private TextView speechNotificationText;
    private Button speechNotificationOkButton;

    /**
     * Pixel sizes from loadDimensions, stored as floats and cast back to int where they are used.
     */
    private float lessonContainerPadding;
    private float circlePadding;
    private float focusedCircleWidth;
    private TextView scoringTitle;
    private ViewGroup scoringHintsContainer;
    private float chicletTranslation;

    public PlayerOverviewDialogFragment() {
        pausedBefore = false;
    }

    /**
     * Packs the six flags into the arguments so they survive recreation; readState reads them back
     * in onCreate.
     */
    public static PlayerOverviewDialogFragment newInstance(boolean navigationEnabled,
                                                           boolean networkError,
                                                           boolean showSpeechNotification,
                                                           boolean showScoreHint,
                                                           boolean availableOffline,
                                                           boolean isLessonZero) {
        Bundle arguments = new Bundle();
        arguments.putBoolean(BUNDLE_KEY_IS_NAVIGATION_ENABLED, navigationEnabled);
        arguments.putBoolean(BUNDLE_KEY_IS_NETWORK_ERROR, networkError);
        arguments.putBoolean(BUNDLE_KEY_SHOW_SPEECH_NOTIFICATION, showSpeechNotification);
        arguments.putBoolean(BUNDLE_KEY_AVAILABLE_OFFLINE, availableOffline);
        arguments.putBoolean(BUNDLE_KEY_SHOW_SCORE_HINT, showScoreHint);
        arguments.putBoolean(BUNDLE_KEY_IS_LESSON_ZERO, isLessonZero);

        PlayerOverviewDialogFragment playerOverviewDialogFragment =
                new PlayerOverviewDialogFragment();
        playerOverviewDialogFragment.setArguments(arguments);

        return playerOverviewDialogFragment;
    }

    /**
     * A success, or a lesson that is available offline, clears the pending error and reloads
     * through the presenter. A failed online load shows the error dialog instead.
     */
    private void onNetworkResult(boolean success) {
        if (success || availableOffline) {
            networkErrorPending = false;
            presenterExecutor.ifPresent(presenter, PlayerOverviewPresenter::reload);
        } else {
            showNetworkErrorDialog();
        }
    }

    private void onLoadError(Throwable throwable) {
        errorReporter.logException(throwable);
    }

    /**
     * Loads on the background scheduler and handles the result on the main scheduler. Before the
     * first onResume, subscriptions is null, so the load still runs but is not tracked and is not
     * cancelled in onPause.
     */
    private void retryRequest() {
        addSubscription(presenter.getLoadResult()
                                 .subscribeOn(backgroundScheduler)
                                 .observeOn(observeScheduler)
                                 .subscribe(this::onNetworkResult, this::onLoadError));
    }

    private void onExitExercise() {
        presenterExecutor.ifPresent(presenter, PlayerOverviewPresenter::onExit);
    }

    /**
     * Consumes the back key by retrying the load instead of closing; other keys pass through.
     */
    private boolean onBackKey(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            retryRequest();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Notifies the presenter first, then fades out the lessons in the visible range.
     */
    private void onContinueClicked() {
        presenter.onContinueClicked();
        overviewAnimator.animateContinue(getVisibleIndexSet()).subscribe();
    }

    /**
     * The presenter hears only about openings, and only when the score hint flag is set; the chip
     * animation runs in both directions.
     */
    private void onScoringHintToggled(boolean expanded) {
        if (expanded && showScoreHint) {
            presenter.onScoringHintOpened();
        }

        overviewAnimator.animateScoringHint(expanded).subscribe();
    }

    private void createSubscriptions() {
        subscriptions = new CompositeSubscription();
    }

    private void onSpeechToggled(boolean isEnabled) {
        presenter.setSpeechEnabled(isEnabled);
        animateSpeechNotification(isEnabled).subscribe();
    }

    /**
     * Null-checked because clicks can arrive before onResume creates the composite.
     */
    private void addSubscription(Subscription subscription) {
        if (subscriptions == null) {
            return;
        }

        subscriptions.add(subscription);
    }

    /**
     * Skipped once the fragment is detached, because the posted call can run later. Half a circle
     * width is added to the offset.
     */
    private void scrollToLesson(int xScroll, int circleWidth) {
        if (!isAdded()) {
            return;
        }

        lessonScrollView.scrollTo(xScroll + circleWidth / 2, 0);
    }

    private void loadDimensions() {
        lessonContainerPadding = resourceUtils.getDimensionPixelSize(R.dimen.path_player_overview_lesson_container_padding);
        circlePadding = resourceUtils.getDimensionPixelSize(R.dimen.path_player_overview_circle_padding);
        focusedCircleWidth = resourceUtils.getDimensionPixelSize(R.dimen.path_player_overview_focused_circle_width);
        chicletTranslation = resourceUtils.getDimensionPixelSize(R.dimen.path_player_overview_chiclet_animation_translation);
    }

    /**
     * getDialog can be null when this is called from setPresenter before the dialog exists, so
     * onResume calls it again.
     */
    private void setupDialogKeyListener() {
        final Dialog dialog = getDialog();

        if (dialog != null) {
            // On key up, onBackKey decides. On other actions only the back key is consumed, so the
            // dialog does not act on the back press's down event itself.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) ->
                    event.getAction() == KeyEvent.ACTION_UP
                            ? onBackKey(keyCode)
                            : keyCode == KeyEvent.KEYCODE_BACK);
        }
    }

    private void bindViews(View view) {
        continueButton = view.findViewById(R.id.continue_button);
        view.findViewById(R.id.arrow);
        exitExerciseButton = view.findViewById(R.id.exit_exercise);
        lessonContainer = (ViewGroup) view.findViewById(R.id.lesson_container);
        view.findViewById(R.id.lesson_info_container);
        ViewGroup lessonContainerRoot =
                (ViewGroup) view.findViewById(R.id.lesson_container_outer_layout);
        lessonScrollView =
                (SwitchableHorizontalScrollView) view.findViewById(R.id.lesson_scroll_view);
        unitName = (TextView) view.findViewById(R.id.unit_name);
        lessonNumber = (TextView) view.findViewById(R.id.lesson_number);
        lessonName = (TextView) view.findViewById(R.id.lesson_name);
        toggleSpeechButton = (ToggleSpeechButton) view.findViewById(R.id.toggle_speech_button);
        speechNotificationRoot =
                (ViewGroup) view.findViewById(R.id.toggle_speech_notification_root);
        view.findViewById(R.id.top_content);

        speechNotificationOkButton =
                (Button) view.findViewById(R.id.toggle_speech_notification_ok_button);
        speechNotificationText = (TextView) view.findViewById(R.id.toggle_speech_notification_text);
        scoringHintButton =
                (PathPlayerOverviewScreenExpandableHintButton) view.findViewById(R.id.show_scoring_hint_button);
        scoringTitle = (TextView) view.findViewById(R.id.scoring_title);
        scoringHintsContainer = (ViewGroup) view.findViewById(R.id.scoring_hints_container);
    }

    /**
     * Each circle slot is the focused width plus padding on both sides, truncated to int. Example:
     * width 1000, padding 8, circle 64 gives a slot of 80, and ceil(12.5) = 13.
     */
    private int getVisibleLessonCount() {
        // Number of lesson circles that fit into the available width.
        return (int) Math.ceil(1f * lessonRepository.getStartDelay() / (int) (2f * circlePadding + focusedCircleWidth));
    }

    /**
     * The speech notification's OK button continues, while the continue button retries the load.
     */
    private void bindListeners() {
        toggleSpeechButton.setOnClickListener(this::onSpeechToggled);

        scoringHintButton.expandedChanges().subscribe(this::onScoringHintToggled);

        exitExerciseButton.setOnClickListener((clickedView) -> onExitExercise());

        speechNotificationOkButton.setOnClickListener((clickedView) -> onContinueClicked());

        continueButton.setOnClickListener((clickedView) -> retryRequest());
    }

    /**
     * Example: available width 1000, circle slot 80, container padding 16, index 10 gives 800 -
     * (500 - 16) = 316, which is positive, so a scroll is posted. Index 3 gives 240 - 484, which
     * is negative, so there is no scroll.
     */
    private void scrollToLessonIfNeeded(int index) {
        int availableWidth = lessonRepository.getStartDelay();
        int circleWidth = (int) (2 * circlePadding + focusedCircleWidth);
        int xScroll = circleWidth * index - (availableWidth / 2 - (int) (lessonContainerPadding));

        if (xScroll > 0) {
            // Posted to the view's queue so the scroll runs after the current work; scrollToLesson
            // drops it if the fragment has been detached by then.
            lessonScrollView.post(() -> scrollToLesson(xScroll, circleWidth));
        }
    }

    /**
     * clear unsubscribes the children but keeps the composite usable.
     */
    private void clearSubscriptions() {
        if (subscriptions != null && !subscriptions.isUnsubscribed()) {
            subscriptions.clear();
        }
    }

    /**
     * Removes the hint chip from the layout entirely for lesson zero.
     */
    private void updateScoringHintVisibility() {
        scoringHintButton.setVisibility(isLessonZero ? View.GONE : View.VISIBLE);
    }

    /**
     * Each legend item takes an equal share of the width (width 0, weight 1) and starts fully
     * transparent.
     */
    private View createLegendItem(ScoreHintView.ScoreHintState state) {
        ScoreHintView legendItem = new ScoreHintView(getContext());
        legendItem.setup(state);

        LinearLayout.LayoutParams itemLayoutParams =
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        legendItem.setLayoutParams(itemLayoutParams);
        legendItem.setAlpha(0f);
        return legendItem;
    }

    /**
     * errorDialogShown is never reset, so this path shows the dialog at most once per fragment
     * instance; direct calls to showNetworkErrorDialog are not limited.
     */
    private void maybeShowNetworkError() {
        if (networkErrorPending && !errorDialogShown) {
            errorDialogShown = true;
            showNetworkErrorDialog();
        }
    }

    /**
     * Tap rule: navigate only when navigation is on and no network error is pending. A pending
     * error shows the dialog, and with navigation off and no error the tap does nothing.
     */
    private View createLessonView(PathSegmentInfo segment, boolean isUnlocked) {
        final PathPlayerOverviewLessonView lessonView =
                new PathPlayerOverviewLessonView(getContext());
        lessonView.injectDependencies((AppCompatActivity) getActivity());
        lessonView.bind(segment.status, isUnlocked, segment.index, false);

        lessonView.setOnClickListener((clickedView) -> {
            if (navigationEnabled && !networkErrorPending) {
                presenterExecutor.ifPresent(presenter,
                                            presenter -> presenter.onLessonSelected(segment.index));
            } else if (networkErrorPending) {
                showNetworkErrorDialog();
            }
        });

        return lessonView;
    }

    /**
     * The current lesson ignores navigationEnabled and checks only for a pending network error. It
     * also schedules the row scroll toward itself.
     */
    private View createCurrentLessonView(PathSegmentInfo segment, boolean isUnlocked) {
        final PathPlayerOverviewLessonView lessonView =
                new PathPlayerOverviewLessonView(getContext());
        lessonView.injectDependencies((AppCompatActivity) getActivity());
        lessonView.bind(segment.status, isUnlocked, segment.index, true);

        lessonView.setOnClickListener((clickedView) -> {
            if (!networkErrorPending) {
                presenterExecutor.ifPresent(presenter, PlayerOverviewPresenter::onCurrentLessonClicked);
            } else {
                showNetworkErrorDialog();
            }
        });

        scrollToLessonIfNeeded(segment.index);
        return lessonView;
    }

    private Completable animateSpeechNotification(boolean isShown) {
        List<View> lessonViews = getVisibleLessonViews();
        return overviewAnimator.animateSpeechToggle(isShown, lessonViews);
    }

    /**
     * Defaults when a key is absent: navigation on, every other flag off.
     */
    private void readState(Bundle arguments, Bundle savedState) {
        navigationEnabled = bundleUtils.resolveBoolean(arguments,
                                                       savedState,
                                                       BUNDLE_KEY_IS_NAVIGATION_ENABLED,
                                                       true);
        networkErrorPending = bundleUtils.resolveBoolean(arguments,
                                                         savedState,
                                                         BUNDLE_KEY_IS_NETWORK_ERROR,
                                                         false);
        showSpeechNotification = bundleUtils.resolveBoolean(arguments,
                                                            savedState,
                                                            BUNDLE_KEY_SHOW_SPEECH_NOTIFICATION,
                                                            false);
        showScoreHint = bundleUtils.resolveBoolean(arguments,
                                                   savedState,
                                                   BUNDLE_KEY_SHOW_SCORE_HINT,
                                                   false);
        availableOffline = bundleUtils.resolveBoolean(arguments,
                                                      savedState,
                                                      BUNDLE_KEY_AVAILABLE_OFFLINE,
                                                      false);
        isLessonZero = bundleUtils.resolveBoolean(arguments,
                                                  savedState,
                                                  BUNDLE_KEY_IS_LESSON_ZERO,
                                                  false);
    }

    private PlayerOverviewFragmentInjector getComponent() {
        return ((PlayerOverviewInjectorProvider) getContext().getApplicationContext()).createPlayerOverviewFragmentInjector(this);
    }

    /**
     * onCreateView passes showSpeechNotification as collapse and showScoreHint as completion.
     */
    private Completable buildTransition(boolean collapse, boolean completion) {
        // Picks the opening animation from the speech notification and score hint flags.
        Set<Integer> visibleIndexes = getVisibleIndexSet();
        boolean isEnabled = isSpeechEnabled();
        List<View> visibleLessonViews = getVisibleLessonViews();
        // getLessonViews yields the speech indicator icons of the visible lessons.
        List<View> visibleSpeechIndicators = getLessonViews(lessonContainer);
        List<Integer> visibleIndexList = getVisibleLessonIndexList();

        // A false collapse selects animateCollapse. A true collapse with a false completion
        // selects animateExpand. When both are true, the presenter is told the hint was opened
        // before animateCompletion runs.
        if (!collapse) {
            return overviewAnimator.animateCollapse(visibleIndexes,
                                                    isEnabled,
                                                    visibleLessonViews,
                                                    visibleSpeechIndicators,
                                                    visibleIndexList);
        } else if (!completion) {
            return overviewAnimator.animateExpand(visibleIndexes,
                                                  isEnabled,
                                                  visibleLessonViews,
                                                  visibleSpeechIndicators,
                                                  visibleIndexList);
        } else {
            presenter.onScoringHintOpened();
            return overviewAnimator.animateCompletion();
        }
    }

    private boolean isSpeechEnabled() {
        return presenter.isAudioEnabled();
    }

    /**
     * Maps each visible index, in sorted order, to that child's speech icon. getChildAt returns
     * null for an out-of-range index, and those entries are dropped.
     */
    private List<View> getLessonViews(ViewGroup container) {
        return Stream.of(presenter.getVisibleLessonIndexes())
                         .sorted()
                         .map(container::getChildAt)
                         .map(view -> (PathPlayerOverviewLessonView) view)
                         .map(view -> view == null ? null : view.speechIndicatorIcon)
                         .filter(view -> view != null)
                         .collect(CollectorUtils.toList());
    }

    /**
     * Follows the iteration order of the presenter's set without sorting it.
     */
    private List<View> getVisibleLessonViews() {
        return Stream.of(presenter.getVisibleLessonIndexes())
                         .map(lessonContainer::getChildAt)
                         .collect(CollectorUtils.toList());
    }

    private List<Integer> getVisibleLessonIndexList() {
        return Stream.of(presenter.getVisibleLessonIndexes()).sorted().collect(CollectorUtils.toList());
    }

    /**
     * Returns an empty set until a presenter is attached.
     */
    private Set<Integer> getVisibleIndexSet() {
        if (presenter != null) {
            return computeVisibleRange(presenter.getCurrentLessonIndex());
        } else {
            return Collections.emptySet();
        }
    }

    /**
     * Keeps about visibleCount indexes around the selected lesson, shifts the window at either end
     * and clamps it to existing children. Example with 20 lessons and 5 visible (margin 2):
     * selected 10 gives 8 to 12. Selected 1 gives left 1 and right 5, so 0 to 6. Selected 19 gives
     * right 0 and left 6, so 13 to 19.
     */
    private Set<Integer> computeVisibleRange(int selectedLesson) {
        int totalLessons = lessonContainer.getChildCount();
        int visibleCount = getVisibleLessonCount();

        int margin = visibleCount / 2;
        int leftMargin;
        int rightMargin;

        if (selectedLesson <= margin) {
            // at the beginning - everything must expand to the right
            leftMargin = selectedLesson;
            rightMargin = visibleCount - leftMargin + 1;
        } else if (totalLessons - selectedLesson - 1 <= margin) {
            // at the end - everything must expand to the left
            rightMargin = totalLessons - selectedLesson - 1;
            leftMargin = visibleCount - rightMargin + 1;
        } else {
            leftMargin = margin;
            rightMargin = margin;
        }

        int min = Math.max(0, selectedLesson - leftMargin);
        int max = Math.min(totalLessons - 1, selectedLesson + rightMargin);

        return Stream.range(min, max + 1).sorted().collect(CollectorUtils.toSet());
    }

    private void setupViews(View fragmentView) {
        bindViews(fragmentView);
        loadDimensions();
        updateScoringHintVisibility();
        bindListeners();
    }

    /**
     * Rebuilds the lesson row from scratch, one view per segment. The segment whose index equals
     * the current lesson index is built as the focused current lesson. An empty list goes to the
     * presenter's onEmpty and leaves the existing children and legend untouched.
     */
    private void bindState(PlayerOverviewPresenter presenter) {
        List<PathSegmentInfo> lessons = presenter.getLessons();
        int currentLessonIndex = presenter.getCurrentLessonIndex();

        boolean isAudioEnabled = presenter.isAudioEnabled();
        toggleSpeechButton.setIsEnabled(isAudioEnabled);

        if (lessons.isEmpty()) {
            presenterExecutor.ifPresent(this.presenter, PlayerOverviewPresenter::onEmpty);
        } else {
            lessonContainer.removeAllViews();

            Stream.of(lessons).map(segment -> {
                boolean isUnlocked = this.presenter.isLessonUnlocked(segment.index);

                if (segment.index == currentLessonIndex) {
                    return createCurrentLessonView(segment, isUnlocked);
                } else {
                    return createLessonView(segment, isUnlocked);
                }
            }).forEach(lessonContainer::addView);

            // Adds overscroll bounce to the scroll view on every bind that has lessons.
            OverScrollDecoratorHelper.setUpOverScroll(lessonScrollView);

            // The legend is cleared first so a second bind does not duplicate its four items.
            scoringHintsContainer.removeAllViews();
            scoringHintsContainer.addView(createLegendItem(ScoreHintView.ScoreHintState.NOT_YET_SEEN));
            scoringHintsContainer.addView(createLegendItem(ScoreHintView.ScoreHintState.CORRECT));
            scoringHintsContainer.addView(createLegendItem(ScoreHintView.ScoreHintState.INCORRECT));
            scoringHintsContainer.addView(createLegendItem(ScoreHintView.ScoreHintState.SKIPPED));
        }
    }

    /**
     * Lesson zero shows only its title. Other lessons show the unit label and name joined by
     * s_colon_s and bolded after the colon, plus a lesson number. Both numbers are 1-based, so
     * unit index 2 shows as 3.
     */
    private void updateLessonLabels() {
        presenterExecutor.ifPresent(presenter, activePresenter -> {
            if (isLessonZero) {
                lessonName.setText(getString(StringResourceIds.lesson_zero_title));
            } else {
                String unitChiclet =
                        getString(StringResourceIds.path_player_overview_unit_name, String.valueOf(activePresenter.getUnitIndex() + 1));
                String unitNameString = activePresenter.getUnitName();
                String resultString =
                        resourceUtils.getFormattedString(StringResourceIds.s_colon_s,
                                                         unitChiclet,
                                                         unitNameString);

                unitName.setText(textUtils.boldAfterChar(resultString, ':', getContext()));
                lessonNumber.setText(getString(StringResourceIds.path_player_overview_lesson_number,
                                               activePresenter.getLessonNumberIndex() + 1));
                lessonName.setText(activePresenter.getLessonName());
            }
        });
    }

    /**
     * Needs a Context, so it can only run once the fragment is attached. onCreate calls it before
     * readState because readState uses the injected bundleUtils.
     */
    private void injectDependencies() {
        getComponent().injectPlayerOverviewDialog(this);
    }

    /**
     * Sets the enter and exit animation style and a fully transparent window background (color 0),
     * so only the layout's own background shows.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        final Window window = dialog.getWindow();

        if (window != null) {
            window.getAttributes().windowAnimations =
                    R.style.PathPlayerOverviewDialogAnimation;

            // transparent window background
            window.setBackgroundDrawable(new ColorDrawable(0));
        }

        return dialog;
    }

    /**
     * Lets the host mark or clear a network error after creation; onResume checks it through
     * maybeShowNetworkError.
     */
    public void setNetworkErrorPending(boolean networkErrorPending) {
        this.networkErrorPending = networkErrorPending;
    }

    /**
     * Must be called before onCreateView on a fresh start, because bindState dereferences the
     * presenter.
     */
    public void setPresenter(PlayerOverviewPresenter presenter) {
        this.presenter = presenter;
        setupDialogKeyListener();
    }

    private boolean errorDialogShown;

    /**
     * Builds the dialog once and re-shows the cached one if it is hidden; a dialog that is already
     * visible is left as it is.
     */
    public void showNetworkErrorDialog() {
        if (networkErrorDialog == null) {
            MaterialDialog.Builder dialogBuilder = dialogBuilderFactory.createDialogBuilder(getContext());
            dialogBuilder.title(StringResourceIds._error_network)
                         .content(StringResourceIds.Check_your_internet_connection)
                         .positiveText(StringResourceIds.Ok);

            networkErrorDialog = dialogBuilder.show();
        } else if (!networkErrorDialog.isShowing()) {
            networkErrorDialog.show();
        }
    }

    /**
     * Called from onPause so that no error dialog stays up across a pause.
     */
    public void dismissNetworkErrorDialog() {
        if (networkErrorDialog != null) {
            networkErrorDialog.dismiss();
            networkErrorDialog = null;
        }
    }

    /**
     * Set before super so the base class treats this fragment as a dialog only when a dialog was
     * actually created.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        setShowsDialog(getDialog() != null);
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The style has to be set here, before the dialog is created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Fullscreen);
        injectDependencies();
        readState(getArguments(), savedInstanceState);
    }

    /**
     * With saved state, the lesson row is not rebuilt and no opening animation runs. Otherwise the
     * lessons bind at once, and the opening animation waits until runOnTransitionEnd fires on the
     * root view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        final View fragmentView = inflater.inflate(R.layout.path_player_overview_dialog,
                                                   container,
                                                   false);

        setupViews(fragmentView);
        scoringHintButton.injectDependencies((AppCompatActivity) getActivity());

        // The animator holds these views, so it must be created after setupViews has bound them.
        overviewAnimator = new DefaultPlayerOverviewAnimator(exitExerciseButton,
                                                             continueButton,
                                                             lessonContainer,
                                                             lessonScrollView,
                                                             unitName,
                                                             lessonNumber,
                                                             lessonName,
                                                             toggleSpeechButton,
                                                             speechNotificationRoot,
                                                             speechNotificationOkButton,
                                                             speechNotificationText,
                                                             (int) chicletTranslation,
                                                             scoringHintButton,
                                                             scoringTitle,
                                                             scoringHintsContainer);

        if (savedInstanceState == null) {
            bindState(presenter);

            viewLayoutWaiter.runOnTransitionEnd(fragmentView,
                                            () -> buildTransition(showSpeechNotification,
                                                                  showScoreHint).subscribe(),
                                            true);
        }

        return fragmentView;
    }

    /**
     * Dismisses the error dialog and stops tracked work; pausedBefore tells onResume that it is
     * returning from a pause.
     */
    @Override
    public void onPause() {
        dismissNetworkErrorDialog();
        pausedBefore = true;
        clearSubscriptions();

        super.onPause();
    }

    /**
     * Recreates the subscription container and runs label and key setup only when no pause came
     * first. It then may show a pending network error.
     */
    @Override
    public void onResume() {
        super.onResume();
        createSubscriptions();

        if (!pausedBefore) {
            presenterExecutor.ifPresent(presenter, activePresenter -> {
                setupDialogKeyListener();
                updateLessonLabels();
            });
        }

        maybeShowNetworkError();

        pausedBefore = false;
    }
}
