// Stand-in for the native speech engine's final phrase result (the engine cannot be had).
package com.galneno.speech;

import java.util.List;

public final class ListenForPhrasesFinalResult {
    private final List<WordUpdateResult> words;
    private final boolean passed;
    private final int overallScore;
    private final AudioQualityResult audioQuality;
    private final StopReason stopReason;

    public ListenForPhrasesFinalResult(List<WordUpdateResult> words, boolean passed, int overallScore,
                                       AudioQualityResult audioQuality, StopReason stopReason) {
        this.words = words;
        this.passed = passed;
        this.overallScore = overallScore;
        this.audioQuality = audioQuality;
        this.stopReason = stopReason;
    }

    public int getNumWordFinalResults() {
        return words.size();
    }

    public WordUpdateResult getWordFinalResult(int index) {
        return words.get(index);
    }

    public boolean getPassed() {
        return passed;
    }

    public int getOverallScore() {
        return overallScore;
    }

    public AudioQualityResult getAudioQuality() {
        return audioQuality;
    }

    public StopReason getStopReason() {
        return stopReason;
    }
}
