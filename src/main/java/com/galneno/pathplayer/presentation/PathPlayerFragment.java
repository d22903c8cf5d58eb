/*
 * Runs a path player screen that builds act views and cue views from models supplied by
 * presenter2, moves them between normal containers and overlay containers when hint or translation
 * modes open, and passes gestures and clicks back to presenter2. The actViews and cueViews maps,
 * keyed by act item id, plus translationItems and viewState, are the state that the view-building,
 * overlay and tooltip methods share. onCreateView binds views, onViewCreated builds the tooltip
 * controllers and then attaches the presenter, and onPause, onResume and onSaveInstanceState carry
 * pause, permission and step-index state across recreation for parseStartRequest to read back.
 * Most play methods return Completables that finish from a ViewPropertyAnimator end action through
 * a ReplaySubject, or from the tooltip controllers.
 */
package com.galneno.pathplayer.presentation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import air.com.rosettastone.mobile.CoursePlaye.R;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.AssistanceType;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.NullSafeOps;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.cuesandacts.tooltip.TranslationContainer;
import com.galneno.pathplayer.exception.InvalidPathIdException;
import com.galneno.pathplayer.presentation.progress.EndOfLessonZeroDialog;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.pathplayer.presentation.srewarnings.WarningAction;
import com.galneno.pathplayer.utils.FlingLayout;
import com.galneno.pathplayer.utils.PlayerPoint;
import com.galneno.playeroverview.PlayerOverviewDialogFragment;
import com.galneno.sre.InputQuality;
import com.galneno.ui.view.ClickEventsInterceptorView;
import com.galneno.utils.ui.ScreenMetrics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import kotlin.Unit;

import rosetta.ActBounds;
import rosetta.BalloonTailView;
import rosetta.ActTranslation;
import rosetta.ActivityEvent;
import rosetta.ActivityRecordsProvider;
import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnswerSoundsPlayer;
import rosetta.AudioPlayer2;
import rosetta.CueBaseView;
import rosetta.CueModel;
import rosetta.CueView;
import rosetta.CueTranslationPopup;
import rosetta.DialogFactory2;
import rosetta.CueTranslationPopupFactory;
import rosetta.ExecutionState;
import rosetta.ExerciseViewHooks;
import rosetta.FallbackCueView;
import rosetta.FragmentComponent;
import rosetta.FragmentTransactor;
import rosetta.HintController;
import rosetta.ImageLoader;
import rosetta.LegacyAnalyticsBase;
import rosetta.LessonDisplayHelper;
import rosetta.LessonRequest;
import rosetta.OverviewPresenter;
import rosetta.PairedActionTarget;
import rosetta.PathPlayerActModel;
import rosetta.PathPlayerActView;
import rosetta.PathPlayerCueView;
import rosetta.PermissionHandler;
import rosetta.SessionSupplier;
import rosetta.TooltipController;
import rosetta.TranslationFeedback;
import rosetta.TrainingPlanView;
import rosetta.TransitionHelper;
import rosetta.TypefaceProvider;
import rosetta.CollectorUtils;
import rosetta.Optional3;
import rosetta.Stream;

import rx.Completable;
import rx.Scheduler;
import rx.Single;
import rx.SingleEmitter;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.ReplaySubject;

/**
 * appNavigator, analyticsTracker2, bindButterKnife, runIfBound and isBound are not declared here,
 * so they are inherited from LegacyAnalyticsBase.
 */
