package rosetta;

import kotlin.jvm.internal.Intrinsics;

/**
 * One confuser bubble of a challenge step: its word and its state (0 unfocused, 1 focused,
 * 2 correctly answered, 3 incorrectly answered, 5 disabled; ConfuserBubbleView.showText).
 * Equality covers both fields, as the step keeps its confusers in a set.
 */
public final class ConfuserViewModel {
    private final String word;
    private final int state;

    public ConfuserViewModel(String word, int state) {
        Intrinsics.checkNotNullParameter(word, "word");
        this.word = word;
        this.state = state;
    }

    public String getWord() {
        return this.word;
    }

    public int getState() {
        return this.state;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfuserViewModel)) {
            return false;
        }
        ConfuserViewModel other = (ConfuserViewModel) obj;
        return Intrinsics.areEqual(this.word, other.word) && this.state == other.state;
    }

    @Override
    public int hashCode() {
        return this.word.hashCode() * 31 + this.state;
    }

    @Override
    public String toString() {
        return "ConfuserViewModel(word=" + this.word + ", state=" + this.state + ")";
    }
}
