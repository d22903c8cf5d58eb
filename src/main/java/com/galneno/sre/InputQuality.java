/*
 * Verdicts on recorded input quality produced by AudioQualityClassifier; OK means no check failed.
 */
package com.galneno.sre;

public enum InputQuality
{
    INPUT_TOO_LOUD,
    INPUT_TOO_QUIET,
    BACKGROUND_NOISE_TOO_LOUD,
    POOR_AUDIO_SIGNAL,
    NO_AUDIO_SIGNAL,
    OK,
}
