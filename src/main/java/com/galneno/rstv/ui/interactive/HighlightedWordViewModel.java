/*
 * Value holder for a highlighted word: its text plus a start and an end index, with equality and
 * hashing over all three.
 */
package com.galneno.rstv.ui.interactive;

import rosetta.Preconditions5;

public final class HighlightedWordViewModel {

    private final String text;
    /**
     * No order between indexStart and indexEnd is checked; both are stored as given.
     */
    private final int indexStart;
    private final int indexEnd;

    public HighlightedWordViewModel(String text, int indexStart, int indexEnd) {
        Preconditions5.checkNotNullParameter(text, "text");
        this.text = text;
        this.indexStart = indexStart;
        this.indexEnd = indexEnd;
    }

    /**
     * Only the two indexes have getters. text takes part in equals, hashCode and toString.
     */
    public final int getIndexEnd() {
        return indexEnd;
    }

    public final int getIndexStart() {
        return indexStart;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HighlightedWordViewModel)) {
            return false;
        } else {
            HighlightedWordViewModel that = (HighlightedWordViewModel) other;
            if (!Preconditions5.areEqual(text, that.text)) {
                return false;
            } else if (indexStart != that.indexStart) {
                return false;
            } else {
                return indexEnd == that.indexEnd;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same scheme: (text hash * 31 + start) * 31 + end.
        return (text.hashCode() * 31 + Integer.hashCode(indexStart)) * 31 + Integer.hashCode(indexEnd);
    }

    @Override
    public String toString() {
        return "HighlightedWordViewModel(text=" + text + ", indexStart=" + indexStart + ", indexEnd=" + indexEnd + ')';
    }
}
