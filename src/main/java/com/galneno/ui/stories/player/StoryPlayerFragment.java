/*
 * A fragment that shows one story's text, title, cover image and estimated duration, and a player
 * bar with read, listen and speak modes. newInstance stores story id, language id and unit index
 * as arguments. onCreateView reads them back and marks the view active. onViewCreated attaches the
 * presenter, passes it those values and sets up the bar, and onDestroyView undoes this. The
 * presenter drives the screen through the PlayerActions callbacks, most of which return early once
 * the view is gone. Bar input goes back to the presenter through PlayerBarListener, and the screen
 * is kept on in every mode except read.
 */
package com.galneno.ui.stories.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.core.FeatureFlags;
import com.galneno.core.foreground_monitor.ForegroundMonitor;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.pathplayer.presentation.srewarnings.SreWarningDialog;
import com.galneno.sre.InputQuality;
import com.galneno.ui.view.HighlightingTextView;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.ActivityRecordsProvider;
import rosetta.ActivityRouter;
import rosetta.AudioPlayer2;
import rosetta.DialogFactory2;
import rosetta.LanguageStrategy;
import rosetta.FragmentComponent;
import rosetta.ImageLoader;
import rosetta.ApiStory;
import rosetta.LegacyAnalyticsBase;
import rosetta.PermissionHandler;
import rosetta.ProgressRepository4;
import rosetta.RtlHelper;
import rosetta.SessionView2;
import rosetta.TransitionHelper;
import rosetta.TypefaceProvider;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.Single;
import rx.functions.Action0;

