// Stand-in for the speech engine's speech model (part of the native engine, which cannot be had): the
// model a descriptor names, where its files lie and of what kind it is.
package com.galneno.speech;

public class SpeechModel {

    public enum ModelType {
        SPEECH_MODEL_TYPE_ON_DISK
    }

    private final SpeechModelDescriptor descriptor;
    private String configDirectory;
    private ModelType type;

    public SpeechModel(SpeechModelDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public void setConfigDirectory(String configDirectory) {
        this.configDirectory = configDirectory;
    }

    public void setType(ModelType type) {
        this.type = type;
    }
}
