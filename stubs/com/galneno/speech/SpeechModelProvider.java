// Stand-in for the speech engine's speech-model provider (part of the native engine, which cannot be
// had): a platform provider makes the task that gets a descriptor's model.
package com.galneno.speech;

public abstract class SpeechModelProvider {

    public SpeechModelProvider(String name, Logger logger) {
    }

    public abstract GetSpeechModelTask createPlatformGetSpeechModelTask(SpeechModelDescriptor desc);
}
