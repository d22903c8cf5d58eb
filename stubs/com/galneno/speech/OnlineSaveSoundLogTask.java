// Stand-in for the speech engine's online save-sound-log task (part of the native engine's Java layer, which
// cannot be had): it keeps the logging service's address and the app and user ids the log would be sent with.
package com.galneno.speech;

public class OnlineSaveSoundLogTask extends SaveSoundLogTask {
    private final String serviceUrl;
    private String appId = "";
    private String userId = "";

    public OnlineSaveSoundLogTask(SpeechEngine engine, String serviceUrl, Logger logger) {
        this.serviceUrl = serviceUrl;
    }

    public void setSoundLogIdentifiers(String appId, String userId) {
        this.appId = appId;
        this.userId = userId;
    }
}
