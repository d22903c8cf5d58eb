/*
 * A bottom bar with three tab buttons (read, listen, speak) and a panel per mode, which shows one
 * of four StoryPlayerBarMode values either at once or through animations. setStoryPlayerBarMode
 * picks the path. The animated path builds exit Completables for the old mode and enter
 * Completables for the new one, merges them and subscribes. The unanimated path sets icon,
 * position, visibility and alpha on every tab and panel directly. Taps and seek bar drags change
 * nothing here; they are passed to a PlayerControls listener, which drives the bar back through
 * the public setters. The bound fields stay null until initView calls ButterKnife.bind.
 */
package com.galneno.ui.stories.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.coreui.view.AudioIndicatorView;

import java.util.ArrayList;
import java.util.List;

import rosetta.ViewAnimationBuilder;
import rosetta.ViewAnimations;
import rosetta.CollectorUtils;
import rosetta.Stream;

import rx.Completable;

import static com.galneno.ui.stories.player.StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_LISTEN;
import static com.galneno.ui.stories.player.StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_READ;
import static com.galneno.ui.stories.player.StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK;
import static com.galneno.ui.stories.player.StoryPlayerBarMode.STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK;

public final class StoryPlayerBarView extends FrameLayout {

    @BindView(R.id.read_bar_button_image) ImageView readBarButtonImage;
    @BindView(R.id.read_bar_button_text) TextView readBarButtonText;
    @BindView(R.id.listen_bar_button_image) ImageView listenBarButtonImage;
    @BindView(R.id.listen_bar_button_text) TextView listenBarButtonText;
    @BindView(R.id.speak_bar_button_image) ImageView speakBarButtonImage;
    @BindView(R.id.speak_bar_button_text) TextView speakBarButtonText;
    @BindView(R.id.listen_view) ViewGroup listenView;
    @BindView(R.id.speak_view) ViewGroup speakView;
    @BindView(R.id.speak_playback_view) View speakPlaybackView;
    @BindView(R.id.listen_play_pause_button) Button listenPlayPauseButton;
    @BindView(R.id.listen_seek_bar) SeekBar listenSeekBar;
    @BindView(R.id.microphone_image) ImageView microphoneImageView;
    @BindView(R.id.running_indicator) AudioIndicatorView runningIndicatorView;
    @BindView(R.id.speak_button_title) TextView speakButtonTitleTextView;
    /**
     * Resolved at bind time; setRecordingState always resets the title to this colour, so a colour
     * set through setSpeakButtonTitle lasts only until the next setRecordingState call.
     */
    @BindColor(R.color.record_button_green) int speakTitleDefaultColor;
    @BindView(R.id.speak_playback_play_pause_button) Button speakPlaybackPlayPauseButton;
    @BindView(R.id.speak_playback_seek_bar) SeekBar speakPlaybackSeekBar;
    /**
     * Bound as optional, so it is null when the layout has no such view; every use below checks
     * for null first.
     */
    @BindView(R.id.listen_and_record_mode_component) FrameLayout listenAndRecordModeComponent;

    /**
     * buttonImageOffset and buttonTextOffset are stored negated by initView, so a selected image
     * sits above its resting Y of 0. textHeightDelta is the button height minus the text height
     * and gives the selected title's Y.
     */
    private int buttonImageOffset;
    private int buttonTextOffset;
    private int textHeightDelta;

    /**
     * Null until setStoryPlayerBarListener; every handler checks it, so input arriving before then
     * is dropped.
     */
    private PlayerControls listener;
    /**
     * The mode last applied by either path; the animated path reads it as the previous mode before
     * overwriting it.
     */
    private StoryPlayerBarMode mode;
    /**
     * When true, onSpeakButtonClick ignores taps. Only suppressSpeakClick and resumeSpeakClick
     * change it, not setRecordingState.
     */
    private boolean recording;

    public StoryPlayerBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The icon swap happens at once, while the three 300 ms Completables run only when subscribed.
     * The slide uses the negated offset, mirroring buildSelectAnimations. The title is faded out,
     * but its visibility is left unchanged.
     */
    private List<Completable> buildDeselectAnimations(View buttonImage, View buttonTitle, int inactiveIcon) {
        List<Completable> completables = new ArrayList<>();

        buttonImage.setBackgroundResource(inactiveIcon);
        completables.add(ViewAnimations.slideVertically(buttonImage, 300, 0 - buttonImageOffset, 0, false));

        completables.add(ViewAnimations.fadeOutQuick(buttonTitle, 300));
        completables.add(ViewAnimations.slideVertically(buttonTitle, 300, 0 - buttonTextOffset, 0, false));

        return completables;
    }

