package com.galneno.ui.phrasebook;

/**
 * Plain holder for a phrase's text, its range and its index.
 */
public final class PhrasebookPhrase
{

    public final String text;
    public final PhrasebookRange range;
    public final int index;

    public PhrasebookPhrase(String text, PhrasebookRange range, int index)
    {
        this.text = text;
        this.range = range;
        this.index = index;
    }

    /**
     * Covers the whole text with index -1; for example, "hola" gets range (0, 4). A null text
     * throws NullPointerException.
     */
    public static PhrasebookPhrase ofText(String text)
    {
        return new PhrasebookPhrase(text, new PhrasebookRange(0, text.length()), -1);
    }
}
