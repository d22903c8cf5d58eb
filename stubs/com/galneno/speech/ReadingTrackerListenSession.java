// Stand-in for the speech engine's Java-side reading-tracker listen session (part of the native engine's Java
// layer, which cannot be had): a reading-tracker session that keeps whether recognition is incremental.
package com.galneno.speech;

public class ReadingTrackerListenSession extends ReadingTrackerSession {
    private final boolean incrementalRecognition;

    public ReadingTrackerListenSession(SpeechEngine engine, String correctPhrase, boolean incrementalRecognition) {
        super(engine, correctPhrase);
        this.incrementalRecognition = incrementalRecognition;
    }
}
