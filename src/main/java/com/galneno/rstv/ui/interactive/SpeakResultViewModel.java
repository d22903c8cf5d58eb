/*
 * Holds the outcome of one spoken answer: whether it was correct, a percentage score, an optional
 * error text and a highlight of the spoken phrase. All four fields are final and set once in the
 * constructor. equals, hashCode and toString each cover the same four fields in the same order, so
 * two results are equal only when every field matches.
 */
package com.galneno.rstv.ui.interactive;

import rosetta.Preconditions5;

public final class SpeakResultViewModel {
    private final boolean isCorrect;
    private final int scorePercent;
    private final String sreError;
    private final SpeechHighlightViewModel errorHighlight;

    public SpeakResultViewModel(boolean isCorrect, int scorePercent, String sreError,
            SpeechHighlightViewModel errorHighlight) {
        // The highlight is null-checked here, which lets hashCode call errorHighlight.hashCode()
        // with no guard; sreError gets no such check and may be null.
        Preconditions5.checkNotNull(errorHighlight, "errorHighlight");
        this.isCorrect = isCorrect;
        this.scorePercent = scorePercent;
        this.sreError = sreError;
        this.errorHighlight = errorHighlight;
    }

    public final SpeechHighlightViewModel getErrorHighlight() {
        return this.errorHighlight;
    }

    public final int getScorePercent() {
        return this.scorePercent;
    }

    public final String getSreError() {
        return this.sreError;
    }

    public final boolean isCorrect() {
        return this.isCorrect;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeakResultViewModel)) {
            return false;
        }
        SpeakResultViewModel other = (SpeakResultViewModel) o;
        if (this.isCorrect != other.isCorrect) {
            return false;
        }
        if (this.scorePercent != other.scorePercent) {
            return false;
        }
        if (!Preconditions5.areEqual(this.sreError, other.sreError)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.errorHighlight, other.errorHighlight)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int correct = this.isCorrect ? 1 : 0;
        // correct is 1 or 0 and the ternary keeps it that way. For isCorrect=true and
        // scorePercent=80 this gives (1*31+80)*31 = 111*31 = 3441.
        int result = ((correct != 0 ? 1 : correct) * 31 + Integer.hashCode(this.scorePercent)) * 31;
        String sreError = this.sreError;
        // A null sreError adds 0 before the last multiply by 31, so a null error and an error
        // whose hash is 0 produce the same hash.
        return (result + (sreError == null ? 0 : sreError.hashCode())) * 31 + this.errorHighlight.hashCode();
    }

    @Override
    public String toString() {
        return "SpeakResultViewModel(isCorrect=" + this.isCorrect + ", scorePercent=" + this.scorePercent
                + ", sreError=" + this.sreError + ", errorHighlight=" + this.errorHighlight + ")";
    }
}
