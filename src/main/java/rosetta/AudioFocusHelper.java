package rosetta;

import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Turns audio focus into Outcome events: NEGATIVE when a request is granted (its listeners play on),
 * and POSITIVE for any focus change reported outside a request (they pause).
 */
public final class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener, StateSource {
  private final AudioManager audioManager;
  private AudioFocusRequest focusRequest;
  private PublishSubject<Outcome> focusChanges = PublishSubject.create();
  private boolean requesting = false;

  public AudioFocusHelper(AudioManager audioManager) {
    this.audioManager = audioManager;
    // Below API 26 focusRequest stays null, and the stream-based calls are used instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      AudioAttributes audioAttributes =
          new AudioAttributes.Builder()
              .setUsage(AudioAttributes.USAGE_MEDIA)
              .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
              .build();
      focusRequest =
          new AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
              .setAudioAttributes(audioAttributes)
              .setOnAudioFocusChangeListener(this)
              .build();
    }
  }

  @SuppressWarnings("deprecation")
  private int requestAudioFocus() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      return audioManager.requestAudioFocus(focusRequest);
    }
    return audioManager.requestAudioFocus(
        this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
  }

  @Override
  public void show() {
    // Callbacks fired while the request is in progress are ignored, so the request itself never
    // emits POSITIVE.
    requesting = true;

    // Delayed or failed requests emit nothing.
    if (requestAudioFocus() == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
      focusChanges.onNext(Outcome.NEGATIVE);
    }

    requesting = false;
  }

  @Override
  @SuppressWarnings("deprecation")
  public void hide() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      audioManager.abandonAudioFocusRequest(focusRequest);
    } else {
      audioManager.abandonAudioFocus(this);
    }
  }

  @Override
  public Observable<Outcome> observeState() {
    return focusChanges;
  }

  @Override
  public void onAudioFocusChange(int focusChange) {
    if (!requesting) {
      focusChanges.onNext(Outcome.POSITIVE);
    }
  }
}
