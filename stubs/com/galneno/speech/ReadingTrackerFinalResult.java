// Stand-in for the native speech engine's final reading result (the engine cannot be had).
package com.galneno.speech;

import java.util.List;

public final class ReadingTrackerFinalResult {
    private final ReadingTrackerScore score;
    private final List<ReadingTrackerWordResult> words;
    private final AudioQualityResult audioQuality;
    private final StopReason stopReason;

    public ReadingTrackerFinalResult(ReadingTrackerScore score, List<ReadingTrackerWordResult> words,
                                     AudioQualityResult audioQuality, StopReason stopReason) {
        this.score = score;
        this.words = words;
        this.audioQuality = audioQuality;
        this.stopReason = stopReason;
    }

    /** The result the engine keeps under a native handle (sonicJNI's fields score, words, audioQuality and stopReason). */
    protected ReadingTrackerFinalResult(long cPtr, boolean cMemoryOwn) {
        this(new ReadingTrackerScore(sonicJNI.ReadingTrackerFinalResult_score_get(cPtr), false),
                sonicJNI.ReadingTrackerFinalResult_words_get(cPtr), sonicJNI.ReadingTrackerFinalResult_audioQuality_get(cPtr),
                sonicJNI.ReadingTrackerFinalResult_stopReason_get(cPtr));
    }

    public ReadingTrackerScore getScore() {
        return score;
    }

    public int getNumWordResults() {
        return words.size();
    }

    public ReadingTrackerWordResult getWordResult(int index) {
        return words.get(index);
    }

    public AudioQualityResult getAudioQuality() {
        return audioQuality;
    }

    public StopReason getStopReason() {
        return stopReason;
    }
}
