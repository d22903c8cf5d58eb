/*
 * Keeps two private string keys, one for a speech recognition object and one for a screen config.
 */
package com.galneno.sre.ui;

public final class SpeechRecognitionKeys {

	private static final String SPEECH_RECOGNITION_OBJECT_KEY = "speech_recognition_object";
	private static final String SCREEN_CONFIG_KEY = "screen_config";
}
