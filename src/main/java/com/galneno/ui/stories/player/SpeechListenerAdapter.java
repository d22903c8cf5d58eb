/*
 * Turns speech-playback events from SpeechRecognitionWrapper into calls on a PlayerSpeechCallbacks
 * listener. Word highlights become position updates wrapped as Wrapper(WordRange). A start first
 * rewinds the position to (0, 0) and then reports onStarted. When the listener is null, every
 * event is dropped.
 */
package com.galneno.ui.stories.player;

import com.galneno.sre.SpeechRecognitionWrapper;

import com.galneno.ui.stories.player.StoryTextBuilder.WordRange;

public final class SpeechListenerAdapter implements SpeechRecognitionWrapper.PlaybackCallback {

	 private PlayerSpeechCallbacks listener;

	 public interface PlayerSpeechCallbacks {

		 void onFinished();

		 void onReady();

		 void onPositionChanged(Wrapper position);

		 void onStarted();

		 void onError();
	 }

    public SpeechListenerAdapter(PlayerSpeechCallbacks listener) {
        this.listener = listener;
    }

	 private void resetPosition() {
		 if (listener != null) {
			 listener.onPositionChanged(new Wrapper(new WordRange(0, 0)));
		 }
	 }

	/**
	 * A cancelled playback is reported through onReady, not through onFinished or onError.
	 */
	@Override
	public void onPlaybackCancelled() {
		if (listener != null) {
			listener.onReady();
		}
	}

	@Override
	public void onPlaybackFailed() {
		if (listener != null) {
			listener.onError();
		}
	}

	@Override
	public void onWordHighlighted(int i, int i1) {
		if (listener != null) {
			listener.onPositionChanged(new Wrapper(new WordRange(i, i1)));
		}
	}

	@Override
	public void onPlaybackFinished() {
		if (listener != null) {
			listener.onFinished();
		}
	}

	@Override
	public void onStart() {
		resetPosition();
		if (listener != null) {
			listener.onStarted();
		}
	}
}
