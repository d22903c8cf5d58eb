/*
 * Drives SpeechRecognitionWrapperImpl under Robolectric. Each test configures a wrapper for
 * "es-419", runs a phrase or a reading through it, and then drains the main looper so the queued
 * callbacks run. The listeners append what they receive to the shared events list, so each
 * assertion checks both the order and the values of the callbacks. RSpeechImpl.INSTANCE.simulate
 * sets engine behaviour for the whole process, and tearDown puts back the passing setting.
 */
package com.galneno.sre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.galneno.speech.AudioQualityCalibrationResult;
import com.galneno.speech.AudioQualityResult;
import com.galneno.speech.RSpeechImpl;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import rosetta.AnalyticsLogger2;
import rosetta.ScoreSnapshot;
import rosetta.NativeSpeechInitializer;
import rosetta.WordResultStatus;

/**
 * Speech recognition through the app's wrapper over the engine stand-in: configuring, scoring a
 * spoken phrase, the input-quality verdicts behind the speech warnings, and reading.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SpeechRecognitionTest {

    /**
     * Shared by every listener built here; tests clear it after configuring so configure callbacks
     * don't mix into the phrase results.
     */
    private final List<Object> events = new ArrayList<>();

    @After
    public void tearDown() {
        // simulate state outlives a test, so it is reset to a pass with OK calibration; otherwise
        // a test that simulated a failure would change later tests' results.
        RSpeechImpl.INSTANCE.simulate(true, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 40f));
    }

    private SpeechRecognitionWrapper configuredWrapper() {
        Context context = RuntimeEnvironment.getApplication();
        // A proxy whose every AnalyticsLogger2 call returns null, so analytics are simply
        // discarded.
        AnalyticsLogger2 logger = (AnalyticsLogger2) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{AnalyticsLogger2.class}, (proxy, method, args) -> null);
        SpeechRecognitionWrapper wrapper = new SpeechRecognitionWrapperImpl(context, logger, 5, new NativeSpeechInitializer(context));
        wrapper.configure2("es-419", "independent", 5, false, "", "", new SpeechRecognitionWrapper.ConfigureCallback() {
            @Override public void onStart() { events.add("start"); }
            @Override public void onSuccess() { events.add("success"); }
            @Override public void onConfigured() { events.add("configured"); }
            @Override public void onError() { events.add("error"); }
        });
        // The configure callbacks arrive through the main looper; without idling it, isConfigured
        // and the events would not yet reflect configuration.
        ShadowLooper.idleMainLooper();
        return wrapper;
    }

    /**
     * onWords records only the word count, and onComplete records pass, score, quality and
     * normalStop in that order, which is the layout the expected lists follow.
     */
    private SpeechRecognitionWrapper.ListenForPhrasesListener phraseListener() {
        return new SpeechRecognitionWrapper.ListenForPhrasesListener() {
            @Override public void setInterrupter(SpeechRecognitionWrapper.Interruptible i) { }
            @Override public void onWords(List<SpeechRecognitionWrapper.WordResult> words) { events.add(words.size()); }
            @Override public void onComplete(boolean pass, int score, InputQuality quality, boolean normalStop) {
                events.add(pass);
                events.add(score);
                events.add(quality);
                events.add(normalStop);
            }
            @Override public void onError() { events.add("error"); }
        };
    }

    @Test
    public void phraseIsScoredAfterConfiguring() {
        SpeechRecognitionWrapper wrapper = configuredWrapper();
        assertTrue(wrapper.isConfigured());
        // Drops the "start"/"success"/"configured" entries added during configuration.
        events.clear();
        wrapper.listenForOnePhrase2("el niño", phraseListener());
        // "el niño" has two words, so both the interim and the final onWords calls record 2.
        ShadowLooper.idleMainLooper();
        // Interim words, final words, then pass, score, quality and a normal stop.
        assertEquals(List.of(2, 2, true, 10, InputQuality.OK, true), events);
    }

    @Test
    public void quietMicrophoneAndNoiseAreReported() {
        SpeechRecognitionWrapper wrapper = configuredWrapper();
        events.clear();
        // Each listen call takes the simulate setting active when it is made. Both calls are
        // queued before the looper idles, yet the first reports INPUT_TOO_QUIET and the second
        // BACKGROUND_NOISE_TOO_LOUD.
        RSpeechImpl.INSTANCE.simulate(false, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_SOFT, 100f, 40f));
        wrapper.listenForOnePhrase2("la niña", phraseListener());
        // Calibration stays OK, but the second float drops from 40 to 10, which yields the noise
        // verdict with pass false and score 0.
        RSpeechImpl.INSTANCE.simulate(false, new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 10f));
        wrapper.listenForOnePhrase2("la niña", phraseListener());
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(2, 2, false, 0, InputQuality.INPUT_TOO_QUIET, true,
                2, 2, false, 0, InputQuality.BACKGROUND_NOISE_TOO_LOUD, true), events);
    }

    @Test
    public void readingIsScoredPerWord() {
        SpeechRecognitionWrapper wrapper = configuredWrapper();
        List<ScoreSnapshot> results = new ArrayList<>();
        // A three-word text gives one onComplete whose items hold one status per word, all three
        // CORRECT under the default pass setting.
        wrapper.startReadingTracker("el niño come", new SpeechRecognitionWrapper.ReadingTrackerListener() {
            @Override public void setInterrupter(SpeechRecognitionWrapper.Interruptible i) { }
            @Override public void onWordUpdate(int index, int wordCount) { }
            @Override public void onComplete(ScoreSnapshot scoreResult) { results.add(scoreResult); }
            @Override public void onError2() { }
        });
        ShadowLooper.idleMainLooper();
        assertEquals(1, results.size());
        assertEquals(List.of(WordResultStatus.WORD_RESULT_CORRECT, WordResultStatus.WORD_RESULT_CORRECT,
                WordResultStatus.WORD_RESULT_CORRECT), results.get(0).items);
        // Sound logging stays off, since configure2 was called with false for that flag.
        assertFalse(wrapper.isSoundLogsEnabled());
    }
}
