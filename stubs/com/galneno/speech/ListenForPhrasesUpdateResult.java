// Stand-in for the native speech engine's interim phrase result (the engine cannot be had).
package com.galneno.speech;

import java.util.List;

public final class ListenForPhrasesUpdateResult {
    private final List<WordUpdateResult> words;

    public ListenForPhrasesUpdateResult(List<WordUpdateResult> words) {
        this.words = words;
    }

    public int getNumWordUpdateResults() {
        return words.size();
    }

    public WordUpdateResult getWordUpdateResult(int index) {
        return words.get(index);
    }
}
