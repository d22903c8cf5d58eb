// Stand-in for the native speech engine (RSpeechImpl over sonicJNI), which cannot be had. It has no
// microphone: configure succeeds at once, and every phrase or passage counts as spoken in full and
// correctly, with good audio, unless simulate(...) set another outcome for the sessions that follow,
// or hear(...) fed it what is said: a phrase or passage is then scored by comparing its words with the words heard.
// Phrase, passage and word scores run from 0 to 10, as the app reads them.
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
    private String heard;
    private AudioQualityResult audioQuality =
            new AudioQualityResult(AudioQualityCalibrationResult.CALIBRATION_RESULT_OK, 100f, 40f);

    private RSpeechImpl() {
    }

    /** Sets the outcome of the following sessions: pass or fail, and the audio quality measured. */
    public void simulate(boolean passes, AudioQualityResult audioQuality) {
        this.passes = passes;
        this.audioQuality = audioQuality;
    }

    /** Feeds the words said to the following phrase sessions (null: back to simulate's outcome). */
    public void hear(String spoken) {
        this.heard = spoken;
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
        final String[] expected = wordsOf(phrase);
        final boolean[] heardWords = heardWords(expected);
        int matched = 0;
        for (int i = 0; i < expected.length; i++) {
            matched += heardWords[i] ? 1 : 0;
            words.add(new WordUpdateResult(expected[i], heardWords[i], heardWords[i] ? 10 : 0));
        }
        lastWordCount = words.size();
        final int score = heard == null ? (passes ? 10 : 0) : words.isEmpty() ? 0 : matched * 10 / words.size();
        final boolean passed = heard == null ? passes : score == 10;
        final AudioQualityResult quality = audioQuality;
        sessionRunning = true;
        post(() -> {
            callback.onListenForPhrasesStart();
            callback.onListenForPhrasesUpdate(new ListenForPhrasesUpdateResult(words));
            sessionRunning = false;
            callback.onListenForPhrasesComplete(new ListenForPhrasesFinalResult(words, passed,
                    score, quality, StopReason.STOP_REASON_NONE));
        });
    }

    /** Which words the words heard hold in the same order, case and punctuation aside (all or none by simulate when nothing was fed). */
    private boolean[] heardWords(String[] expected) {
        final String[] said = heard == null ? null : wordsOf(normalized(heard));
        final boolean[] passed = new boolean[expected.length];
        int matched = 0;
        for (int i = 0; i < expected.length; i++) {
            passed[i] = said == null ? passes : matched < said.length && said[matched].equals(normalized(expected[i]));
            matched += passed[i] ? 1 : 0;
        }
        return passed;
    }

    private static String normalized(String text) {
        return text.toLowerCase(java.util.Locale.ROOT).replaceAll("[^\\p{L}\\p{N}\\s]", "");
    }

    public void readingTracker(String passage, RSpeechInterfaces.ReadingTrackerCallback callback) {
        final List<ReadingTrackerWordResult> words = new ArrayList<>();
        int matched = 0;
        for (boolean wordPasses : heardWords(wordsOf(passage))) {
            matched += wordPasses ? 1 : 0;
            words.add(new ReadingTrackerWordResult(wordPasses ? 1 : 0, 1, ReferenceWord.SilenceType.NONE, 0f));
        }
        lastWordCount = words.size();
        final ReadingTrackerScore score = new ReadingTrackerScore();
        final float share = words.isEmpty() ? 0f : matched * 10f / words.size();
        score.set_final(share);
        score.setAccuracy(share);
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
