// Stand-in for the speech engine's speech-model descriptor (part of the native engine, which cannot be
// had): which model, for which language and voice, and where it comes from.
package com.galneno.speech;

public class SpeechModelDescriptor {
    private final String language;
    private final String voiceType;
    private final String task;
    private final String version;
    private final String url;
    private final String checksum;

    public SpeechModelDescriptor(String language, String voiceType, String task, String version, String url,
            String checksum) {
        this.language = language;
        this.voiceType = voiceType;
        this.task = task;
        this.version = version;
        this.url = url;
        this.checksum = checksum;
    }

    public String getLanguage() {
        return language;
    }

    public String getVoiceType() {
        return voiceType;
    }
}
