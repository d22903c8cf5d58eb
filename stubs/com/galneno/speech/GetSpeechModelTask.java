// Stand-in for the speech engine's speech-model task (part of the native engine, which cannot be had):
// a task whose work yields a speech model.
package com.galneno.speech;

public class GetSpeechModelTask extends Task {
    private SpeechModel speechModel;

    public GetSpeechModelTask(Logger logger, String seed) {
    }

    public SpeechModel getSpeechModel() {
        return speechModel;
    }

    public void setSpeechModel(SpeechModel speechModel) {
        this.speechModel = speechModel;
    }
}