public final class PathPlayerFragment extends LegacyAnalyticsBase implements PathPlayerContract.View2, PairedActionTarget.Listener, HintController.Listener {
    @BindDimen(R.dimen.path_player_fragment_marginTop)
    int topMargin;
    /**
     * Added to the x translation of every hidden sound button in addHiddenSoundButton.
     */
    @BindDimen(R.dimen.path_player_controls_container_size)
    int containerStartMargin;
    @Inject
    SessionSupplier navigationHelper;
    /**
     * Holds act views in normal mode; moveAllActsToOverlay and restoreActsToOverlay move them into
     * overlayModeActContainer, and moveActsBack returns them.
     */
    @BindView(R.id.act_container)
    FrameLayout actContainer;
    @BindView(R.id.overlay_mode_act_container)
    FrameLayout overlayModeActContainer;
    /**
     * Holds cue views while an overlay is open; moveCuesBack and moveCuesToCueContainer drain it
     * back into cueContainer.
     */
    @BindView(R.id.overlay_mode_cue_container)
    ViewGroup overlayModeCueContainer;
    @BindView(R.id.cue_container)
    LinearLayout cueContainer;
    @BindView(R.id.hint_text_container)
    View hintTextContainer;
    @BindView(R.id.hint_overlay)
    FrameLayout hintOverlayView;
    @BindView(R.id.bulb_container)
    View bulbIconContainer;
    @BindView(R.id.hint_text)
    TextSwitcher hintTextView;
    @BindView(R.id.hint_close_button)
    View hintCloseButton;
    @BindView(R.id.hint_eye_container)
    ViewGroup hintEyeContainer;
    @BindView(R.id.swipe_hint_view)
    ImageView swipeHintView;
    /**
     * Holds the transparent click targets that addHiddenSoundButton places over each act's play
     * button; cleared whenever getCueSequence rebuilds the acts.
     */
    @BindView(R.id.hidden_sound_play_buttons_container)
    FrameLayout hiddenSoundButtonsContainer;
    /**
     * Its left swipe calls presenter2.onNext. Swipe is disabled while popups, overlays or the
     * lesson zero tip are open and re-enabled by hideOverlay and showSwipeHint.
     */
    @BindView(R.id.root)
    FlingLayout rootLayout;
    /**
     * Clicks are enabled while the lesson zero tip is showing and disabled again in showSwipeHint.
     */
    @BindView(R.id.click_events_interceptor)
    ClickEventsInterceptorView clickEventsInterceptorView;
    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader baseResourceLoader;
    @BindView(R.id.eye_icon)
    ImageView eyeIcon;
    @BindView(R.id.loading_indicator)
    View loadingIndicator;
    @Inject
    ScreenMetrics swipeHintSettings;
    @Inject
    ActivityRecordsProvider permissionHelperProvider;
    @Inject
    TransitionHelper animationHelper;
    /**
     * Fallback size source in getAnalyticsEvent, used before the act container has been measured.
     */
    @Inject
    FragmentTransactor viewportSizeProvider;
    @Inject
    NullSafeOps utilsHelper;
    @Inject
    Clock clock;
    @Inject
    TypefaceProvider resourceProvider;
    @Inject
    PathPlayerContract.Presenter presenter2;
    @Inject
    ActivityRouter permissionManager;
    @Inject
    CollectionHelper listUtils;
    @Inject
    DialogFactory2 navigator;
    @Inject
    LessonDisplayHelper appConfig;
    @Inject
    CueTranslationPopupFactory viewFactory;
    /**
     * Supplies the throttlers that every click handler routes through; the default interval is set
     * to 1500 ms in initPresenter(FragmentComponent).
     */
    @Inject
    ThrottlerSupplier delayedRunner;
    @Inject
    @Named("main_scheduler")
    Scheduler mainScheduler;
    @Inject
    AudioPlayer2 sessionManager;
    @Inject
    ResourceProvider resourceUtils;
    /**
     * Holds a zoomed view; it only counts as visible when it is VISIBLE and also has children.
     */
    @BindView(R.id.zoomed_view_container)
    ViewGroup zoomedViewContainer;
    @BindView(R.id.translation_text)
    TextSwitcher translationTextView;
    @BindView(R.id.translation_overlay)
    View translationOverlay;
    @BindView(R.id.translation_text_container)
    View translationTextContainer;
    @BindView(R.id.translation_tool_tip_container)
    TranslationContainer translationToolTipContainer;
    @BindView(R.id.translation_icon)
    ImageView translationIcon;
    @BindView(R.id.translation_icon_container)
    View translationIconContainer;
    @BindView(R.id.translation_background)
    View translationBackground;
    @BindView(R.id.tutorial_tip_content)
    TextView tutorialTipContentTextView;
    @BindView(R.id.tutorial_tip_button_text)
    TextView tutorialTipButtonText;
    @BindView(R.id.tutorial_tip_overlay)
    View tutorialTipOverlay;
    @BindView(R.id.tutorial_tip_container)
    ViewGroup tutorialTipContainer;
    @BindView(R.id.tutorial_tip_button_arrow)
    ImageView tutorialTipButtonArrow;
    @BindView(R.id.tutorial_tip_button)
    ViewGroup tutorialTipButton;
    @BindView(R.id.eye_container)
    View eyeButton;
    @BindView(R.id.pause_container)
    View pauseButton;
    /**
     * Shown in place of the eye button by setEyeVisible; a click starts the lesson through
     * presenter2.onLessonStarted.
     */
    @BindView(R.id.lesson_zero_hint_container)
    ViewGroup lessonZeroHintContainer;
    @Inject
    AnswerSoundsPlayer answerSoundsPlayer;
    @Inject
    AnalyticsLogger2 errorLogger;
    /**
     * Created in initControllers during onViewCreated, so it is null before then, and any callback
     * that uses it must come after view creation.
     */
    private TooltipController tooltipController;
    /**
     * Set by showRetryPrompt and completed by onActivityResult for request code 99; each new
     * prompt replaces the previous emitter.
     */
    private SingleEmitter<WarningAction> sreWarningEmitter;
    /**
     * EMPTY means no hint state has been rendered yet; onBulbClick ignores taps while it holds
     * EMPTY, and hideCueContainer resets it.
     */
    private PathPlayerViewState viewState = PathPlayerViewState.EMPTY;
    /**
     * -1 means no step has been recorded. onPause captures the presenter's index once loaded,
     * onSaveInstanceState stores it, and parseStartRequest passes it back as the paused step.
     */
    private int pathStepIndex = -1;
    /**
     * Set in onPause and passed to presenter2.updateOverlayState in onResume, then cleared; it
     * survives recreation through the saved state.
     */
    private boolean wasPaused;
    /**
     * Cleared by enableInteraction; showOverview passes it as the first flag when it creates a new
     * overview dialog.
     */
    private boolean navigationEnabled = true;
    /**
     * Set when onPause happens during a permission request. onResume then reports no pause, and
     * showLoading goes straight to the exit dialog.
     */
    private boolean permissionRequested;
    /**
     * Becomes true once the end-of-lesson-zero dialog's dismiss callback has run; after that
     * hideTutorialTip only switches the dialog to its final state.
     */
    private boolean endOfLessonZeroShown = false;
    /**
     * Keyed by act item id, so a second act with the same id replaces the first entry;
     * getCueSequence clears it before rebuilding.
     */
    private HashMap<String, PathPlayerActView> actViews = new HashMap<>();
    /**
     * Keyed by the id of the cue's act item and cleared by hideLoading together with the cue
     * container.
     */
    private HashMap<String, CueBaseView> cueViews = new HashMap<>();
    /**
     * Holds only translations with non-empty text, replaced as a whole by showCues; tooltip
     * lookups match an act or cue id against each element id.
     */
    private List<ActTranslation> translationItems = new ArrayList<>();
    /**
     * Completed Completable that playHintAnimation returns, with a zoom-dismiss hook attached when
     * a zoomed view is showing.
     */
    private Completable pendingCompletion = Completable.complete();
    private SwipeHintAnimationChoreographer swipeHintChoreographer;
    /**
     * Remeasured on every global layout while views are bound; null until the first layout, in
     * which case getAnalyticsEvent falls back to viewportSizeProvider.
     */
    private PlayerPoint actContainerSize;
    /**
     * Cancelled in onStop when set.
     */
    private Dialog activeDialog;
    /**
     * Set by onDestroyView and consumed once by showPauseScreen, which resets it.
     */
    private boolean viewDestroyed;
    /**
     * Reset to false by playDismissAnimation; showPauseScreen checks it before cleaning up
     * resources.
     */
    private boolean eyeHidden;
    /**
     * Checked in onResume, which finishes the activity when it is true.
     */
    private boolean finishRequested;

    /**
     * The framework recreates fragments through a public no-argument constructor; the start
     * request arrives through the arguments set in newInstance.
     */
    public PathPlayerFragment() {
        new Handler(Looper.myLooper());
    }