    /**
     * The title is made VISIBLE before its fade-in is built; without that, a title left INVISIBLE
     * by setDeselectedState would stay hidden while its alpha rose.
     */
    private List<Completable> buildSelectAnimations(View buttonImage, View buttonTitle, int activeIcon) {
        List<Completable> completables = new ArrayList<>();

        buttonImage.setBackgroundResource(activeIcon);
        completables.add(ViewAnimations.slideVertically(buttonImage, 300, buttonImageOffset, 0, false));

        buttonTitle.setVisibility(View.VISIBLE);
        completables.add(ViewAnimations.fadeIn(buttonTitle, 300));
        completables.add(ViewAnimations.slideVertically(buttonTitle, 300, buttonTextOffset, 0, false));

        return completables;
    }

    /**
     * Each view becomes VISIBLE at once, then fades in over 300 ms after a 100 ms delay.
     */
    private List<Completable> buildShowAnimations(View... views) {
        return Stream.of(views)
                     .map(view -> {
                         view.setVisibility(View.VISIBLE);
                         return ViewAnimations.fadeInFast(view, 300, 100);
                     })
                     .collect(CollectorUtils.toList());
    }

    /**
     * The fade starts after 50 ms and lasts 300 ms, ending at 350 ms, so the visibility change is
     * delayed 350 ms to land after the fade. true gives GONE, which frees layout space; false
     * gives INVISIBLE, which keeps it.
     */
    private List<Completable> buildHideAnimations(boolean isNotListenOrSpeak, View... views) {
        return Stream.of(views)
                     .map(view -> ViewAnimations.mergeCompletables(
                             fadeOutAccelerated(view, 300, 50),
                             ViewAnimations.delayAction(350, () -> view.setVisibility(isNotListenOrSpeak ? View.GONE : View.INVISIBLE))))
                     .collect(CollectorUtils.toList());
    }

    private static Completable fadeOutAccelerated(View view, int duration, int delay) {
        return ViewAnimationBuilder.animateWithDelay(view, duration, delay)
                                   .interpolator(new AccelerateInterpolator())
                                   .fadeOut()
                                   .build();
    }

    /**
     * SPEAK and SPEAK_PLAYBACK share the speak tab, so moving between them skips the tab's select
     * animation and only fades in the new panel. Example: SPEAK_PLAYBACK to SPEAK yields just the
     * speakView fade-in.
     */
    private List<Completable> buildEnterAnimations(StoryPlayerBarMode lastMode, StoryPlayerBarMode mode) {
        List<Completable> completables = new ArrayList<>();
        switch (mode) {
            case STORY_PLAYER_BAR_MODE_READ:
                completables.addAll(buildSelectAnimations(readBarButtonImage, readBarButtonText, R.drawable.ic_read_active));
                break;
            case STORY_PLAYER_BAR_MODE_LISTEN:
                completables.addAll(buildSelectAnimations(listenBarButtonImage, listenBarButtonText, R.drawable.ic_listen_active));
                completables.addAll(buildShowAnimations(listenView));
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK:
                if (lastMode != STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
                    completables.addAll(buildSelectAnimations(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_active));
                }
                completables.addAll(buildShowAnimations(speakView));
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK:
                if (lastMode != STORY_PLAYER_BAR_MODE_SPEAK) {
                    completables.addAll(buildSelectAnimations(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_active));
                }
                completables.addAll(buildShowAnimations(speakPlaybackView));
                break;
            default:
        }
        // Leaving READ for any other mode also fades in the optional component; moves between
        // non-read modes leave it as it is.
        if (lastMode == STORY_PLAYER_BAR_MODE_READ && mode != STORY_PLAYER_BAR_MODE_READ) {
            if (listenAndRecordModeComponent != null) {
                completables.addAll(buildShowAnimations(listenAndRecordModeComponent));
            }
        }
        return completables;
    }

