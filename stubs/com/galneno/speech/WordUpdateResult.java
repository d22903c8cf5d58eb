// Stand-in for the native speech engine's per-word result (the engine cannot be had).
package com.galneno.speech;

public final class WordUpdateResult {
    private final String text;
    private final boolean passed;
    private final int pronunciationScore;

    public WordUpdateResult(String text, boolean passed, int pronunciationScore) {
        this.text = text;
        this.passed = passed;
        this.pronunciationScore = pronunciationScore;
    }

    /** The result the engine keeps under a native handle (sonicJNI's fields text, passed and pronunciationScore). */
    protected WordUpdateResult(long cPtr, boolean cMemoryOwn) {
        this(sonicJNI.WordUpdateResult_text_get(cPtr), sonicJNI.WordUpdateResult_passed_get(cPtr),
                sonicJNI.WordUpdateResult_pronunciationScore_get(cPtr));
    }

    public String getText() {
        return text;
    }

    public boolean getPassed() {
        return passed;
    }

    public int getPronunciationScore() {
        return pronunciationScore;
    }
}
