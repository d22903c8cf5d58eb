// Stand-in for the native speech engine (RSpeechImpl over sonicJNI), which cannot be had. It has no
// microphone: configure succeeds at once, and every phrase or passage counts as spoken in full and
// correctly, with good audio, unless simulate(...) set another outcome for the sessions that follow.
// Callbacks arrive on the handler given to initWithParameters, else on the calling thread.
package com.galneno.speech;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public final class RSpeechImpl {

    public static final RSpeechImpl INSTANCE = new RSpeechImpl();

    private static final int WORD_TIME_MS = 500;

    private Handler handler;
    private boolean configured;
    private boolean sessionRunning;
    private int lastWordCount;
    private boolean passes = true;
    private AudioQualityResult audioQuality =
            new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 40f);

    private RSpeechImpl() {
    }

    /** Sets the outcome of the following sessions: pass or fail, and the audio quality measured. */
    public void simulate(boolean passes, AudioQualityResult audioQuality) {
        this.passes = passes;
        this.audioQuality = audioQuality;
    }

    public void initWithParameters(Context context, int flags) {
        this.handler = null;
    }

    public void initWithParameters(Context context, Handler handler, int flags) {
        this.handler = handler;
    }

    public void destroySingleton() {
        configured = false;
        sessionRunning = false;
    }

    public void setDownloadLatestSpeechModel(boolean download) {
    }

    public void setDownloadPath(String path) {
    }

    public void setUseThickModelBundle(boolean thick) {
    }

    public void setRequestAudioLock(boolean lock) {
    }

    public void setUseHttpsForModelDownload(boolean https) {
    }

    public void setSaveSoundLogs(RSpeechInterfaces.SoundLogSaveLocation location) {
    }

    public void setSoundLogIdentifiers(String identifier, String deviceId) {
    }

    private void post(Runnable runnable) {
        if (handler == null) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    public void configure(RSpeechInterfaces.Language language, RSpeechInterfaces.VoiceType voiceType,
                          RSpeechInterfaces.Difficulty difficulty, int flags,
                          RSpeechInterfaces.ConfigurationCallback callback) {
        post(() -> {
            callback.onConfigureStart();
            callback.onConfigureUpdate(1f);
            configured = true;
            callback.onConfigureComplete();
        });
    }

    private static String[] wordsOf(String text) {
        final String trimmed = text.trim();
        return trimmed.isEmpty() ? new String[0] : trimmed.split("\\s+");
    }

    public void listenForOnePhrase(String phrase, RSpeechInterfaces.ListenForPhrasesCallback callback) {
        final List<WordUpdateResult> words = new ArrayList<>();
        for (String word : wordsOf(phrase)) {
            words.add(new WordUpdateResult(word, passes, passes ? 100 : 0));
        }
        lastWordCount = words.size();
        final boolean passed = passes;
        final AudioQualityResult quality = audioQuality;
        sessionRunning = true;
        post(() -> {
            callback.onListenForPhrasesStart();
            callback.onListenForPhrasesUpdate(new ListenForPhrasesUpdateResult(words));
            sessionRunning = false;
            callback.onListenForPhrasesComplete(new ListenForPhrasesFinalResult(words, passed,
                    passed ? 100 : 0, quality, StopReason.STOP_REASON_NONE));
        });
    }

    public void readingTracker(String passage, RSpeechInterfaces.ReadingTrackerCallback callback) {
        final List<ReadingTrackerWordResult> words = new ArrayList<>();
        for (String ignored : wordsOf(passage)) {
            words.add(new ReadingTrackerWordResult(passes ? 1 : 0, 1, ReferenceWord.SilenceType.NONE, 0f));
        }
        lastWordCount = words.size();
        final ReadingTrackerScore score = new ReadingTrackerScore();
        score.set_final(passes ? 100f : 0f);
        score.setAccuracy(passes ? 100f : 0f);
        final AudioQualityResult quality = audioQuality;
        sessionRunning = true;
        post(() -> {
            callback.onReadingTrackerStart();
            callback.onReadingTrackerUpdate(new ReadingTrackerUpdateResult(0, words.size()));
            sessionRunning = false;
            callback.onReadingTrackerComplete(new ReadingTrackerFinalResult(score, words, quality,
                    StopReason.STOP_REASON_NONE));
        });
    }

    public void playbackReadingTracker(int fromMs, RSpeechInterfaces.ReadingTrackerPlaybackCallback callback) {
        sessionRunning = true;
        post(() -> {
            callback.onReadingTrackerPlaybackStart();
            callback.onReadingTrackerPlaybackUpdate(getTotalTimeMS(), new ReadingTrackerUpdateResult(0, lastWordCount));
            sessionRunning = false;
            callback.onReadingTrackerPlaybackComplete();
        });
    }

    public boolean isConfigured() {
        return configured;
    }

    public boolean isSessionRunning() {
        return sessionRunning;
    }

    public void interrupt() {
        sessionRunning = false;
    }

    public int getTotalTimeMS() {
        return lastWordCount * WORD_TIME_MS;
    }
}