    /**
     * Mirror of buildEnterAnimations, keyed on the previous mode. Between SPEAK and SPEAK_PLAYBACK
     * the speak tab stays selected, so only the old panel is hidden.
     */
    private List<Completable> buildExitAnimations(StoryPlayerBarMode lastMode, StoryPlayerBarMode mode) {
        List<Completable> completables = new ArrayList<>();
        switch (lastMode) {
            case STORY_PLAYER_BAR_MODE_READ:
                completables.addAll(buildDeselectAnimations(readBarButtonImage, readBarButtonText, R.drawable.ic_read_inactive));
                break;
            case STORY_PLAYER_BAR_MODE_LISTEN:
                completables.addAll(buildDeselectAnimations(listenBarButtonImage, listenBarButtonText, R.drawable.ic_listen_inactive));
                completables.addAll(buildHideAnimations(false, listenView));
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK:
                if (mode != STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
                    completables.addAll(buildDeselectAnimations(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_inactive));
                }
                completables.addAll(buildHideAnimations(false, speakView));
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK:
                if (mode != STORY_PLAYER_BAR_MODE_SPEAK) {
                    completables.addAll(buildDeselectAnimations(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_inactive));
                }
                completables.addAll(buildHideAnimations(false, speakPlaybackView));
                break;
            default:
        }
        // Entering READ hides the optional component with GONE, so it gives up its layout space.
        if (mode == STORY_PLAYER_BAR_MODE_READ) {
            if (listenAndRecordModeComponent != null) {
                completables.addAll(buildHideAnimations(true, listenAndRecordModeComponent));
            }
        }
        return completables;
    }

    /**
     * Order matters: the layout must be added as a child before ButterKnife.bind, because the
     * lookups search this view's own hierarchy. After binding, the seek bar listeners, offsets and
     * initial play and record state can touch the bound fields.
     */
    private void initView(Context context) {
        // With a null root the inflated root's layout params are not applied, so addView gives it
        // FrameLayout's default params.
        View v = LayoutInflater.from(context).inflate(R.layout.view_story_player_bar, null);
        addView(v);
        ButterKnife.bind(this);
        // Each bar gets its own listener tagged with a fixed mode, which decides which
        // PlayerControls calls its drags make.
        listenSeekBar.setOnSeekBarChangeListener(new ModeSeekBarListener(STORY_PLAYER_BAR_MODE_LISTEN));
        speakPlaybackSeekBar.setOnSeekBarChangeListener(new ModeSeekBarListener(STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK));

        // Example: a 10 px dimension gives buttonImageOffset -10, so a selected image sits at Y
        // -10.
        buttonImageOffset = 0 - context.getResources().getDimensionPixelOffset(R.dimen.story_bar_button_image_offset);
        buttonTextOffset = 0 - context.getResources().getDimensionPixelOffset(R.dimen.story_bar_button_image_offset);
        // Example: a 60 px button with 20 px text gives 40, the selected title's Y.
        textHeightDelta = context.getResources().getDimensionPixelOffset(R.dimen.story_bar_button_height)
                - context.getResources().getDimensionPixelOffset(R.dimen.story_bar_button_text_height);

        setListenPlaying(false);
        setRecordingState(false);
        // Throws ClassCastException unless the indicator's background is an AnimationDrawable. The
        // animation runs from here on, and setRecordingState only toggles the view's visibility.
        AnimationDrawable drawable = (AnimationDrawable) runningIndicatorView.getBackground();
        drawable.start();
    }

    /**
     * The title rests below its selected Y by the offset's size. Example: delta 40 and
     * buttonTextOffset -10 give a deselected Y of 50 against 40 when selected, while the image
     * moves between 0 and -10.
     */
    private void setDeselectedState(View buttonImage, View buttonTitle, int inactiveIcon) {
        buttonImage.setBackgroundResource(inactiveIcon);
        buttonImage.setY(0);

        buttonTitle.setVisibility(View.INVISIBLE);
        buttonTitle.setY(textHeightDelta - buttonTextOffset);
    }

    private void setSelectedState(View buttonImage, View buttonTitle, int activeIcon) {
        buttonImage.setBackgroundResource(activeIcon);
        buttonImage.setY(buttonImageOffset);

        buttonTitle.setVisibility(View.VISIBLE);
        buttonTitle.setY(textHeightDelta);
    }

    /**
     * Requesting the current mode runs the unanimated path, which reasserts every view's state
     * instead of building an empty transition.
     */
    private void setStoryPlayerBarModeAnimated(StoryPlayerBarMode mode) {
        StoryPlayerBarMode lastMode = this.mode;
        if (lastMode == mode) {
            setStoryPlayerBarModeUnanimated(mode);
            return;
        }
        this.mode = mode;

        List<Completable> playbackAnimations = buildExitAnimations(lastMode, mode);
        playbackAnimations.addAll(buildEnterAnimations(lastMode, mode));

        // Nothing animates until subscribe; the merged Completable runs the exit and enter
        // animations together. No error handler is passed.
        ViewAnimations.mergeAll(playbackAnimations).subscribe();
    }