    /**
     * Builds one act view and registers it in actViews and in the tooltip container under the act
     * item id, so overlay moves and tooltip lookups can find it later.
     */
    private ExerciseViewHooks.ExerciseView addActView(PathPlayerActModel actItem, Context context) {
        PathPlayerActView actView = buildActView(context, actItem);
        // The rescale action places the hidden sound button using the view's post-scale position,
        // so it has to run after rescaling rather than at creation.
        actView.setRescaleAction(() -> addHiddenSoundButton(actView, actItem));
        if (isSpeechAct(actItem)) {
            // Speech acts get a balloon tail once the transition ends; runIfBound skips this if
            // the views were unbound before the transition finished.
            animationHelper.runOnTransitionEnd(actView, () -> runIfBound(() -> setActBounds(actItem, actView)), true);
        }
        actContainer.addView(actView);
        actViews.put(actItem.event.item.getId(), actView);
        translationToolTipContainer.registerActView(actItem.event.item.getId(), actView);
        return actView;
    }
    /**
     * Swipe is disabled first so a left fling cannot call presenter2.onNext while the full-screen
     * popup covers the player.
     */
    private void addOverlayView(CueTranslationPopup popup) {
        rootLayout.disableSwipe();
        rootLayout.addView(popup, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
    private void resetActState() {
        viewState = PathPlayerViewState.EMPTY;
    }
    /**
     * The listener maps the play-sound click to removeAct, a balloon click to addAct or a
     * translation tooltip, and skip to onActSelected. Touch listeners are attached only after the
     * base resource has loaded.
     */
    private PathPlayerActView buildActView(Context context, PathPlayerActModel actItem) {
        PathPlayerActView actView = new PathPlayerActView(context);
        actView.attachToFragment(this);
        actView.setActAnswerSoundsPlayer(answerSoundsPlayer);
        actView.bindState(actItem, 1);
        actView.setListener(new ExerciseViewHooks.SimpleListener() {
            @Override
            public void onPlaySoundClicked() {
                presenter2.removeAct(actItem.event);
            }
            @Override
            public void onBalloonClicked() {
                // Throttled to 100 ms. In translation mode the balloon shows the matching
                // translation text instead of adding the act, and nothing happens when no
                // translation matches the id.
                delayedRunner.get().throttle(100, TimeUnit.MILLISECONDS, () -> {
                    if (!tooltipController.isTranslationActive()) {
                        presenter2.addAct(actItem.event);
                    } else {
                        String actId = actItem.event.item.getId();
                        showTranslationTooltip(actId, tooltip -> {
                            translationToolTipContainer.showActTooltip(actId, tooltip);
                            reportTooltipAction(AnalyticsTracker.StoryPart.ACT.getValue());
                        });
                    }
                });
            }
            @Override
            public void onSkipClicked() {
                presenter2.onActSelected(actItem.event);
            }
        });
        // The base resource loads after the view's transition; on success the touch listeners are
        // attached, and errors go to presenter2.onError.
        animationHelper.runOnTransitionEnd(actView, () -> actView.loadBaseResource(actItem, true)
                .subscribe(() -> setActTouchListeners(actView, actItem), presenter2::onError), false);
        return actView;
    }
    private CueBaseView buildCueView(Context context, CueModel cueModel) {
        CueBaseView cueView;
        // Cue type 0 gets a PathPlayerCueView; every other type falls back to FallbackCueView.
        if (cueModel.cue.type == 0) {
            cueView = new PathPlayerCueView(context);
        } else {
            cueView = new FallbackCueView(context);
        }
        cueView.injectDependencies(this);
        // Effectively final copy so the long-click lambda can reach the view.
        CueBaseView clickCueView = cueView;
        // Only removable cues are removed, through the default throttle; returning true consumes
        // the long press so no normal click follows it.
        cueView.setOnLongClickListener(view -> {
            if (clickCueView.isRemovable()) {
                delayedRunner.get().throttleDefault(() -> presenter2.removeCue(cueModel.cue));
            }
            return true;
        });
        cueView.bind(cueModel);
        setCueListener(cueView, cueModel);
        return cueView;
    }
    /**
     * Places an invisible click target over the act's play button inside
     * hiddenSoundButtonsContainer. For example, a button at x 20 inside an act at x 100, with a
     * scale width difference of 10 and a start margin of 48, gives x 158; a button at y 30 in an
     * act at y 200 with height 40 gives y 190.
     */
    private void addHiddenSoundButton(PathPlayerActView actView, PathPlayerActModel actItem) {
        View view = actView.findViewById(R.id.play_sound_button);
        View hiddenSoundButton = createHiddenView((int) (view.getX() + actView.getX()) - actView.getAfterScaleWidthDifference() + containerStartMargin,
                (int) (view.getY() + actView.getY()) - actItem.height, view.getWidth(), actItem.height);
        // Clicking the target does the same as the act's own play-sound click.
        hiddenSoundButton.setOnClickListener(view1 -> presenter2.removeAct(actItem.event));
        hiddenSoundButtonsContainer.addView(hiddenSoundButton);
        hiddenSoundButtonsContainer.setVisibility(View.VISIBLE);
        actView.setHiddenSoundPlayButtonView(hiddenSoundButton);
    }
    /**
     * Sized through layout params and positioned only by translation from the container's origin,
     * fully transparent and INVISIBLE.
     */
    private View createHiddenView(int x, int y, int width, int height) {
        View view = new View(getContext());
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        view.setTranslationX(x);
        view.setTranslationY(y);
        view.setAlpha(0);
        view.setVisibility(View.INVISIBLE);
        return view;
    }
    // Builds the triangle that points from the act towards the speaking person.
    private ActBounds computeActBounds(double actContainerWidth, double actContainerHeight, ActivityEvent actEvent) {
        // A language value of "left" puts the tail's point under the left corner instead of the
        // right.
        boolean personLeft = "left".equals(actEvent.item.language);
        // progress is used as a fraction of the width. For example, with width 1000, progress 0.3
        // and height 200, left is 300, right is 380 (8 percent wider), and the point sits at x
        // 380, or 300 when personLeft, at y 20.
        int left = (int) (actEvent.item.progress * actContainerWidth);
        int right = (int) (left + (actContainerWidth * 0.08));
        int bottom = right;
        if (personLeft) {
            bottom = left;
        }
        // The point's y is 10 percent of the container height, measured down from the top edge.
        int top = (int) (actContainerHeight * 0.1);
        Point leftPoint = new Point(left, 0);
        Point rightPoint = new Point(right, 0);
        Point bottomPoint = new Point(bottom, top);
        return new ActBounds(leftPoint, rightPoint, bottomPoint);
    }
    /**
     * Shows the "show" eye icon together with the pause button; showCueContainer does the reverse.
     */
    private void showEyeButton() {
        eyeIcon.setImageResource(R.drawable.ic_eye_show_dark);
        setPauseButtonVisible(true);
    }
    private void runIfViewNotNull(View view, Action0 action) {
        if (view != null) {
            action.call();
        }
    }
    private void trackEyeClick() {
        analyticsTracker2.trackYoutubeLink(AssistanceType.EYE.getValue());
    }
    private Completable slideOutOfView(View view) {
        return animateSlideOut(view, null);
    }
    private void trackHintClick() {
        analyticsTracker2.trackYoutubeLink(AssistanceType.HINT.getValue());
    }
    /**
     * Lets the screen sleep again; does nothing while the fragment is detached.
     */
    private void clearKeepScreenOn() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
    /**
     * Slides the view left by the act container width (for example, 1080 px gives
     * translationXBy(-1080)) over 600 ms, then hides it, resets its translation, runs the optional
     * action and completes. The ReplaySubject lets a late subscriber still see the completion.
     */
    private Completable animateSlideOut(View view, Action0 action) {
        ReplaySubject subject = ReplaySubject.create();
        int offsetX = -getAnalyticsEvent().x;
        view.animate()
                .translationXBy(offsetX)
                .setDuration(600)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(() -> {
                    if (view != null) {
                        view.setVisibility(View.INVISIBLE);
                        view.setTranslationX(0);
                        if (action != null) {
                            action.call();
                        }
                        subject.onCompleted();
                    }
                })
                .start();
        return subject.toCompletable();
    }
    /**
     * Rejects a null request or a null path id with InvalidPathIdException; the request is stored
     * under "start_request", which parseStartRequest reads.
     */
    public static PathPlayerFragment newInstance(LessonRequest request) {
        if (request == null || request.getPath().getPathId() == null) {
            throw new InvalidPathIdException("ConversationPracticePath ID must not be null.");
        }
        Bundle bundle = new Bundle();
        bundle.putParcelable("start_request", request);
        PathPlayerFragment fragment = new PathPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    private HintController createHintController() {
        return new HintController(animationHelper, hintTextView, hintTextContainer,
                hintOverlayView, bulbIconContainer, this);
    }
    /**
     * Uses only the first translation whose element id matches; when none matches, the action is
     * not called.
     */
    private void showTranslationTooltip(String actId, Action1<String> action) {
        Stream.of(translationItems)
                .filter(translation -> translation.getElement().getId().equals(actId))
                .findFirst()
                .ifPresent(translation -> action.call(translation.getText()));
    }
    /**
     * Empty when the fragment has no manager or no overview dialog is registered under its tag.
     */
    private Optional3<PlayerOverviewDialogFragment> findOverviewFragment() {
        FragmentManager fragMan = getFragmentManager();
        if (fragMan != null) {
            return Optional3.ofNullable((PlayerOverviewDialogFragment) fragMan.findFragmentByTag(PlayerOverviewDialogFragment.TAG));
        }
        return Optional3.empty();
    }
    private void reportTooltipAction(String eventName) {
        presenter2.trackEvent(eventName);
    }
    /**
     * Resolved through the provider on each call rather than cached.
     */
    private PermissionHandler getPermissionHelper() {
        return permissionHelperProvider.getRecords().get();
    }
    private void onZoomDismissed() {
        presenter2.showSwipeHint();
    }
    /**
     * Throws InvalidPathIdException when the arguments or the request are missing. The request is
     * copied with the paused step index from saved state, so a saved index of 4 resumes at step 4,
     * and -1 is used when there is no state or no key.
     */
    private LessonRequest parseStartRequest(Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new InvalidPathIdException("Fragment arguments are null.");
        } else if (!arguments.containsKey("start_request")) {
            throw new InvalidPathIdException("No start request in fragment arguments: " + arguments);
        } else {
            LessonRequest passedRequest = arguments.getParcelable("start_request");
            int nextPathStepIndex = savedInstanceState != null ? savedInstanceState.getInt("path_step_index", -1) : -1;
            return passedRequest.copy(passedRequest.getPath().withPausedStepIndex(nextPathStepIndex),
                    passedRequest.getOptions(), passedRequest.getState());
        }
    }
    /**
     * A view can only have one parent, and ViewGroup.addView throws if it already has one, so
     * views are detached before being moved; the instanceof check also covers a null parent.
     */
    private void detachFromParent(View view) {
        ViewParent parent = view.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }
    private PairedActionTarget createTranslationController() {
        return new PairedActionTarget(resourceUtils, mainScheduler, translationTextContainer,
                translationOverlay, translationIconContainer, translationIcon,
                translationBackground, translationTextView, this);
    }
    /**
     * Called after the slide-out has hidden the container; it empties the container and makes it
     * VISIBLE again, and with no children isZoomedViewVisible still reports false.
     */
    private void clearZoomedView() {
        if (zoomedViewContainer != null) {
            zoomedViewContainer.removeAllViews();
            zoomedViewContainer.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns the screen from hint mode: hint views are hidden, the bulb slides back, and acts and
     * cues return to their normal containers without resetting act state.
     */
    private void resetHintOverlay() {
        hintOverlayView.setVisibility(View.GONE);
        hintTextContainer.setVisibility(View.INVISIBLE);
        bulbIconContainer.setTranslationX(0);
        hintCloseButton.setVisibility(View.GONE);
        hintEyeContainer.setVisibility(View.GONE);
        moveActsBack(false);
        moveCuesBack();
        hideHintViews();
    }
    /**
     * Always takes child 0 until the overlay is empty, so order is kept; every child must be a
     * PathPlayerActView or the cast throws. With reset true, acts that are not paused are reset on
     * the way back.
     */
    private void moveActsBack(boolean reset) {
        while (overlayModeActContainer.getChildCount() > 0) {
            PathPlayerActView child = (PathPlayerActView) overlayModeActContainer.getChildAt(0);
            if (reset && !child.isPaused()) {
                child.resetState();
            }
            overlayModeActContainer.removeView(child);
            actContainer.addView(child);
        }
    }
    /**
     * Must run after views are bound, since both controllers receive bound views; onViewCreated
     * calls it before the presenter is attached.
     */
    private void initControllers() {
        HintController hintController = createHintController();
        PairedActionTarget translationController = createTranslationController();
        tooltipController = new TooltipController(hintController, translationController);
    }
    /**
     * Taking child 0 each time and appending it keeps the cues' original order.
     */
    private void moveCuesBack() {
        while (overlayModeCueContainer.getChildCount() > 0) {
            View child = overlayModeCueContainer.getChildAt(0);
            overlayModeCueContainer.removeView(child);
            cueContainer.addView(child);
        }
    }
    /**
     * A new OverviewPresenter is wired in for every call, including when an existing dialog is
     * reused.
     */
    private void configureOverview(PlayerOverviewDialogFragment overviewDialog) {
        OverviewPresenter overviewPresenter = new OverviewPresenter(presenter2, navigationHelper);
        overviewDialog.setPresenter(overviewPresenter);
    }
    /**
     * Each cue is restored to its default state; cues go back into cueContainer only when
     * detachAll is true, and otherwise they are just removed from the overlay.
     */
    private void moveCuesToCueContainer(boolean detachAll) {
        while (overlayModeCueContainer.getChildCount() > 0) {
            View childAt = overlayModeCueContainer.getChildAt(0);
            overlayModeCueContainer.removeView(childAt);
            ((CueBaseView) childAt).restoreDefaultState();
            if (detachAll) {
                cueContainer.addView(childAt);
            }
        }
    }
    /**
     * The presenter is attached to the view, with the parsed start request, only when appNavigator
     * reports that it is attached.
     */
    private void initPresenter(Bundle savedInstanceState) {
        appNavigator.attachView(presenter2);
        if (appNavigator.isAttached()) {
            presenter2.attachView(this, parseStartRequest(savedInstanceState));
        }
    }
    /**
     * Play sound dismisses the cue. A click adds the cue, or in translation mode shows the tooltip
     * found through the cue's act item id.
     */
    private void setCueListener(CueBaseView cueView, CueModel cueModel) {
        cueView.setListener(new CueView.Listener() {
            @Override
            public void onPlaySoundClicked() {
                presenter2.onCueDismissed(cueModel.cue);
            }

            @Override
            public void onCueClicked() {
                if (!tooltipController.isTranslationActive()) {
                    presenter2.addCue(cueModel.cue);
                } else {
                    String cueId = cueModel.cue.act.item.getId();
                    showTranslationTooltip(cueId, tooltip -> {
                        translationToolTipContainer.showCueTooltip(cueId, tooltip);
                        reportTooltipAction(AnalyticsTracker.StoryPart.CUE.getValue());
                    });
                }
            }
        });
    }
    private boolean hasTooltip(String actId) {
        return Stream.of(translationItems)
                .filter(translation -> translation.getElement().getId().equals(actId))
                .findFirst()
                .isPresent();
    }
    /**
     * A long press selects the cue through the default throttle. Touch down stops playback and
     * touch up skips; returning false lets long clicks and clicks still be detected.
     */
    private void setActTouchListeners(PathPlayerActView actView, PathPlayerActModel actItem) {
        actView.setOnLongClickListener(view -> {
            delayedRunner.get().throttleDefault(() -> presenter2.onCueSelected(actItem));
            return true;
        });
        actView.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                presenter2.stopPlayback();
            } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                presenter2.onSkip();
            }
            return false;
        });
    }
    /**
     * Needs both visibility and at least one child, so an empty visible container does not count.
     */
    private boolean isZoomedViewVisible() {
        return zoomedViewContainer.getVisibility() == View.VISIBLE && zoomedViewContainer.getChildCount() > 0;
    }
    private void setPauseButtonVisible(boolean visible) {
        int visibility = View.GONE;
        if (visible) {
            visibility = View.VISIBLE;
        }
        pauseButton.setVisibility(visibility);
    }
    private boolean isSpeechAct(PathPlayerActModel actItem) {
        return "speech".equals(actItem.event.item.subtitle);
    }
    /**
     * Only acts listed in viewState.acts move into the overlay, looked up by item id in actViews;
     * nothing happens when the state has no acts.
     */
    private void restoreActsToOverlay() {
        if (viewState != null && !listUtils.isCollectionEmpty(viewState.acts)) {
            overlayModeActContainer.setVisibility(View.VISIBLE);
            for (ActivityEvent act : viewState.acts) {
                PathPlayerActView actView = actViews.get(act.item.getId());
                detachFromParent(actView);
                overlayModeActContainer.addView(actView);
            }
        }
    }
    /**
     * Every registered act moves into the overlay; acts with a translation are reset for a new act
     * first.
     */
    private void moveAllActsToOverlay() {
        overlayModeActContainer.setVisibility(View.VISIBLE);
        for (Map.Entry<String, PathPlayerActView> entry : actViews.entrySet()) {
            PathPlayerActView actView = entry.getValue();
            String actId = entry.getKey();
            Stream.of(translationItems)
                    .filter(translation -> translation.getElement().getId().equals(actId))
                    .findFirst().ifPresent(translation -> actView.resetForNewAct());
            detachFromParent(actView);
            overlayModeActContainer.addView(actView);
        }
    }
    /**
     * Moves every cue currently in cueContainer, but only when the view state lists cues.
     */
    private void moveCuesToOverlay() {
        if (viewState != null && !listUtils.isCollectionEmpty(viewState.cues)) {
            while (cueContainer.getChildCount() > 0) {
                CueBaseView cueView = (CueBaseView) cueContainer.getChildAt(0);
                cueContainer.removeView(cueView);
                overlayModeCueContainer.addView(cueView);
            }
        }
    }
    /**
     * Clears the overlay and inserts each cue at index 0, so the final order is the reverse of
     * HashMap iteration, which is itself unspecified. Each cue is marked by whether a translation
     * exists for its id.
     */
    private void moveAllCuesToOverlay() {
        overlayModeCueContainer.removeAllViews();
        for (Map.Entry<String, CueBaseView> entry : cueViews.entrySet()) {
            CueBaseView cueView = entry.getValue();
            cueView.setTranslationAvailable(hasTooltip(entry.getKey()));
            cueContainer.removeView(cueView);
            overlayModeCueContainer.addView(cueView, 0);
        }
    }
    /**
     * Disables swipe, moves cues and state-listed acts into the overlay, then returns the
     * hint-opening animation; showController is passed through to openHint.
     */
    private Completable exitOverlayMode(boolean showController) {
        rootLayout.disableSwipe();
        moveCuesToOverlay();
        restoreActsToOverlay();
        return tooltipController.openHint(showController);
    }
    /**
     * Lets the screen sleep while the overview is open. An existing dialog only gets a fresh
     * presenter; a new one gets flags from presenter state, and restart is offered only when
     * neither a hint nor a pause is active.
     */
    private void showOverview(boolean navigationEnabled2) {
        FragmentManager supportFragmentManager = getFragmentManager();
        if (supportFragmentManager != null) {
            clearKeepScreenOn();
            PlayerOverviewDialogFragment overviewDialog = (PlayerOverviewDialogFragment)
                    supportFragmentManager.findFragmentByTag(PlayerOverviewDialogFragment.TAG);
            if (overviewDialog == null) {
                boolean restartEnabled = !presenter2.isHintShowing() && !presenter2.isPaused();
                PlayerOverviewDialogFragment overviewDialog1 =
                        PlayerOverviewDialogFragment.newInstance(navigationEnabled, navigationEnabled2, presenter2.isTranslationVisible(),
                                restartEnabled, presenter2.isTutorialShowing(),
                                presenter2.isPaused());
                configureOverview(overviewDialog1);
                overviewDialog1.show(supportFragmentManager, PlayerOverviewDialogFragment.TAG);
            } else {
                configureOverview(overviewDialog);
            }
        }
    }
    /**
     * The width comes from the laid-out view and the height from the model's bounds, so this must
     * run after layout; addActView defers it to the end of the transition.
     */
    private void setActBounds(PathPlayerActModel actItem, PathPlayerActView actView) {
        ActBounds actBounds = computeActBounds(actView.getWidth(), actItem.bounds.height, actItem.event);
        actView.setContent(new BalloonTailView(getContext(), actBounds));
    }
    private void hideHintViews() {
        hintCloseButton.setVisibility(View.GONE);
        swipeHintView.setVisibility(View.GONE);
    }
    /**
     * Re-enables swipe, dismisses any tooltip and returns the translation-closing animation.
     */
    @Override
    public Completable awaitCompletion() {
        hideOverlay();
        translationToolTipContainer.dismissTooltip();
        return tooltipController.closeTranslation();
    }
    /**
     * The isAdded check prevents showOverview from running while detached; the overview opens with
     * its second navigation flag false.
     */
    @Override
    public void hideHintOverlay() {
        if (isAdded()) {
            showOverview(false);
        }
    }
    /**
     * Shows the "hide" eye icon and hides the pause button, the reverse of showEyeButton.
     */
    @Override
    public void showCueContainer() {
        eyeIcon.setImageResource(R.drawable.ic_eye_hide_dark);
        setPauseButtonVisible(false);
    }
    /**
     * Removes act views from the container and from tooltip registration and resets viewState, but
     * leaves the actViews map intact for hideSpeechFeedback.
     */
    @Override
    public void hideCueContainer() {
        runIfBound(() -> {
            actContainer.removeAllViews();
            resetActState();
            translationToolTipContainer.clearActViews();
        });
    }
    /**
     * Acts return with their state reset, and cues return only when resetOverlay is true.
     */
    @Override
    public void resetTranslationViews(boolean resetOverlay) {
        translationIconContainer.setTranslationX(0);
        translationOverlay.setVisibility(View.GONE);
        translationToolTipContainer.hideTooltip();
        translationTextContainer.setVisibility(View.INVISIBLE);
        moveActsBack(true);
        moveCuesToCueContainer(resetOverlay);
    }
    /**
     * Rebuilds the act views for the given models in order, replacing the actViews map. Without an
     * activity it logs an exception and returns an empty list; an empty result while an activity
     * exists is also logged.
     */
    @Override
    public List<ExerciseViewHooks.ExerciseView> getCueSequence(List<PathPlayerActModel> cues) {
        Context context = getActivity();
        actViews.clear();
        if (context != null) {
            actContainer.setVisibility(View.VISIBLE);
            hiddenSoundButtonsContainer.removeAllViews();
            if (!cues.isEmpty()) {
                cues.get(0).event.item.getId();
            }
            List<ExerciseViewHooks.ExerciseView> cueViews = Stream.of(cues)
                    .map(actItem -> addActView(actItem, context))
                    .collect(CollectorUtils.toList());
            if (cueViews.isEmpty()) {
                errorLogger.logException(new IllegalStateException("Empty act views and visible activity"));
            }
            return cueViews;
        } else {
            errorLogger.logException(new IllegalStateException("Empty act views and invisible activity"));
            return Collections.emptyList();
        }
    }
    /**
     * The setup runs at subscription time, not when the method is called, and only while
     * translation is not yet active, so repeated subscriptions do not move the views twice.
     */
    @Override
    public Completable playTutorialTip() {
        return tooltipController.openTranslation().doOnSubscribe(subscription -> {
                    if (!tooltipController.isTranslationActive()) {
                        rootLayout.disableSwipe();
                        overlayModeActContainer.setVisibility(View.VISIBLE);
                        translationToolTipContainer.setVisibility(View.VISIBLE);
                        moveAllActsToOverlay();
                        moveAllCuesToOverlay();
                        tooltipController.markTranslationActive();
                    }
                }
        );
    }
    /**
     * Dismisses the overview dialog if one is registered.
     */
    @Override
    public void showHintButton() {
        FragmentActivity activity = (AppCompatActivity) getActivity();
        if (activity != null) {
            Optional3.ofNullable((PlayerOverviewDialogFragment) activity.getSupportFragmentManager()
                    .findFragmentByTag(PlayerOverviewDialogFragment.TAG)).ifPresent(DialogFragment::dismiss);
        }
    }
    /**
     * Injected fields stay null until this injection runs; it also sets the throttler's interval
     * to 1500 ms.
     */
    @Override
    protected void initPresenter(FragmentComponent component) {
        component.injectPathPlayerFragment(this);
        delayedRunner.get().setInterval(1500, TimeUnit.MILLISECONDS);
    }
    /**
     * Does nothing without a context. The popup's callback refreshes the data store and returns
     * Unit because it is a Kotlin function type.
     */
    @Override
    public void showSpeechFeedback(TranslationFeedback feedback) {
        Context context = getContext();
        if (context != null) {
            addOverlayView(viewFactory.createDialog(feedback.getType(), context, feedback.getOriginalText(),
                    feedback.getTranslationText(), feedback.getSound(),
                    () -> {
                        presenter2.refreshDataStore();
                        return Unit.INSTANCE;
                    },
                    feedback.getImageSrc(), feedback.getConfusers(), true, false, feedback.getLanguageIdentifier()));
        }
    }
    /**
     * Disables swipe and routes clicks to the interceptor, then slides the tip to x 0 and fades
     * its overlay in over 350 ms; showSwipeHint reverses this.
     */
    @Override
    public void showLessonZeroTip(ExecutionState state) {
        rootLayout.disableSwipe();
        clickEventsInterceptorView.enableClicks();
        tutorialTipContentTextView.setText(state.actIndex);
        tutorialTipButtonText.setText(state.stepIndex);
        tutorialTipButtonArrow.setVisibility(state.paused ? View.VISIBLE : View.GONE);
        tutorialTipContainer.animate().translationX(0).setDuration(350).start();
        tutorialTipOverlay.animate().setDuration(350).alpha(1).start();
    }
    /**
     * Clears navigationEnabled, so overview dialogs created afterwards get false as their first
     * flag.
     */
    @Override
    public void enableInteraction() {
        navigationEnabled = false;
    }
    public void keepScreenOn() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }
    @Override
    public void resetHintState() {
        resetHintOverlay();
    }
    @Override
    public Completable resumeOverlay() {
        return exitOverlayMode(true);
    }
    /**
     * Keeps only translations with text; for example "Hola" and "" keep one item, so the icon is
     * made visible and fades in. With none kept it fades to 0 and becomes GONE at the end of the
     * animation.
     */
    @Override
    public void showCues(List<ActTranslation> virtualActs) {
        List<ActTranslation> translations = Stream.of(virtualActs)
                .filter(translation -> !translation.getText().isEmpty())
                .collect(CollectorUtils.toList());
        // The icon must be VISIBLE before the fade-in starts, or the fade would not be seen.
        boolean show = translations.isEmpty() ? false : true;
        if (translationIconContainer != null) {
            if (show) {
                translationIconContainer.setVisibility(View.VISIBLE);
            }
            translationIconContainer.animate()
                    .alpha(show ? 1 : 0)
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            if (translationIconContainer != null) {
                                if (!show) {
                                    translationIconContainer.setVisibility(View.GONE);
                                }
                            }
                        }
                    })
                    .start();
        }
        translationItems.clear();
        translationItems.addAll(translations);
    }
    /**
     * Slides the act container and the zoomed container out in parallel; the merged Completable
     * finishes when both have finished, and the zoomed container is cleared afterwards.
     */
    @Override
    public Completable playDismissAnimation() {
        eyeHidden = false;
        hideOverlay();
        showEyeButton();
        PathPlayerFragment fragment = this;
        return Completable.merge(
                slideOutOfView(actContainer),
                animateSlideOut(zoomedViewContainer, () -> fragment.clearZoomedView())
        );
    }
    /**
     * Resources are cleaned up when the eye is not hidden or the view was destroyed, as long as
     * the presenter is not loading; the viewDestroyed flag is consumed here.
     */
    @Override
    public void showPauseScreen() {
        keepScreenOn();
        if (!eyeHidden || viewDestroyed) {
            if (!presenter2.isLoading()) {
                keepScreenOn();
                presenter2.cleanupResources();
            }
        }
        if (viewDestroyed) {
            viewDestroyed = false;
        }
    }
    /**
     * The lesson zero hint and the eye button are always shown opposite each other.
     */
    @Override
    public void setEyeVisible(boolean show) {
        lessonZeroHintContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        eyeButton.setVisibility(show ? View.GONE : View.VISIBLE);
    }
    public void resumePresenterFlow() {
        presenter2.onTranslationClicked();
    }
    /**
     * A null state is ignored. The hint is collapsed, and the close button appears only for state
     * types that must be dismissed manually.
     */
    @Override
    public void renderState(PathPlayerViewState state) {
        if (state != null) {
            viewState = state;
            tooltipController.getHintController().setExpanded(false);
            runIfBound(() -> {
                hintCloseButton.setVisibility(state.type.shouldBeManuallyDismissed ? View.VISIBLE : View.GONE);
                hintTextView.setText(state.title);
            });
        }
    }
    /**
     * Reuses a dialog found by tag or creates a non-cancelable one. Once the end dialog has been
     * shown it switches to its final state; otherwise the dismiss callback starts it once and sets
     * the flag, and it is shown only if it is not already added.
     */
    @Override
    public void hideTutorialTip() {
        EndOfLessonZeroDialog dialog = (EndOfLessonZeroDialog) getFragmentManager().findFragmentByTag(EndOfLessonZeroDialog.TAG);
        if (dialog == null) {
            dialog = EndOfLessonZeroDialog.newInstance();
            dialog.setCancelable(false);
        }
        if (endOfLessonZeroShown) {
            dialog.showFinalState();
        } else {
            EndOfLessonZeroDialog finalDialog = dialog;
            dialog.setDismissCallback(() -> {
                if (!endOfLessonZeroShown) {
                    endOfLessonZeroShown = true;
                    finalDialog.start();
                }
            });
            if (!dialog.isAdded()) {
                dialog.show(getFragmentManager(), EndOfLessonZeroDialog.TAG);
            }
        }
    }
    /**
     * Confirming the dialog opens the speech settings through permissionManager.
     */
    @Override
    public void showTutorialTip() {
        navigator.showCancelDialog(requireContext(), () -> {
            permissionManager.subscribe(TrainingPlanView::openSpeechSettings);
        });
    }
    /**
     * When a zoomed view is showing, the swipe hint is requested after the pending completion
     * terminates; otherwise the completion is returned unchanged.
     */
    @Override
    public Completable playHintAnimation() {
        final Completable completable;
        if (isZoomedViewVisible()) {
            PathPlayerFragment fragment = this;
            completable = pendingCompletion.doOnTerminate(() -> fragment.onZoomDismissed());
        } else {
            completable = pendingCompletion;
        }
        return completable;
    }
    /**
     * False without an activity and true when permission is already granted; otherwise the Single
     * comes from the permission request.
     */
    @Override
    public Single<Boolean> isSpeechAvailable() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return Single.just(false);
        }
        if (getPermissionHelper().hasPermission(activity)) {
            return Single.just(true);
        } else {
            return getPermissionHelper().request(activity, this);
        }
    }
    /**
     * Re-adds every known act view only when the container is empty, which avoids adding a view
     * that already has a parent; the order follows HashMap key iteration.
     */
    @Override
    public void hideSpeechFeedback() {
        if (actContainer.getChildCount() == 0) {
            Stream.of(actViews.keySet())
                    .map(actViews::get)
                    .forEach(actContainer::addView);
        }
    }
    @Override
    public void dismissHint() {
        // Makes the loading indicator visible; showTranslation hides it again.
        runIfViewNotNull(loadingIndicator, () -> loadingIndicator.setVisibility(View.VISIBLE));
    }
    @Override
    public void showTranslation() {
        runIfViewNotNull(loadingIndicator, () -> loadingIndicator.setVisibility(View.INVISIBLE));
    }
    /**
     * Shows the close button, then opens the hint overlay with showController false.
     */
    @Override
    public Completable playTranslationAnimation() {
        hintCloseButton.setVisibility(View.VISIBLE);
        return exitOverlayMode(false);
    }
    @Override
    public void finish() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
    /**
     * Shows the eye and close buttons inside the hint, then opens the overlay with the controller
     * shown.
     */
    @Override
    public Completable playPauseAnimation() {
        hintEyeContainer.setVisibility(View.VISIBLE);
        hintCloseButton.setVisibility(View.VISIBLE);
        return resumeOverlay();
    }
    @Override
    public void hideTranslation() {
        tooltipController.resetTranslation();
    }
    /**
     * Builds the cue view, adds it and registers it under its act item id; without an activity it
     * returns CueView.NONE and builds nothing.
     */
    @Override
    public CueView decideNavigation(CueModel cueModel) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            CueBaseView cueView = buildCueView(activity, cueModel);
            cueContainer.addView(cueView);
            cueViews.put(cueModel.cue.act.item.getId(), cueView);
            translationToolTipContainer.registerCueView(cueModel.cue.act.item.getId(), cueView);
            return cueView;
        } else {
            return CueView.NONE;
        }
    }
    @Override
    public Completable playFinishAnimation() {
        return resumeOverlay();
    }
    /**
     * Starts the act container offset right by its width and slides it to 0 over 300 ms, the
     * mirror of animateSlideOut; the ReplaySubject completes at the end action.
     */
    @Override
    public Completable playBulbAnimation() {
        ReplaySubject subject = ReplaySubject.create();
        showEyeButton();
        actContainer.setTranslationX(getAnalyticsEvent().x);
        actContainer.animate()
                .translationX(0)
                .setDuration(300)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .withEndAction(subject::onCompleted)
                .start();
        return subject.toCompletable();
    }
    /**
     * Re-enables swipe and stops intercepting clicks, then slides the tip off to the right by its
     * measured width and fades its overlay out over 350 ms.
     */
    @Override
    public void showSwipeHint() {
        rootLayout.enableSwipe();
        clickEventsInterceptorView.disableClicks();
        tutorialTipContainer.animate().translationX(tutorialTipContainer.getMeasuredWidth()).setDuration(350).start();
        tutorialTipOverlay.animate().setDuration(350).alpha(0).start();
    }
    /**
     * When audio is enabled, the bulb and translation icons are disabled and dimmed to 0.3 alpha,
     * and the eye shows its hide state; otherwise both icons are at full opacity.
     */
    @Override
    public void setAudioEnabled(boolean enabled) {
        bulbIconContainer.setEnabled(!enabled);
        translationIconContainer.setEnabled(!enabled);
        bulbIconContainer.setAlpha(enabled ? 0.3f : 1f);
        translationIconContainer.setAlpha(!enabled ? 1f : 0.3f);
        if (enabled) {
            showCueContainer();
        } else {
            showEyeButton();
        }
    }
    @Override
    public void showDialog(String title, String text, Action0 onClickAction) {
        navigator.createDialog(getContext(), title, text, onClickAction).show();
    }
    @Override
    public void hideSwipeHint() {
        eyeButton.setVisibility(View.INVISIBLE);
    }
    @OnClick(R.id.lesson_zero_hint_container)
    public void lessonZeroHintClicked() {
        presenter2.onLessonStarted();
    }
    @Override
    public void setHintsEnabled(boolean enabled) {
        bulbIconContainer.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
    /**
     * The Single does not emit until the dialog returns a result. The dialog targets this fragment
     * with request code 99 so that onActivityResult can complete the stored emitter.
     */
    @Override
    public Single<WarningAction> showRetryPrompt(InputQuality warning) {
        return Single.fromEmitter(emitter -> {
            sreWarningEmitter = emitter;
            SreWarningDialog dialog = SreWarningDialog.newInstance(warning, true);
            dialog.setTargetFragment(PathPlayerFragment.this, 99);
            dialog.show(getFragmentManager(), "");
        });
    }
    /**
     * If the overview is open, its network error dialog is shown. Otherwise, a pending permission
     * request or an empty hint list leads to the exit dialog, and in any other case the overview
     * opens with navigation enabled.
     */
    @Override
    public void showLoading() {
        Optional3<PlayerOverviewDialogFragment> overviewFragment = findOverviewFragment();
        if (overviewFragment.isPresent()) {
            PlayerOverviewDialogFragment dialog = overviewFragment.get();
            dialog.setNetworkErrorPending(true);
            dialog.showNetworkErrorDialog();
        } else if (permissionRequested || presenter2.getHints().isEmpty()) {
            navigator.showExitDialog(getContext(), PathPlayerFragment.this::finish);
        } else {
            showOverview(true);
        }
    }
    /**
     * For request 99 with a stored emitter, an OK result emits the selected action, or TRY_AGAIN
     * when the extra is missing; any other result code also emits TRY_AGAIN. Other requests go to
     * super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        SingleEmitter<WarningAction> emitter = sreWarningEmitter;
        if (requestCode == 99 && emitter != null) {
            if (resultCode == Activity.RESULT_OK) {
                WarningAction action = (WarningAction) data.getSerializableExtra("selected_action");
                sreWarningEmitter.onSuccess(action == null ? WarningAction.TRY_AGAIN : action);
            } else {
                emitter.onSuccess(WarningAction.TRY_AGAIN);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    /**
     * The click is tracked every time, but the hint is requested, throttled to 300 ms, only once a
     * non-empty view state has been rendered.
     */
    @OnClick(R.id.bulb_container)
    void onBulbClick() {
        trackHintClick();
        if (viewState != PathPlayerViewState.EMPTY) {
            delayedRunner.get().throttle(300, TimeUnit.MILLISECONDS, () -> presenter2.onHintRequested());
        }
    }
    /**
     * Binding must happen before SwipeHintAnimationChoreographer receives the root view. On
     * recreation, any overview dialog restored by the fragment manager is dismissed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.path_player_fragment_layout, container, false);
        bindButterKnife(this, rootView);
        swipeHintChoreographer = new SwipeHintAnimationChoreographer(rootView, swipeHintSettings);
        if (savedInstanceState != null) {
            findOverviewFragment().ifPresent(DialogFragment::dismiss);
        }
        keepScreenOn();
        return rootView;
    }
    /**
     * The flag tells showPauseScreen that the view was torn down. Act views are removed, the base
     * loader is disposed through showOverlay, and the choreographer is unbound before super.
     */
    @Override
    public void onDestroyView() {
        viewDestroyed = true;
        hideCueContainer();
        showOverlay();
        swipeHintChoreographer.unbindViews();
        super.onDestroyView();
    }
    @OnClick(R.id.eye_container)
    void onEyeClick() {
        trackEyeClick();
        // Tracked on every click, with the cue reveal throttled to 300 ms.
        delayedRunner.get().throttle(300, TimeUnit.MILLISECONDS, () -> presenter2.onCuesShown());
    }
    @OnClick(R.id.hint_close_button)
    public void onHintCloseButtonClicked() {
        presenter2.onHintDismissed();
    }
    /**
     * Shares the eye button's path, tracking included.
     */
    @OnClick(R.id.hint_eye_container)
    public void onHintEyeContainerClicked() {
        onEyeClick();
    }
    @OnClick(R.id.hint_overlay)
    void onHintOverlayClicked() {
        presenter2.onHintTipClosed();
    }
    @OnClick(R.id.tutorial_tip_button)
    void onLessonZeroTutorialTipContinueButtonClicked() {
        presenter2.onBackPressed();
    }
    /**
     * Does nothing unless appNavigator is attached. It notes an ongoing permission request, marks
     * the pause, stops the navigator and records the current step index once the presenter has
     * loaded.
     */
    @Override
    public void onPause() {
        if (appNavigator.isAttached()) {
            presenter2.onStart();
            if (getPermissionHelper().isRequestingPermission()) {
                permissionRequested = true;
            }
            wasPaused = true;
            appNavigator.onStop();
            if (presenter2.isLoaded()) {
                pathStepIndex = presenter2.getCurrentIndex();
            }
        }
        super.onPause();
    }
    @OnClick(R.id.pause_container)
    void onPauseClick() {
        // Goes through the default throttle interval.
        delayedRunner.get().throttleDefault(() -> presenter2.onEyeClicked());
    }
    /**
     * Delegated to the permission helper, which resolves the Single returned by isSpeechAvailable.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        getPermissionHelper().onRequestPermissionsResult(
                getActivity(), this, requestCode, permissions, grantResults);
    }
    /**
     * If a permission request was in progress or was recorded at pause, false is passed instead of
     * wasPaused, so returning from the permission dialog is not treated as a pause. Both flags are
     * then cleared.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (finishRequested) {
            finish();
        }
        appNavigator.onStart();
        if (appNavigator.isAttached()) {
            if (!getPermissionHelper().isRequestingPermission() && !permissionRequested) {
                presenter2.updateOverlayState(wasPaused, endOfLessonZeroShown);
            } else {
                presenter2.updateOverlayState(false, endOfLessonZeroShown);
            }
            permissionRequested = false;
            wasPaused = false;
        }
    }
    /**
     * The step index is written only when set; readers fall back to -1 when the key is absent.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("was_paused", wasPaused);
        outState.putBoolean("is_end_of_lesson_zero_dialog_visible", endOfLessonZeroShown);
        outState.putInt("permission_state", getPermissionHelper().getRequestState());
        if (pathStepIndex != -1) {
            outState.putInt("path_step_index", pathStepIndex);
        }
        super.onSaveInstanceState(outState);
    }
    @Override
    public void onStop() {
        if (activeDialog != null) {
            activeDialog.cancel();
        }
        super.onStop();
    }
    @OnClick(R.id.translation_icon_container)
    void onTranslationContainerClicked() {
        // Throttled to 500 ms.
        delayedRunner.get().throttle(500, TimeUnit.MILLISECONDS, () -> presenter2.onViewReset());
    }
    @OnClick(R.id.translation_overlay)
    void onTranslationOverlayClicked() {
        presenter2.onResume();
    }
    /**
     * Size tracking and tutorial tip hiding are registered first. Controllers are created before
     * initPresenter so tooltipController exists for any view callback made while the presenter
     * attaches, and the tooltip container gets a back reference last.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (isBound()) {
                actContainerSize = new PlayerPoint(actContainer.getMeasuredWidth(), actContainer.getMeasuredHeight());
            }
        });
        animationHelper.runOnTransitionEnd(tutorialTipContainer, () -> {
            // Starts the tip off-screen to the right and its overlay transparent, ready for
            // showLessonZeroTip to slide it in.
            tutorialTipContainer.setTranslationX(tutorialTipContainer.getMeasuredWidth());
            tutorialTipOverlay.setAlpha(0);
        }, false);
        initControllers();
        rootLayout.setOnLeftSwipe(presenter2::onNext);
        initPresenter(savedInstanceState);
        translationToolTipContainer.fragment = this;
    }
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            wasPaused = savedInstanceState.getBoolean("was_paused");
            endOfLessonZeroShown = savedInstanceState.getBoolean("is_end_of_lesson_zero_dialog_visible");
            getPermissionHelper().restoreState(savedInstanceState.getInt("permission_state"));
            pathStepIndex = savedInstanceState.getInt("path_step_index", -1);
        }
    }
    @Override
    public void hideLoading() {
        cueViews.clear();
        cueContainer.removeAllViews();
        translationToolTipContainer.clearCueViews();
    }
    @Override
    public boolean isOverlayVisible() {
        FragmentActivity activity = getActivity();
        return activity != null && getPermissionHelper().hasPermission(activity);
    }
    @Override
    public Completable playHideAnimation() {
        hideOverlay();
        return tooltipController.closeHint();
    }
    @Override
    public void showOverlay() {
        baseResourceLoader.dispose();
    }
    @Override
    public void hideOverlay() {
        rootLayout.enableSwipe();
    }
    @Override
    public Completable playSwipeAnimation() {
        return swipeHintChoreographer.playAnimation();
    }
    /**
     * Returns ORIGIN without an activity, otherwise the last measured act container size, or the
     * provider's size before the first layout. The slide animations use its x value as their
     * distance.
     */
    @Override
    public PlayerPoint getAnalyticsEvent() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return PlayerPoint.ORIGIN;
        }
        PlayerPoint size = actContainerSize;
        if (size == null) {
            return viewportSizeProvider.createDialogController(activity);
        }
        return size;
    }
    /**
     * Clears the pending network error flag on an open overview and dismisses its error dialog;
     * nothing happens when no overview is open.
     */
    @Override
    public void resetView() {
        findOverviewFragment().ifPresent(overview -> {
            overview.setNetworkErrorPending(false);
            overview.dismissNetworkErrorDialog();
        });
    }
}
