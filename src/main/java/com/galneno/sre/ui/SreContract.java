/*
 * Declares the presenter and view pair for the speech recognition setup screen. The presenter is
 * attached to a View2, pushes state into it, and receives user actions such as back clicks and
 * voice type choices.
 */
package com.galneno.sre.ui;

import com.galneno.core.BaseView;
import com.galneno.core.PresenterView;

import rosetta.EmptyMarker;
import rosetta.VoiceType;

import rx.functions.Action0;

public interface SreContract {

	interface Presenter extends PresenterView<View2> {

		@Override
		void attachView(View2 view);

		@Override
		void detachView(View2 view);

		void setVoiceType(VoiceType voiceType);

		void onBackClicked();

		@Override
		void onStart();

		@Override
		void onStop();

		void openPathWithConfig(EmptyMarker configuration,
			SpeechRecognitionScreenConfiguration screenConfiguration);

		void onVoiceTypeSelected(VoiceType selectedVoiceType);
	}

	/**
	 * Display side of the pair; each method is a command that the presenter issues while a view is
	 * attached.
	 */
	interface View2 extends BaseView {

		void showRecordingStopped();

		void showPathReady();

		void setBackButtonEnabled(boolean enabled);

		void showVoiceType(VoiceType voiceType);

		void setVoiceTypeSwitchEnabled(boolean switchEnabled);

		@Override
		void showText(String title, String message);

		@Override
		void showDialog(String title, String message, Action0 action);
	}
}
