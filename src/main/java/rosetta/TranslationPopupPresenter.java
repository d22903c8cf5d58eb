/*
 * Runs at most one sound playback at a time for an attached popup view. Playback is subscribed on
 * the background scheduler and observed on the main one. The playback subscription is shared by
 * playSound and detach, and each of them cancels it before going on.
 */
package rosetta;

import rx.Scheduler;
import rx.Subscription;
import rx.subscriptions.Subscriptions;

/**
 * Plays a cue's sound for the translation popup; the popup's waveform animates while it plays.
 */
public final class TranslationPopupPresenter {
    private final Scheduler mainScheduler;
    private final Scheduler backgroundScheduler;
    private final Analytics soundPlayer;
    private CuePopup view;
    /**
     * Starts as an empty subscription, so detach or the first playSound can unsubscribe without a
     * null check.
     */
    private Subscription playback = Subscriptions.empty();

    public TranslationPopupPresenter(Scheduler mainScheduler, Scheduler backgroundScheduler, Analytics soundPlayer) {
        this.mainScheduler = mainScheduler;
        this.backgroundScheduler = backgroundScheduler;
        this.soundPlayer = soundPlayer;
    }

    public void attach(CuePopup view) {
        this.view = view;
    }

    public void detach() {
        playback.unsubscribe();
        view = null;
    }

    public void playSound(Sound sound) {
        // The previous playback is cancelled first, so its completion can't switch off the
        // waveform of the sound that starts now.
        playback.unsubscribe();
        setWaveformPlaying(true);
        playback = soundPlayer.playSound(sound)
                .subscribeOn(backgroundScheduler)
                .observeOn(mainScheduler)
                .subscribe(() -> setWaveformPlaying(false), error -> setWaveformPlaying(false));
    }

    /**
     * Does nothing while no view is attached, that is before attach or after detach.
     */
    private void setWaveformPlaying(boolean playing) {
        if (view != null) {
            view.setWaveformPlaying(playing);
        }
    }
}
