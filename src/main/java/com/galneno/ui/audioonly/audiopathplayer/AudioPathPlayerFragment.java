/*
 * Audio-only player screen: it reads unit, lesson and auto-continue arguments, attaches itself to
 * an injected presenter, and renders the presenter's callbacks as act switches, act counters,
 * elapsed and remaining time, play/pause icon, dialogs and entry or exit animations. Seeking uses
 * two seekbars with the same maximum. A transparent-thumb bar takes the touches, and its
 * SeekListener snaps each position to an act start, mirrors it onto the visible bar and reports
 * the act index to the presenter. Clicks are forwarded to the presenter, with next and previous
 * throttled. isPlaying is shared between the icon callbacks and the play click, and is saved
 * across recreation.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.OnClick;

import com.galneno.core.FeatureFlags;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.core.utils.ThrottlerSupplier;
import com.galneno.ui.UnsubscribingActivity;
import com.galneno.ui.audioonly.DownloadItem;
import com.galneno.ui.view.TouchInterceptingConstraintLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Named;

import rosetta.CourseDownloadModel;
import rosetta.DialogFactory2;
import rosetta.FragmentComponent;
import rosetta.FragmentTransactor;
import rosetta.ImageLoader;
import rosetta.ImageSlotListener;
import rosetta.TransitionHelper;
import rosetta.ViewAnimations;

import rx.Completable;
import rx.functions.Action0;
import rx.subjects.BehaviorSubject;

public final class AudioPathPlayerFragment extends UnsubscribingActivity implements AudioPathPlayerView, FeatureFlags {
    @BindView(R.id.root_container)
    ViewGroup rootContainer;
    @BindView(R.id.audio_acts_switcher)
    AudioActViewSwitcher audioActViewSwitcher;
    @BindView(R.id.close_button)
    View closeButton;
    @BindView(R.id.unitLessonHeading)
    TextView unitHeadingTextView;
    @BindView(R.id.breadcrumbs_group)
    Group breadCrumbsGroup;
    @BindView(R.id.current_act_number)
    TextView currentActNumber;
    @BindView(R.id.act_count)
    TextView actCount;
    @BindView(R.id.icon_play_stop)
    ImageView playButton;
    @BindView(R.id.seekbar_visible)
    SeekBar visibleSeekbar;
    @BindView(R.id.seekbar_invisible)
    SeekBar invisibleSeekbar;
    @BindView(R.id.elapsed_time)
    TextView elapsedTimeTextView;
    @BindView(R.id.remaining_time)
    TextView remainingTimeTextView;
    @BindView(R.id.loading_indicator)
    View loadingIndicator;
    @BindView(R.id.bottom_container)
    TouchInterceptingConstraintLayout playerControlsContainer;

    public static final String TAG = AudioPathPlayerFragment.class.getSimpleName();

    @Inject
    FragmentTransactor audioPathHelper;
    @Inject
    @Named("BASE_RESOURCE_LOADER")
    ImageLoader resourceLoader;
    @Inject
    ImageSlotListener sessionManager;
    @Inject
    ThrottlerSupplier debouncer;
    @Inject
    CollectionHelper localeUtils;
    @Inject
    AudioPathPlayerPresenterContract playerPresenter;
    @Inject
    DialogFactory2 dialogs;
    @Inject
    TransitionHelper layoutHelper;
    @Inject
    TextSpanFormatter textFormatter;

    /**
     * Filled once by readArguments in onCreate and passed to the presenter in onViewCreated.
     */
    private int unitNumber;
    private int lessonNumber;
    private boolean continueAutomatically;
    /**
     * Decides what a play button click asks the presenter for. It is set true by hideLoading and
     * false by showPaused.
     */
    private boolean isPlaying;
    /**
     * Completed when the root container's transition ends; observeBack waits for this before
     * running its reset animations.
     */
    private BehaviorSubject<Object> destroySubject = BehaviorSubject.create();
    /**
     * Act start positions in seekbar units. The search in SeekListener assumes they are in
     * ascending order, and the last entry becomes both seekbars' maximum.
     */
    private List<Integer> actStartPositions = new ArrayList<Integer>();

    /*
        Arguments
     */
    private void readArguments(Bundle args) {
        // Missing keys fall back to unit 1, lesson 1 and automatic continuation.
        unitNumber = args.getInt("key_unit_number", 1);
        lessonNumber = args.getInt("key_lesson_number", 1);
        continueAutomatically = args.getBoolean("key_continue_automatically", true);
    }
    /*/Arguments*/
    private Drawable getPlayPauseIcon(boolean isPlayedButton) {
        // true selects the play icon, false selects the pause icon.
        return androidx.core.content.ContextCompat.getDrawable(requireContext(), isPlayedButton ? R.drawable.ic_play_lesson : R.drawable.ic_pause_lesson);
    }
    private void setupSeekBars(int maxValue) {
        // mutate keeps the zero alpha on this bar's own thumb drawable instead of on a drawable
        // state that may be shared with other views.
        invisibleSeekbar.getThumb().mutate().setAlpha(0);
        visibleSeekbar.setProgress(0);
        visibleSeekbar.setMax(maxValue);
        invisibleSeekbar.setProgress(0);
        invisibleSeekbar.setMax(maxValue);
        // Only the invisible bar gets a listener, so user drags arrive there and the visible bar
        // is driven through setProgress.
        invisibleSeekbar.setOnSeekBarChangeListener(new SeekListener());
    }

    @Override
    protected void initPresenter(FragmentComponent component) {
        component.inject(this);
    }

    /**
     * Argument keys here must match those in readArguments.
     */
    public static AudioPathPlayerFragment newInstance(int unitNumber, int lessonNumber, boolean continueAutomatically) {
        AudioPathPlayerFragment instance = new AudioPathPlayerFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("key_unit_number", unitNumber);
        arguments.putInt("key_lesson_number", lessonNumber);
        arguments.putBoolean("key_continue_automatically", continueAutomatically);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void hidePlayer() {
        loadingIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        // Marks playback as running and shows the pause icon; the next-act, previous-act and
        // seek-release handlers also call this.
        isPlaying = true;
        playButton.setImageDrawable(getPlayPauseIcon(false));
    }

    @Override
    public void showPlayButton() {
        // Removing the listener stops seek gestures from reaching the presenter until
        // setupSeekBars installs a new SeekListener.
        invisibleSeekbar.setOnSeekBarChangeListener(null);
    }

    @Override
    public void showRetry() {
        loadingIndicator.setVisibility(View.GONE);
    }

    @Override
    public void showProgressDialog(Action0 reportError) {
        // Whichever button the retry dialog reports, the presenter is asked to finish.
        dialogs.showRetryDialog(getContext(), () -> playerPresenter.finish());
    }

    @Override
    public void setProgress(int current, int count) {
        currentActNumber.setText(String.valueOf(current));
        actCount.setText(String.valueOf(count));
    }

    @Override
    public void setSegmentPoints(int currentAct, List<Integer> actStartPositions) {
        // Positions are re-copied only when none are stored yet or the count changed. A new list
        // of the same length, e.g. [0,90,200] replacing [0,100,200], keeps the old values and the
        // old maximum.
        if (this.actStartPositions == null || this.actStartPositions.size() == 0 || this.actStartPositions.size() != actStartPositions.size()) {
            updateActPositions(actStartPositions);
        }
        // The presenter's value is written straight to the visible bar, so it must be in the same
        // units as actStartPositions.
        visibleSeekbar.setProgress(currentAct);
    }

    private void updateActPositions(List<Integer> actStartPositions) {
        this.actStartPositions.clear();
        this.actStartPositions.addAll(actStartPositions);
        // An empty list gives -1, so the early return leaves both seekbars and the listener
        // untouched.
        int lastPosition = this.actStartPositions.size() - 1;
        if (lastPosition < 0 || lastPosition >= this.actStartPositions.size()) {
            return;
        }
        // The seek range ends at the last act's start, e.g. [0,100,250,400] gives a maximum of
        // 400.
        int maxProgressValue = this.actStartPositions.get(lastPosition);
        setupSeekBars(maxProgressValue);
    }

    @Override
    public void showPaused() {
        isPlaying = false;
        playButton.setImageDrawable(getPlayPauseIcon(true));
    }

    @Override
    public void showPlayer() {
        playerControlsContainer.setInterceptingTouchEvents(true);
    }

    @Override
    public void showLessonAt(int unitNumber, int lessonNumber, Action0 reportError) {
        // Confirming asks the presenter to show progress for this unit and lesson; cancelling
        // finishes.
        dialogs.showCustomDialog(getContext(), getString(R.string.lesson_overview_mobile_internet_dialog_title),
                getString(R.string.lesson_overview_mobile_internet_dialog_content),
                getString(R.string.manage_downloads_download), getString(R.string.manage_downloads_cancel),
                () -> playerPresenter.showProgress(unitNumber, lessonNumber), playerPresenter::finish);
    }

    @Override
    public boolean onBackPressed() {
        // Back handling is delegated to the presenter's showError, and false is returned.
        playerPresenter.showError();
        return false;
    }

    @Override
    public void showLessonStatuses(List<CourseDownloadModel> statuses) {
    }

    @Override
    public boolean isEnabled() {
        playerPresenter.showError();
        return true;
    }

    @Override
    public void showDownloadPrompt(Action0 reportError) {
        // The exit dialog's action routes back into onBackPressed.
        dialogs.showExitDialog(getContext(), this::onBackPressed);
    }

    @Override
    public void confirmLessonDownload(DownloadItem downloadItem, Action0 reportError) {
    }

    @Override
    public void showCompletion() {
        ViewAnimations.fadeInAccelerated(rootContainer, 360, 40).subscribe();
    }

    @Override
    public void showAudioPath(AudioPathType value, int i, int lessonNumber) {
        // Any value below 1 aborts with an exception before the switcher is touched; i is passed
        // on as the slide direction.
        if (lessonNumber < 1) {
            throw new IllegalStateException("Invalid Audio CourseAct number " + lessonNumber );
        }
        audioActViewSwitcher.showAct(value, i);
    }

    @Override
    public void showMessage(String elapsed, String remaining) {
        elapsedTimeTextView.setVisibility(View.VISIBLE);
        remainingTimeTextView.setVisibility(View.VISIBLE);
        elapsedTimeTextView.setText(elapsed);
        // Remaining time is shown with a leading minus sign.
        remainingTimeTextView.setText("-" + remaining);
    }

    @Override
    public void setUnitProgress(int unitNumber, int lessonNumber) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        // Builds "<unit label>: <lesson label>". The lesson label goes through boldPrefix with its
        // full length as the prefix length.
        str.append(getString(R.string._unit_number, String.valueOf(unitNumber)));
        str.append(": ");
        String lessonNum = getString(R.string._pathdetails_lessonnumber_label, lessonNumber);
        str.append(textFormatter.boldPrefix(lessonNum, lessonNum.length()));
        unitHeadingTextView.setText(str);
    }

    @Override
    public void hideAll() {
    }

    @Override
    public void hideControls() {
        playerControlsContainer.setInterceptingTouchEvents(false);
    }

    @Override
    public void showNavigation() {
        // All five animations run together through mergeCompletables. Completion is ignored and
        // errors are only logged.
        Completable[] animations = new Completable[5];

        animations[0] = ViewAnimations.restoreRotation(closeButton, 135, 320, 120);
        animations[1] = ViewAnimations.restorePosition(unitHeadingTextView, 320, -40, 0, 140);
        animations[2] = ViewAnimations.restorePosition(breadCrumbsGroup, 320, 40, 0, 140);
        animations[3] = ViewAnimations.restorePosition(audioActViewSwitcher, 360, 0, -40, 200);
        // The controls are hidden first, and only then slid vertically by their negative height.
        animations[4] = ViewAnimations.hideView(playerControlsContainer).andThen(
                ViewAnimations.slideVertically(playerControlsContainer, 320, -playerControlsContainer.getHeight(), 220, true));

        addSubscription(ViewAnimations.mergeCompletables(animations).subscribe(
                () -> {
                },
                this::logError));
    }

    @Override
    public void dismiss() {
        // Unlike showNavigation, dismiss uses a single showAll call for the same five views.
        addSubscription(ViewAnimations.showAll(closeButton, unitHeadingTextView, breadCrumbsGroup, audioActViewSwitcher, playerControlsContainer)
                .subscribe(() -> {
                }, this::logError));
    }

    @Override
    public Completable observeBack() {
        // The reset waits until destroySubject completes, which happens once the entry transition
        // has ended.
        return destroySubject.toCompletable().andThen(ViewAnimations.resetAll(
                closeButton, unitHeadingTextView, breadCrumbsGroup, audioActViewSwitcher, playerControlsContainer));
    }
    /*
        Lifecycle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments must not be null here, so instances are expected to come from newInstance.
        readArguments(getArguments());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audio_path_player, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindButterKnife(this, view);

        // Restores the play state before the presenter is attached, so icon callbacks start from
        // the saved flag.
        if(savedInstanceState != null) {
            isPlaying = savedInstanceState.getBoolean("key_is_playing");
        }

        playerPresenter.attachView(this);
        // Only after attachView may the presenter call back into this view.
        playerPresenter.showSegment(unitNumber, lessonNumber, continueAutomatically);
        // runIfBound guards the completion so it only fires while views are still bound.
        layoutHelper.runOnTransitionEnd(rootContainer, () -> runIfBound(destroySubject::onCompleted), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        playerPresenter.onStart();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("key_is_playing", isPlaying);
    }

    @Override
    public void onPause() {
        // The paused icon and flag are set before the presenter is told to stop.
        showPaused();
        playerPresenter.onStop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Detaches the seek listener before the view hierarchy is torn down.
        invisibleSeekbar.setOnSeekBarChangeListener(null);
        super.onDestroyView();
    }
    /*/Lifecycle*/
    /*
        UI
     */
    @OnClick(R.id.close_button)
    protected void onCloseButtonClicked() { 
        // Closing behaves exactly like a back press.
        onBackPressed();
    }

    @OnClick(R.id.icon_previous)
    protected void previousActClick() {
        // The presenter call is handed to the throttler with a 500 ms window, and the playing
        // state is set first.
        debouncer.get().throttle(500, TimeUnit.MILLISECONDS, () -> {
            hideLoading();
            playerPresenter.showLoading();
        });
    }

    @OnClick(R.id.icon_next)
    protected void nextActClick() {
        // Same throttled pattern as previousActClick, but the presenter's showEnded is called.
        debouncer.get().throttle(500, TimeUnit.MILLISECONDS, () -> {
            hideLoading();
            playerPresenter.showEnded();
        });
    }

    @OnClick(R.id.icon_play_stop)
    protected void iconPlayClicked() {
        // Playing asks the presenter to pause. Otherwise it calls onBackPressed, which the
        // seek-release handler also uses.
        if(isPlaying) {
            playerPresenter.onPause();
        } else {
            playerPresenter.onBackPressed();
        }
    }
    /*/UI*/

    private final class SeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * The last snapped act start that was sent, so repeated moves within the same act send
         * nothing.
         */
        private int lastActValue = 0;

        // Snaps the seek progress to the start position of the act it falls into
        private int resolveActPosition(int progress, int seekMaxValue) {
            int actsCount = actStartPositions.size();

            // The two ends map straight to the first and last act starts without searching. The
            // list needs at least one entry.
            if (progress == 0) {
                return actStartPositions.get(0);
            } else if (progress == seekMaxValue) {
                return actStartPositions.get(actsCount - 1);
            }

            // Proportional first guess at the act index, e.g. starts [0,100,250,400], max 400 and
            // progress 180 give floor(4*0.45)=1.
            int approxNum = (int) Math.floor(actsCount * ((float) progress / (float) seekMaxValue));

            // Guesses at or past the last index snap to the final start, e.g. progress 390 gives
            // floor(3.9)=3, which returns 400.
            if (approxNum >= actsCount - 1) {
                return actStartPositions.get(actsCount - 1);
            }

            // Walks the index down or up until the progress lies between two neighbouring starts.
            // With progress 260 the guess 2 already satisfies 250<=260<=400, so 250 is returned.
            while (actStartPositions.get(approxNum) > progress || actStartPositions.get(approxNum + 1) < progress) {
                if (actStartPositions.get(approxNum) > progress) {
                    approxNum--;
                } else if (actStartPositions.get(approxNum + 1) < progress) {
                    approxNum++;
                }
            }
            return actStartPositions.get(approxNum);
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
            int calculateActValue = resolveActPosition(i, seekBar.getMax());
            // Only user drags (b true) that land in a different act are reported. Programmatic
            // progress changes are ignored.
            if (lastActValue != calculateActValue && b) {
                lastActValue = calculateActValue;
                visibleSeekbar.setProgress(calculateActValue);
                // indexOf returns the first matching index, so duplicate start positions always
                // report the earlier act.
                int actNum = actStartPositions.indexOf(visibleSeekbar.getProgress());
                playerPresenter.showUnit(actNum);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Playback pauses while the thumb is held.
            playerPresenter.onPause();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            // On release the presenter is called the same way as for play, and the icon switches
            // to pause.
            playerPresenter.onBackPressed();
            hideLoading();
        }
    }
}
