// Stand-in for the native speech engine's per-word reading result (the engine cannot be had).
package com.galneno.speech;

public final class ReadingTrackerWordResult {
    private final int passed;
    private final int spoken;
    private final ReferenceWord.SilenceType silenceType;
    private final float silenceGap;

    public ReadingTrackerWordResult(int passed, int spoken, ReferenceWord.SilenceType silenceType, float silenceGap) {
        this.passed = passed;
        this.spoken = spoken;
        this.silenceType = silenceType;
        this.silenceGap = silenceGap;
    }

    public int getPassed() {
        return passed;
    }

    public int getSpoken() {
        return spoken;
    }

    public ReferenceWord.SilenceType getSilenceType() {
        return silenceType;
    }

    public float getSilenceGap() {
        return silenceGap;
    }
}
