/*
 * Pairs a phrase with the list of words highlighted in it. Both values are required by the
 * constructor, and equality and hash cover both of them.
 */
package com.galneno.rstv.ui.interactive;

import java.util.List;

import rosetta.Preconditions5;

public final class SpeechHighlightViewModel {
    private final List<HighlightedWordViewModel> highlightedWords;
    private final String phrase;

    public SpeechHighlightViewModel(String phrase, List<HighlightedWordViewModel> highlightedWords) {
        Preconditions5.checkNotNull(phrase, "phrase");
        Preconditions5.checkNotNull(highlightedWords, "highlightedWords");
        this.phrase = phrase;
        // The list reference is stored as passed, not copied, so later changes to that list show
        // up in getHighlightedWords, equals and hashCode.
        this.highlightedWords = highlightedWords;
    }

    public final List<HighlightedWordViewModel> getHighlightedWords() {
        return this.highlightedWords;
    }

    public final String getPhrase() {
        return this.phrase;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeechHighlightViewModel)) {
            return false;
        }
        SpeechHighlightViewModel other = (SpeechHighlightViewModel) o;
        if (!Preconditions5.areEqual(this.phrase, other.phrase)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.highlightedWords, other.highlightedWords)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Neither field can be null after construction, so no null guards are needed; by the List
        // contract, the list hash depends on element order.
        return this.phrase.hashCode() * 31 + this.highlightedWords.hashCode();
    }

    @Override
    public String toString() {
        return "SpeechHighlightViewModel(phrase=" + this.phrase + ", highlightedWords=" + this.highlightedWords + ")";
    }
}
