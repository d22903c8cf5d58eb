// Stand-in for the native speech engine's calibration verdict (the engine cannot be had).
package com.galneno.speech;

public enum AudioQualityCalibrationResult {
    CALIBRATION_RESULT_OK, CALIBRATION_RESULT_TOO_LOUD, CALIBRATION_RESULT_TOO_SOFT, CALIBRATION_RESULT_NO_SIGNAL;

    public int swigValue() {
        return ordinal();
    }
}
