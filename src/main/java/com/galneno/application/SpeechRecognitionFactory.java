/*
 * Builds the speech recognition wrapper from a Context, an analytics logger, a speech initializer
 * and the raw resource R.raw.speech_prompt.
 */
package com.galneno.application;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;

import com.galneno.sre.SpeechRecognitionWrapper;
import com.galneno.sre.SpeechRecognitionWrapperImpl;

import rosetta.AnalyticsLogger2;
import rosetta.SpeechInitializer;

public final class SpeechRecognitionFactory {
    SpeechRecognitionWrapper createRecognizer(Context context, AnalyticsLogger2 logSink, SpeechInitializer speechInitializer) {
        return new SpeechRecognitionWrapperImpl(context,
                logSink,
                R.raw.speech_prompt,
                speechInitializer);
    }
}