public final class StoryPlayerFragment extends LegacyAnalyticsBase implements StoryPlayerContract.PlayerActions,
    FeatureFlags, ForegroundMonitor.Listener {

    @Inject LanguageStrategy durationCalculator;

    @Inject ProgressRepository4 storyLoader;

    @Inject AudioPlayer2 audioPlayer;

    @Inject StoryPlayerContract.PlayerView2 presenter;

    @Inject SessionView2 speechController;

    @Inject Clock appSettings;

    @Inject ResourceProvider resources;

    @Inject DialogFactory2 navigator;

    @Inject TypefaceProvider typefaceProvider;

    @Inject RtlHelper rtlHelper;

    @Inject ActivityRouter preferences;

    @Inject ForegroundMonitor lifecycleRegistry;

    /**
     * Disposed in onDestroyView, so it is not used after the view is torn down.
     */
    @Inject @Named("BASE_RESOURCE_LOADER") ImageLoader resourceLoader;

    @Inject ThrottlerSupplier handlerProvider;

    @Inject TransitionHelper viewWaiter;

    /**
     * Source of permissionManager, which onCreateView fetches through getRecords().get().
     */
    @Inject ActivityRecordsProvider appState;

    @BindColor(R.color.story_speak_incorrect) int incorrectTextColor;

    @BindColor(R.color.story_speak_missing) int missingTextColor;

    @BindDrawable(R.drawable.story_speak_pause_mark) Drawable pauseMarkDrawable;

    @BindView(R.id.toolbar) View toolbar;

    @BindView(R.id.content_root) View contentRootView;

    @BindView(R.id.title_text_view) TextView titleTextView;

    @BindView(R.id.scroll_view) ScrollView scrollView;

    @BindView(R.id.header_container) LinearLayout headerContainerView;

    @BindView(R.id.image_container) View imageContainerView;

    @BindView(R.id.duration_container) LinearLayout durationContainerView;

    @BindView(R.id.duration_text_view) TextView durationTextView;

    @BindView(R.id.timer_image) View timerImageView;

    @BindView(R.id.image_view) ImageView imageView;

    @BindView(R.id.story_text_view) HighlightingTextView storyTextView;

    @BindView(R.id.toolbar_text_view) TextView toolbarTextView;

    @BindView(R.id.close_button) ImageView closeButton;

    @BindView(R.id.story_player_bar_spacer) View storyPlayerBarSpacerView;

    @BindView(R.id.story_player_bar_view) StoryPlayerBarView storyPlayerBarView;

    @BindView(R.id.story_player_bar_container) View storyPlayerBarContainerView;

    @BindView(R.id.story_player_root) View rootView;

    /**
     * True from onCreateView until onDestroyView; the presenter callbacks check it so that calls
     * arriving after the view is destroyed do nothing instead of touching unbound views.
     */
    private boolean viewActive;
    /**
     * Null until onCreateView runs, so checkSpeechSupport, isReady and onRequestPermissionsResult
     * all require a created view.
     */
    private PermissionHandler permissionManager;

    /**
     * Makes loadStory scale the line spacing only once; without it, every reload would multiply
     * the multiplier again (for example 1.0 × f × f after two loads).
     */
    private boolean lineSpacingApplied;

    private String storyId;
    private String languageId;
    private int unitIndex;
    /**
     * storyKey and story are set by loadStory, and onPlaybackComplete reads them, so loadStory
     * must have run first.
     */
    private String storyKey;
    private ApiStory story;

    private void keepScreenOn() {
        // Does nothing while the fragment is detached, when getActivity returns null.
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Adjusts line spacing for different languages to fit the
     * display in the text view
     *
     * @return the correct line spacing multiplayer
     */
    private static float lineSpacingFor(String languageCode) {
        // Both branches give 1.0f, so every code, "hi-IN" included (matched ignoring case), leaves
        // the spacing unchanged. languageCode must be non-null, since equalsIgnoreCase is called
        // on it.
        float result = 1.0f;
        if (languageCode.equalsIgnoreCase("hi-IN")) {
            result = 1;
        }
        return result;
    }

    private void allowScreenOff() {
        Activity activity = getActivity();
        if (activity != null) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /**
     * Requires arguments to be set, as newInstance does. A missing key yields null for the strings
     * and 0 for unit_index.
     */
    private void readArguments() {
        Bundle args = getArguments();
        storyId = args.getString("story_id");
        languageId = args.getString("language_id");
        unitIndex = args.getInt("unit_index");
    }

    private void resetSpeech() {
        speechController.hideLoading();
    }

    /**
     * Registers the listener before applying the default mode. setModeEnabled also sets the
     * toolbar title and the keep-screen-on flag for that mode.
     */
    private void setupStoryPlayerBar() {
        storyPlayerBarView.setStoryPlayerBarListener(new PlayerBarListener());
        setModeEnabled(StoryPlayerPresenter2.defaultMode, false);
    }

    private void showBarSpacer() {
        // Runs from a 610 ms delayed action in onDismiss; by then unbind may have set this field
        // to null.
        if (storyPlayerBarSpacerView != null) {
            storyPlayerBarSpacerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The argument keys must match the ones readArguments reads.
     */
    public static StoryPlayerFragment newInstance(String storyId, String languageId, int unitIndex) {
        StoryPlayerFragment fragment = new StoryPlayerFragment();
        Bundle args = new Bundle();
        args.putString("story_id", storyId);
        args.putInt("unit_index", unitIndex);
        args.putString("language_id", languageId);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick(R.id.close_button)
    protected void onCloseSelected() {
        // The close button reuses isEnabled's reset-and-throttled-close sequence; the returned
        // true is ignored.
        isEnabled();
    }

    /**
     * Acts only when rtlLanguage is true; a false call does not undo earlier RTL changes.
     */
    private void applyRtlLayout(boolean rtlLanguage) {
        if (rtlLanguage) {
            storyTextView.setTextDirection(View.TEXT_DIRECTION_RTL);
            durationTextView.setGravity(Gravity.RIGHT);
            titleTextView.setTextDirection(View.TEXT_DIRECTION_RTL);

            // Move image to the right
            headerContainerView.removeView(imageContainerView);
            // Removing and re-adding the image container makes it the last child, so it is laid
            // out after the text in the header.
            headerContainerView.addView(imageContainerView);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageContainerView.getLayoutParams();
            // Swaps the left and right margins to mirror the spacing; for example, left 16 and
            // right 0 become left 0 and right 16.
            layoutParams.setMargins(
                layoutParams.rightMargin,
                layoutParams.topMargin,
                layoutParams.leftMargin,
                layoutParams.bottomMargin
            );
            imageContainerView.setLayoutParams(layoutParams);
            durationContainerView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    @Override
    public void onStoryEnd() {
        if (!viewActive) {
            return;
        }
        storyTextView.clearHighlight();
        scrollView.scrollTo(0, 0);
        // Resets the listen position to 0 and, through setLoading(false), shows listen as not
        // playing.
        setScore(0);
        setLoading(false);
    }

    @Override
    public void setScore(Integer value) {
        if (!viewActive) {
            return;
        }
        // The value is applied as the listen playback position on the bar.
        storyPlayerBarView.setListenPlaybackPosition(value);
    }

    @Override
    public void onSpeechStart() {
        // Blocks speak clicks until onRetry calls resumeSpeakClick. Unlike most callbacks here, it
        // does not check viewActive.
        storyPlayerBarView.suppressSpeakClick();
    }

    @Override
    public void setSpeechEnabled(boolean value) {
        if (!viewActive) {
            return;
        }
        storyPlayerBarView.setSpeakPlaybackPlaying(value);
    }

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.injectStoryPlayerFragment(this);
    }

    @Override
    public StoryTextBuilder.SpanStyle createBarDisplay() {
        // Built from the color and drawable that the view binding resolves, so it needs a bound
        // view.
        return new StoryTextBuilder.SpanStyle(
            pauseMarkDrawable,
            incorrectTextColor,
            missingTextColor,
            resources.getDimensionPixelSize(R.dimen.story_underline_stroke_width),
            resources.getDimensionPixelSize(R.dimen.story_underline_dash_width),
            resources.getDimensionPixelSize(R.dimen.story_underline_gap_width),
            resources.getDimensionPixelSize(R.dimen.story_underline_offset_y)
        );
    }

    @Override
    public void showText(String message, String singular) {
        navigator.createSimpleDialog(getContext(), message, singular);
    }

    @Override
    public void setRecording(boolean value) {
        if (!viewActive) {
            return;
        }
        storyPlayerBarView.setRecordingState(value);
        // Also removes any popup that showError placed on the text.
        storyTextView.removePopup();
    }

    @Override
    public boolean isEnabled() {
        // Hides speech loading immediately; the pause and presenter.showLoading run through the
        // throttler from handlerProvider rather than directly. It always returns true.
        resetSpeech();
        handlerProvider.get().throttleDefault(() -> {
            handlerProvider.get().pause();
            presenter.showLoading();
        });
        return true;
    }

    @Override
    public void setCurrentIndex(int currentTime) {
        if (!viewActive) {
            return;
        }
        // The value is applied as the listen duration on the bar.
        storyPlayerBarView.setListenDuration(currentTime);
    }

    @Override
    public void onForegroundChanged(boolean foregrounded) {
        // Calls speechController.show() whether foregrounded is true or false.
        speechController.show();
    }

    @Override
    public void setSelection(int start, int end, boolean error) {
        if (!viewActive) {
            return;
        }
        storyTextView.highlight(start, end, error);
    }

    @Override
    public void clearState() {
        // Fades the toolbar and player bar out over 200 ms while fading the content root in.
        // Completion does nothing, and errors are only printed.
        ViewAnimations.mergeCompletables(
            ViewAnimations.fadeOutQuick(toolbar, 200),
            ViewAnimations.fadeOutQuick(storyPlayerBarView, 200),
            ViewAnimations.fadeInAccelerated(contentRootView, 200, 40)
        ).subscribe(
            () -> {
            }, // on completed
            Throwable::printStackTrace);  // on error
    }

    @Override
    public Single<Boolean> checkSpeechSupport() {
        // Resolves to false while detached and to true if permission is already granted; otherwise
        // the request's result arrives through onRequestPermissionsResult.
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return Single.just(false);
        }

        if (permissionManager.hasPermission(activity)) {
            return Single.just(true);
        } else {
            return permissionManager.request(activity, this);
        }
    }

    @Override
    public void setRating(Integer rating) {
        if (!viewActive) {
            return;
        }
        // The rating is applied as the speak playback position.
        storyPlayerBarView.setSpeakPlaybackPosition(rating);
    }

    @Override
    public Completable handleCommand(StoryTextUpdate update) {
        // Deferred: nothing changes until the returned Completable is subscribed.
        return Completable.fromAction(() -> {
            storyTextView.setText(update.text);
            // The text is always replaced, but the bar's range and volume indicator update only
            // when highlighting is enabled and the update is not skipped.
            if (update.highlightEnabled && !update.skipped) {
                storyPlayerBarView.setSpeakButtonTitle(update.highlightStart, update.highlightEnd);
                storyPlayerBarView.setIndicatorVolume(update.indicator);
            }
        });
    }

    @Override
    public void onBackground() {
        presenter.hideControls();
        speechController.close();
    }

    @Override
    public void onPlaybackComplete() {
        if (!viewActive) {
            return;
        }
        storyTextView.clearHighlight();
        // Restores the plain script text for storyKey after the highlight is removed.
        storyTextView.setText(story.scriptTextFor(storyKey));
    }

    @Override
    public void showError(int start, int end, String errorMessage) {
        // Not guarded by viewActive, so it may only be called while the views are bound.
        storyTextView.showPopup(start, end, errorMessage);
    }

    @Override
    public boolean onBackPressed() {
        resetSpeech();
        handlerProvider.get().throttleDefault(() -> {
            handlerProvider.get().pause();
            presenter.showLoading();
        });
        return true;
    }

    @Override
    public void onDismiss(Action0 call) {
        // The views are made visible first so that the animations that follow are seen. Each
        // animation gets its own duration and start delay, so the parts come in one after another.
        toolbar.setVisibility(View.VISIBLE);
        contentRootView.setVisibility(View.VISIBLE);
        storyPlayerBarContainerView.setVisibility(View.VISIBLE);
        // call runs only after all of these complete, including the 610 ms bar-spacer action. On
        // error it is not invoked and the stack trace is printed.
        ViewAnimations.mergeCompletables(
            ViewAnimations.fadeInFast(toolbar, 340, 180),
            ViewAnimations.restorePosition(toolbarTextView, 340, 0, -40, 160),
            ViewAnimations.restorePosition(headerContainerView, 360, 0, -40, 240),
            ViewAnimations.restorePosition(storyTextView, 360, 0, -40, 380),
            ViewAnimations.restorePosition(storyPlayerBarContainerView, 360, 0, -105, 450),
            ViewAnimations.restoreRotation(closeButton, -100, 420, 120),
            ViewAnimations.delayAction(610, this::showBarSpacer)
        ).subscribe(
            () -> call.call(),
            Throwable::printStackTrace);
    }

    @Override
    public void setLoading(boolean value) {
        if (!viewActive) {
            return;
        }
        storyPlayerBarView.setListenPlaying(value);
    }

    @Override
    public void onSpeechEvent(InputQuality inputQuality) {
        // Shown with an empty tag through getFragmentManager().
        SreWarningDialog.newInstance(inputQuality, false).show(
            getFragmentManager(),
            ""
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_story_player, container, false);
        // Binding comes first, so the view fields are set before viewActive lets callbacks use
        // them.
        bindButterKnife(this, view);

        viewActive = true;

        readArguments();

        permissionManager = appState.getRecords().get();

        return view;
    }

    @Override
    public void onDestroyView() {
        // Clears the screen-on flag and stops the loader, the presenter and foreground updates.
        // viewActive turns false before super so that later callbacks are ignored.
        allowScreenOff();
        resourceLoader.dispose();
        presenter.finish();
        lifecycleRegistry.removeListener(this);
        viewActive = false;
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        // Paired with presenter.onStart in onResume.
        presenter.onStop();
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Completes a permission request started by checkSpeechSupport.
        permissionManager.onRequestPermissionsResult(getActivity(), this, requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view is attached before showMessage and showTitle, so the presenter can call back
        // into it.
        presenter.attachView(this);

        presenter.showMessage(storyId, unitIndex);
        setupStoryPlayerBar();

        // Removed again in onDestroyView.
        lifecycleRegistry.addListener(this);

        presenter.showTitle(languageId);

        // presenter.hideKeyboard runs when the root view's transition ends, wrapped in runIfBound.
        viewWaiter.runOnTransitionEnd(
            rootView,
            () -> runIfBound(presenter::hideKeyboard),
            true);
    }

    @Override
    public void onRetry() {
        // Re-enables speak clicks blocked by onSpeechStart.
        storyPlayerBarView.resumeSpeakClick();
    }

    @Override
    public boolean isReady() {
        FragmentActivity activity = getActivity();
        // The same check as checkSpeechSupport, but it never requests permission.
        return activity != null && permissionManager.hasPermission(activity);
    }

    @Override
    public void setPlaybackPosition(int index) {
        if (!viewActive) {
            return;
        }
        storyPlayerBarView.setSpeakPlaybackDuration(index);
    }

    @Override
    public void loadStory(ApiStory story, String key) {
        this.story = story;
        this.storyKey = key;

        // story.language must be non-null; it is also used for RTL, spacing and duration.
        storyTextView.setTypeface(typefaceProvider.getTypeface(story.language));

        boolean isRtl = rtlHelper.isRtl(story.language);
        applyRtlLayout(isRtl);

        // Adjust line spacing for different languages
        if (!lineSpacingApplied) {
            lineSpacingApplied = true;
            // Scales the text view's existing multiplier by the language's factor.
            storyTextView.setLineSpacingMultiplier(
                storyTextView.getLineSpacingMultiplier() * lineSpacingFor(story.language));
        }
        resourceLoader.loadImage(story.getContentItem().item.coverImageResourceId, imageView);
        storyTextView.setText(story.scriptTextFor(key));
        titleTextView.setText(story.scriptTitleFor(key));
        // Estimated from the language, the key and the content item's audio length; for example,
        // an estimate of 3 is shown through R.string.d_min with 3 as its argument.
        int duration = durationCalculator.estimateDuration(story.language, key, story.getContentItem().item.audioLength);
        durationTextView.setText(resources.getFormattedString(R.string.d_min, duration));
    }

    @Override
    public void setModeEnabled(StoryPlayerBarMode mode, boolean value) {
        if (!viewActive) {
            return;
        }
        storyPlayerBarView.setStoryPlayerBarMode(mode, value);
        // Modes without a case leave the toolbar title unchanged.
        switch (mode) {
            case STORY_PLAYER_BAR_MODE_READ:
                toolbarTextView.setText(resources.getStringById(R.string._stories_read_the_story));
                break;
            case STORY_PLAYER_BAR_MODE_LISTEN:
                toolbarTextView.setText(resources.getStringById(R.string._stories_listen_story));
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK:
                toolbarTextView.setText(resources.getStringById(R.string._stories_record_yourself));
                break;
            default:
                break;
        }

        // Listen and speak keep the screen on, while read lets it turn off.
        if (mode != StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_READ) {
            keepScreenOn();
        } else {
            allowScreenOff();
        }
    }

    /**
     * Forwards bar events to the presenter on the main looper. Progress and volume are debounced
     * separately, so one never cancels the other's pending call.
     */
    private final class PlayerBarListener implements PlayerControls {
        private final Handler debounceHandler = new Handler(Looper.getMainLooper());
        private Runnable pendingProgress;
        private Runnable pendingVolume;

        /**
         * Drops the still pending call and schedules the new one 100 ms later.
         */
        private Runnable debounce(Runnable pending, Runnable call) {
            if (pending != null) {
                debounceHandler.removeCallbacks(pending);
            }
            // Example: setProgress(10) at 0 ms and setProgress(20) at 50 ms leave only
            // presenter.setProgress(20), run at 150 ms. The guard drops the call if the view was
            // destroyed during the wait.
            Runnable guarded = () -> {
                if (viewActive) {
                    call.run();
                }
            };
            debounceHandler.postDelayed(guarded, 100L);
            // The caller stores this runnable as the pending one so the next call can cancel it.
            return guarded;
        }

        @Override
        public void setProgress(int percentage) {
            pendingProgress = debounce(pendingProgress, () -> presenter.setProgress(percentage));
        }

        @Override
        public void play() {
            presenter.play();
        }

        @Override
        public void pause() {
            presenter.pause();
        }

        @Override
        public void stop() {
            presenter.stop();
        }

        @Override
        public void reset() {
            presenter.reset();
        }

        @Override
        public void hideControls() {
            presenter.hideControls();
        }

        @Override
        public void showControls() {
            presenter.showControls();
        }

        @Override
        public void setMode(StoryPlayerBarMode mode) {
            presenter.setMode(mode);
        }

        @Override
        public void showSpeechPrompt() {
            presenter.showSpeechPrompt();
        }

        @Override
        public void onBackPressed() {
            presenter.onBackPressed();
        }

        @Override
        public void setVolume(int spl) {
            pendingVolume = debounce(pendingVolume, () -> presenter.setVolume(spl));
        }

        @Override
        public void next() {
            presenter.next();
        }
    }
}