    public void setIndicatorVolume(AudioIndicatorView.Volume volume) {
        runningIndicatorView.setVolume(volume);
    }

    public void suppressSpeakClick() {
        recording = true;
    }

    public void resumeSpeakClick() {
        recording = false;
    }

    public PlayerControls getStoryPlayerBarListener() {
        return listener;
    }

    /**
     * getColor here takes a colour resource id, not a colour value.
     */
    public void setSpeakButtonTitle(int stringId, int color) {
        speakButtonTitleTextView.setText(stringId);
        speakButtonTitleTextView.setTextColor(getResources().getColor(color));
    }

    /**
     * The click handlers change no view state themselves; any mode change waits for the listener
     * to call setStoryPlayerBarMode.
     */
    @OnClick(R.id.listen_bar_button)
    protected void onListenBarButtonClick() {
        if (listener != null) {
            listener.setMode(STORY_PLAYER_BAR_MODE_LISTEN);
        }
    }

    @OnClick(R.id.listen_play_pause_button)
    protected void onListenPlayPauseClick() {
        if (listener != null) {
            listener.onBackPressed();
        }
    }

    @OnClick(R.id.read_bar_button)
    protected void onReadBarButtonClick() {
        if (listener != null) {
            listener.setMode(STORY_PLAYER_BAR_MODE_READ);
        }
    }

    @OnClick(R.id.speak_bar_button)
    protected void onSpeakBarButtonClick() {
        if (listener != null) {
            listener.setMode(STORY_PLAYER_BAR_MODE_SPEAK);
        }
    }

    /**
     * Bound to both the microphone image and the title, so either one triggers it; taps are
     * ignored while recording is true.
     */
    @OnClick({R.id.microphone_image, R.id.speak_button_title})
    protected void onSpeakButtonClick() {
        if (!recording) {
            if (listener != null) {
                listener.reset();
            }
        }
    }

    @OnClick(R.id.speak_playback_play_pause_button)
    protected void onSpeakPlaybackPlayPauseClick() {
        if (listener != null) {
            listener.next();
        }
    }

    @OnClick(R.id.speak_try_again)
    protected void onSpeakTryAgainClick() {
        if (listener != null) {
            listener.stop();
        }
    }

    /**
     * One class serves both seek bars. The mode is fixed when the listener is built, not read from
     * the bar's current mode, and it chooses which listener calls each event makes.
     */
    private final class ModeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

        private final StoryPlayerBarMode mode;

        public ModeSeekBarListener(StoryPlayerBarMode mode) {
            this.mode = mode;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // fromUser filters out progress changes made in code, such as
            // setListenPlaybackPosition, so position updates from playback are not sent back to
            // the listener.
            if (fromUser && listener != null) {
                if (mode == STORY_PLAYER_BAR_MODE_LISTEN) {
                    listener.setProgress(progress);
                } else if (mode == STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
                    listener.setVolume(progress);
                }
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Touch start and touch stop each make one call per mode, so a drag brackets its
            // progress calls between the two.
            if (listener != null) {
                if (mode == STORY_PLAYER_BAR_MODE_LISTEN) {
                    listener.showSpeechPrompt();
                } else if (mode == STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
                    listener.play();
                }
            }
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (listener != null) {
                if (mode == STORY_PLAYER_BAR_MODE_LISTEN) {
                    listener.showControls();
                } else if (mode == STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK) {
                    listener.pause();
                }
            }
        }
    }

    /**
     * Animating can be turned off per call, for example to restore state without motion.
     */
    public void setStoryPlayerBarMode(StoryPlayerBarMode mode, boolean shouldAnimate) {
        if (shouldAnimate) {
            setStoryPlayerBarModeAnimated(mode);
        } else {
            setStoryPlayerBarModeUnanimated(mode);
        }
    }

    public void setListenPlaying(boolean playing) {
        // true shows the pause icon and false the play icon.
        listenPlayPauseButton.setBackgroundResource(playing ? R.drawable.ic_btn_pause : R.drawable.ic_btn_playing);
    }

