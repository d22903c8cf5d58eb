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
