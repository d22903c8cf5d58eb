/*
 * Maps an engine audio-quality result to an InputQuality verdict. It checks the calibration
 * outcomes first, then the noise estimate, then the microphone score, and the first match wins.
 */
package com.galneno.sre;

import com.galneno.speech.AudioQualityCalibrationResult;
import com.galneno.speech.AudioQualityResult;

public final class AudioQualityClassifier
{
    public InputQuality classify(AudioQualityResult result)
    {
        AudioQualityCalibrationResult cal = result.getCalibrationResult();
        float micScore = result.getMicScore();
        float snr = result.getSnrEstimate();
        
        // Calibration values are compared by their swigValue integers. The order of the checks
        // sets priority: with snr 10 and micScore 5, and a calibration other than the three
        // listed, the result is BACKGROUND_NOISE_TOO_LOUD, because the snr test runs before the
        // micScore test.
        if (cal.swigValue() == AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_LOUD.swigValue())
        {
            return InputQuality.INPUT_TOO_LOUD;
        }
        
        if (cal.swigValue() == AudioQualityCalibrationResult.CALIBRATION_RESULT_TOO_SOFT.swigValue())
        {
            return InputQuality.INPUT_TOO_QUIET;
        }
    
        if (cal.swigValue() == AudioQualityCalibrationResult.CALIBRATION_RESULT_NO_SIGNAL.swigValue())
        {
            return InputQuality.NO_AUDIO_SIGNAL;
        }
        
        if (snr < 15) {
            return InputQuality.BACKGROUND_NOISE_TOO_LOUD;
        }
        
        if (micScore < 20) {
            return InputQuality.POOR_AUDIO_SIGNAL;
        }
    
        return InputQuality.OK;
    }
}
