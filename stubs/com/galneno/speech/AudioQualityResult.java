// Stand-in for the native speech engine's audio quality measure (the engine cannot be had).
package com.galneno.speech;

public final class AudioQualityResult {
    private final AudioQualityCalibrationResult calibrationResult;
    private final float micScore;
    private final float snrEstimate;

    public AudioQualityResult(AudioQualityCalibrationResult calibrationResult, float micScore, float snrEstimate) {
        this.calibrationResult = calibrationResult;
        this.micScore = micScore;
        this.snrEstimate = snrEstimate;
    }

    public AudioQualityCalibrationResult getCalibrationResult() {
        return calibrationResult;
    }

    public float getMicScore() {
        return micScore;
    }

    public float getSnrEstimate() {
        return snrEstimate;
    }
}