    public void setListenDuration(int duration) {
        // Together with setListenPlaybackPosition this sets the bar's range; SeekBar keeps
        // progress within 0 to max.
        listenSeekBar.setMax(duration);
    }

    public void setListenPlaybackPosition(int position) {
        listenSeekBar.setProgress(position);
    }

    public void setSpeakPlaybackDuration(int duration) {
        speakPlaybackSeekBar.setMax(duration);
    }

    public void setSpeakPlaybackPosition(int position) {
        speakPlaybackSeekBar.setProgress(position);
    }

    public void setStoryPlayerBarListener(PlayerControls listener) {
        this.listener = listener;
    }

    /**
     * Sets every tab and panel explicitly, so whatever a previous animation left behind is
     * overwritten. Alpha is reset to 1 on the shown panel because a fade-out leaves it at 0. The
     * optional component is only ever shown here, never hidden.
     */
    public void setStoryPlayerBarModeUnanimated(StoryPlayerBarMode mode) {
        this.mode = mode;

        if (listenAndRecordModeComponent != null && mode != STORY_PLAYER_BAR_MODE_READ) {
            listenAndRecordModeComponent.setVisibility(VISIBLE);
        }

        switch (mode) {
            case STORY_PLAYER_BAR_MODE_READ:
                setSelectedState(readBarButtonImage, readBarButtonText, R.drawable.ic_read_active);

                setDeselectedState(listenBarButtonImage, listenBarButtonText, R.drawable.ic_listen_inactive);
                listenView.setVisibility(View.INVISIBLE);

                setDeselectedState(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_inactive);
                speakView.setVisibility(View.INVISIBLE);
                speakPlaybackView.setVisibility(View.INVISIBLE);
                break;
            case STORY_PLAYER_BAR_MODE_LISTEN:
                setDeselectedState(readBarButtonImage, readBarButtonText, R.drawable.ic_read_inactive);

                setSelectedState(listenBarButtonImage, listenBarButtonText, R.drawable.ic_listen_active);
                listenView.setVisibility(View.VISIBLE);
                listenView.setAlpha(1f);

                setDeselectedState(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_inactive);
                speakView.setVisibility(View.INVISIBLE);
                speakPlaybackView.setVisibility(View.INVISIBLE);
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK:
                setDeselectedState(readBarButtonImage, readBarButtonText, R.drawable.ic_read_inactive);

                setDeselectedState(listenBarButtonImage, listenBarButtonText, R.drawable.ic_listen_inactive);
                listenView.setVisibility(View.INVISIBLE);

                setSelectedState(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_active);
                speakView.setVisibility(View.VISIBLE);
                speakView.setAlpha(1f);
                speakPlaybackView.setVisibility(View.INVISIBLE);
                break;
            case STORY_PLAYER_BAR_MODE_SPEAK_PLAYBACK:
                setDeselectedState(readBarButtonImage, readBarButtonText, R.drawable.ic_read_inactive);

                setDeselectedState(listenBarButtonImage, listenBarButtonText, R.drawable.ic_listen_inactive);
                listenView.setVisibility(View.INVISIBLE);

                setSelectedState(speakBarButtonImage, speakBarButtonText, R.drawable.ic_record_active);
                speakView.setVisibility(View.INVISIBLE);
                speakPlaybackView.setVisibility(View.VISIBLE);
                speakPlaybackView.setAlpha(1f);
                break;
            default:
        }
    }

    /**
     * Restores the default title colour and resets the indicator volume to NORMAL, so each
     * recording starts from the same look. When recording stops, the indicator becomes GONE, not
     * INVISIBLE.
     */
    public void setRecordingState(boolean inProgress) {
        speakButtonTitleTextView.setText(inProgress ? R.string.stories_recording_title : R.string.stories_tap_to_record);
        speakButtonTitleTextView.setTextColor(speakTitleDefaultColor);
        microphoneImageView.setImageResource(inProgress ? R.drawable.stop_button : R.drawable.microphone);
        runningIndicatorView.setVolume(AudioIndicatorView.Volume.NORMAL);
        runningIndicatorView.setVisibility(inProgress ? View.VISIBLE : View.GONE);
    }

    /**
     * Same icon rule as setListenPlaying, applied to the speak playback button.
     */
    public void setSpeakPlaybackPlaying(boolean playing) {
        speakPlaybackPlayPauseButton.setBackgroundResource(playing ? R.drawable.ic_btn_pause : R.drawable.ic_btn_playing);
    }
}
