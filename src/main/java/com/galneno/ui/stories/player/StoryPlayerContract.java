/*
 * Pairs two interfaces. PlayerView2 extends PresenterView typed on PlayerActions and adds loading,
 * finish, title, keyboard and message calls to the PlayerControls commands. PlayerActions extends
 * BaseView with selection, scoring, speech, error and story-loading calls. NO_OP is one shared
 * PlayerActions whose void methods do nothing and whose value-returning methods give fixed
 * answers.
 */
package com.galneno.ui.stories.player;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;
import com.galneno.sre.InputQuality;

import rosetta.ApiStory;

import rx.Completable;
import rx.Single;
import rx.functions.Action0;

public interface StoryPlayerContract {

	interface PlayerView2 extends PresenterView<PlayerActions>, PlayerControls {

		void showLoading();

		void finish();

		/**
		 * Redeclared from PlayerControls with the same signature, so an implementer still supplies
		 * a single method.
		 */
		@Override
		void setMode(StoryPlayerBarMode mode);

		void showTitle(String title);

		void hideKeyboard();

		void showMessage(String message, int duration);
	}

	interface PlayerActions extends BaseView {

		void onStoryEnd();

		void setScore(Integer score);

		void onSpeechStart();

		void setSpeechEnabled(boolean enabled);

		StoryTextBuilder.SpanStyle createBarDisplay();

		void setRecording(boolean recording);

		void setCurrentIndex(int index);

		void setSelection(int index, int length, boolean useSpeechScript);

		void clearState();

		Single<Boolean> checkSpeechSupport();

		void setRating(Integer rating);

		/**
		 * Returns a Completable so callers can chain on it; NO_OP's version completes immediately.
		 */
		Completable handleCommand(StoryTextUpdate update);

		void onPlaybackComplete();

		void showError(int errorTitle, int errorBody, String message);

		void onDismiss(Action0 action);

		void setLoading(boolean loading);

		void onSpeechEvent(InputQuality quality);

		void onRetry();

		boolean isReady();

		void setPlaybackPosition(int position);

		void loadStory(ApiStory story, String scriptSystem);

		void setModeEnabled(StoryPlayerBarMode modeEnabled, boolean scriptSystem);
	}
	
	// View that ignores every call
	PlayerActions NO_OP = new PlayerActions() {
		@Override
		public void onStoryEnd() {

		}

		@Override
		public void setScore(Integer score) {

		}

		@Override
		public void onSpeechStart() {

		}

		@Override
		public void setSpeechEnabled(boolean enabled) {

		}

		@Override
		public StoryTextBuilder.SpanStyle createBarDisplay() {
			// Builds a SpanStyle over a Drawable that draws nothing and ignores alpha and colour
			// filters, with every numeric argument set to zero; each call makes a fresh instance.
			return new StoryTextBuilder.SpanStyle(new Drawable() {
				@Override
				public void draw(Canvas canvas) {
				}

				@Override
				public void setAlpha(int alpha) {
				}

				@Override
				public void setColorFilter(ColorFilter colorFilter) {
				}

				@Override
				public int getOpacity() {
					// Returns one fixed opacity code whatever the content.
					return -3;
				}
			}, 0, 0, 0f, 0f, 0f, 0f);
		}

		// This method is not declared in PlayerActions itself, so it overrides one inherited
		// through BaseView; showDialog below is the same.
		@Override
		public void showText(String storyTitlePrimary, String storyTitleSecondary) {
			
		}

		@Override
		public void setRecording(boolean recording) {

		}

		@Override
		public void setCurrentIndex(int wordIndex) {

		}

		@Override
		public void setSelection(int index, int length, boolean useSpeechScript) {

		}

		@Override
		public void clearState() {

		}

		@Override
		public Single<Boolean> checkSpeechSupport() {
			// Reports speech as unsupported by emitting false once, without an error.
			return Single.just(false);
		}

		@Override
		public void setRating(Integer rating) {

		}

		@Override
		public Completable handleCommand(StoryTextUpdate command) {
			return Completable.complete();
		}

		@Override
		public void onPlaybackComplete() {

		}

		@Override
		public void showError(int title, int body, String speechMessage) {

		}

		@Override
		public void onDismiss(Action0 ok) {

		}

		@Override
		public void setLoading(boolean loading) {

		}

		@Override
		public void showDialog(String message, String title, Action0 ok) {

		}

		@Override
		public void onSpeechEvent(InputQuality quality) {

		}

		@Override
		public void onRetry() {

		}

		@Override
		public boolean isReady() {
			// Always answers false, so any caller that gates on isReady sees the view as not
			// ready.
			return false;
		}

		@Override
		public void setPlaybackPosition(int i) {

		}

		@Override
		public void loadStory(ApiStory story, String scriptSystem) {

		}

		@Override
		public void setModeEnabled(StoryPlayerBarMode modeEnabled, boolean scriptSystem) {

		}
	};
}
