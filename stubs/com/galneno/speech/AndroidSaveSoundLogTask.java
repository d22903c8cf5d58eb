// Stand-in for the speech engine's Android save-sound-log task (part of the native engine's Java layer, which
// cannot be had): it keeps the folder the log would be written to (none: the log is not kept).
package com.galneno.speech;

public class AndroidSaveSoundLogTask extends SaveSoundLogTask {
    private final String savePath;

    public AndroidSaveSoundLogTask(String savePath, Logger logger) {
        this.savePath = savePath;
    }
}
