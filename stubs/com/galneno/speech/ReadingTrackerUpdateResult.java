// Stand-in for the native speech engine's reading position update (the engine cannot be had).
package com.galneno.speech;

public final class ReadingTrackerUpdateResult {
    private final int wordStartIndex;
    private final int wordLength;

    public ReadingTrackerUpdateResult(int wordStartIndex, int wordLength) {
        this.wordStartIndex = wordStartIndex;
        this.wordLength = wordLength;
    }

    public int getWordStartIndex() {
        return wordStartIndex;
    }

    public int getWordLength() {
        return wordLength;
    }
}
