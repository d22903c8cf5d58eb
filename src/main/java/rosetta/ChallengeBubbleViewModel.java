/*
 * Holds the data behind one challenge bubble: a state number from ChallengeBubbleState, the text
 * and its parts, per-word visibility states, a progress value and an SRE flag. Instances are
 * changed by making new ones: copyWithDefaults$default fills in arguments from an existing
 * instance according to a bitmask and then calls copy, which builds a fresh object. equals,
 * hashCode and toString all cover the same six fields, so two bubbles built from equal values
 * compare equal and hash alike.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ChallengeBubbleViewModel {

    /** The bubble states the view shows; the mappers and the updater set them by number. */
    public static final class ChallengeBubbleState {
        public static final int DISABLED_TRANSPARENT = 1;
        public static final int INACTIVE_TRANSPARENT = 2;
        public static final int PLAYABLE = 3;
        public static final int RECORDING = 4;
        public static final int LISTENING = 5;
        public static final int INCORRECT_RESULT = 6;
        public static final int CORRECT_RESULT = 7;
        public static final int UNFOCUSED_BLUE = 8;

        private ChallengeBubbleState() {
        }
    }

    private final String text;
    private final List<String> textParts;
    /**
     * state, phraseWordVisibilityStates, progress and sreEnabled are not final, but within this
     * class only the constructor sets them.
     */
    private int state;
    private List<Integer> phraseWordVisibilityStates;
    private int progress;
    private boolean sreEnabled;

    public ChallengeBubbleViewModel(int state, String text,
                                    List<String> textParts,
                                    List<Integer> phraseWordVisibilityStates,
                                    int progress, boolean sreEnabled) {
        // text and both lists are rejected when null, so the getters below return non-null values
        // for any instance built here.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textParts, "textParts");
        Intrinsics.checkNotNullParameter(phraseWordVisibilityStates, "phraseWordVisibilityStates");
        this.state = state;
        this.text = text;
        this.textParts = textParts;
        this.phraseWordVisibilityStates = phraseWordVisibilityStates;
        this.progress = progress;
        this.sreEnabled = sreEnabled;
    }

    // Each set bit in mask takes the corresponding value from viewModel instead of the argument.
    public static ChallengeBubbleViewModel copyWithDefaults$default(
            ChallengeBubbleViewModel viewModel, int state,
            String text, List textParts, List phraseWordVisibilityStates, int progress, boolean sreEnabled, int mask, Object marker) {
        // Example: mask 6 (2 | 4) keeps viewModel's text and textParts and takes the other four
        // values from the arguments; mask 63 reproduces viewModel field for field.
        if ((mask & 1) != 0) {
            state = viewModel.state;
        }

        if ((mask & 2) != 0) {
            text = viewModel.text;
        }

        if ((mask & 4) != 0) {
            textParts = viewModel.textParts;
        }

        if ((mask & 8) != 0) {
            phraseWordVisibilityStates = viewModel.phraseWordVisibilityStates;
        }

        if ((mask & 16) != 0) {
            progress = viewModel.progress;
        }

        if ((mask & 32) != 0) {
            sreEnabled = viewModel.sreEnabled;
        }

        // The merge goes through copy, so its null checks apply to whatever values were taken from
        // the arguments.
        return viewModel.copy(state, text, textParts, phraseWordVisibilityStates, progress, sreEnabled);
    }

    /**
     * The lists are stored by reference in the new instance, so a later change to a list passed
     * here also shows through the new bubble.
     */
    public final ChallengeBubbleViewModel copy(
            int state, String text, List<String> textParts,
            List<Integer> phraseWordVisibilityStates, int progress, boolean sreEnabled) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textParts, "textParts");
        Intrinsics.checkNotNullParameter(phraseWordVisibilityStates, "phraseWordVisibilityStates");
        return new ChallengeBubbleViewModel(state,
                text, textParts, phraseWordVisibilityStates, progress, sreEnabled);
    }

    public List<Integer> getPhraseWordVisibilityStates() {
        return this.phraseWordVisibilityStates;
    }

    public int getProgress() {
        return this.progress;
    }

    public boolean isSreEnabled() {
        return this.sreEnabled;
    }

    /**
     * Fields are compared with the cheap int state first; Intrinsics.areEqual is a null-tolerant
     * equals, and the lists compare element by element under the List contract.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof ChallengeBubbleViewModel)) {
            return false;
        } else {
            ChallengeBubbleViewModel other = (ChallengeBubbleViewModel) obj;
            if (this.state != other.state) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, other.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.textParts, other.textParts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.phraseWordVisibilityStates, other.phraseWordVisibilityStates)) {
                return false;
            } else if (this.progress != other.progress) {
                return false;
            } else {
                return this.sreEnabled == other.sreEnabled;
            }
        }
    }

    public int getState() {
        return this.state;
    }

    public String getText() {
        return this.text;
    }

    public List<String> getTextParts() {
        return this.textParts;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier fold over the same fields equals uses, which keeps equal bubbles hashing
        // alike; the final multiply leaves room for the boolean term.
        int result = ((((Integer.hashCode(this.state) * 31 + this.text.hashCode()) * 31 + this.textParts.hashCode()) * 31
                + this.phraseWordVisibilityStates.hashCode()) * 31 + Integer.hashCode(this.progress)) * 31;
        boolean enabled;
        if (this.sreEnabled) {
            enabled = true;
        } else {
            enabled = false;
        }

        // The flag adds 1 when true and 0 when false, so two bubbles differing only in sreEnabled
        // hash exactly one apart.
        return result + (enabled ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ChallengeBubbleViewModel(state=" + this.state + ", text=" + this.text + ", textParts="
                + this.textParts + ", phraseWordVisibilityStates=" + this.phraseWordVisibilityStates
                + ", progress=" + this.progress + ", sreEnabled=" + this.sreEnabled + ")";
    }
}
