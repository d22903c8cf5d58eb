/*
 * The same instance is both the focus requester and the platform listener, so abandonFocus
 * releases the request made in getFocusChanges. Platform focus codes are translated to
 * FocusChange, with unrecognised codes becoming UNKNOWN. All subscribers share one subject, so
 * each change from onAudioFocusChange reaches every current subscriber.
 */
package rosetta;

import android.media.AudioManager;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Holds audio focus for the player: subscribing to the focus changes requests focus for media
 * playback, and every change the platform reports afterwards is emitted.
 */
public final class FocusControllerImpl implements FocusController, AudioManager.OnAudioFocusChangeListener {
    private final AudioManager audioManager;
    /**
     * A shared PublishSubject: a subscriber receives only the changes reported after it
     * subscribes, and nothing is replayed.
     */
    private final PublishSubject<FocusChange> focusChanges = PublishSubject.create();

    public FocusControllerImpl(AudioManager audioManager) {
        this.audioManager = audioManager;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    @SuppressWarnings("deprecation")
    public Observable<FocusChange> getFocusChanges() {
        // defer makes the focus request happen at each subscription, not when getFocusChanges is
        // called, so two subscriptions request focus twice.
        return Observable.defer(() -> {
            if (audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                    == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                // The grant comes back as a return value, not through the listener, so startWith
                // gives this subscriber an immediate GAIN.
                return focusChanges.startWith(FocusChange.AUDIOFOCUS_GAIN);
            }
            // When the request is not granted, the subscriber gets only later changes and no
            // starting value.
            return focusChanges;
        });
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        focusChanges.onNext(toFocusChange(focusChange));
    }

    /**
     * Maps platform constants one to one; for example AUDIOFOCUS_LOSS_TRANSIENT becomes the
     * same-named FocusChange, and any other code becomes UNKNOWN.
     */
    private static FocusChange toFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN: return FocusChange.AUDIOFOCUS_GAIN;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT: return FocusChange.AUDIOFOCUS_GAIN_TRANSIENT;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE: return FocusChange.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK: return FocusChange.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK;
            case AudioManager.AUDIOFOCUS_LOSS: return FocusChange.AUDIOFOCUS_LOSS;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT: return FocusChange.AUDIOFOCUS_LOSS_TRANSIENT;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK: return FocusChange.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK;
            default: return FocusChange.UNKNOWN;
        }
    }
}
