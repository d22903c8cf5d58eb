// Stand-in for the native speech engine's reading position update (the engine cannot be had).
package com.galneno.speech;

public final class ReadingTrackerUpdateResult {
    private final int wordStartIndex;
    private final int wordLength;

    public ReadingTrackerUpdateResult(int wordStartIndex, int wordLength) {
        this.wordStartIndex = wordStartIndex;
        this.wordLength = wordLength;
    }

    /** The update the engine keeps under a native handle (sonicJNI's fields wordStartIndex and wordLength). */
    protected ReadingTrackerUpdateResult(long cPtr, boolean cMemoryOwn) {
        this(sonicJNI.ReadingTrackerUpdateResult_wordStartIndex_get(cPtr), sonicJNI.ReadingTrackerUpdateResult_wordLength_get(cPtr));
    }

    public int getWordStartIndex() {
        return wordStartIndex;
    }

    public int getWordLength() {
        return wordLength;
    }
}
