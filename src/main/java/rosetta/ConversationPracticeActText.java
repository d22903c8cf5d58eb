/*
 * Immutable value that pairs a policy string with an act-text script. Equality and hashing cover
 * both fields. One shared empty instance is built in the static initializer and returned by both
 * the static empty() and Companion.empty().
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ConversationPracticeActText extends PolicyHolder {

    public static final Companion Companion = new Companion();

    @NonNull
    private final String policy;

    @NonNull
    private final ConversationPracticeApiActTextScript script;

    /**
     * Assigned once in the static block from an empty policy and the script type's own empty
     * value, so every empty() call returns this same object.
     */
    private static final ConversationPracticeActText EMPTY;

    public ConversationPracticeActText(@NonNull String policy, @NonNull ConversationPracticeApiActTextScript script) {
        super(policy);
        this.policy = policy;
        this.script = script;
    }

    @Override
    @NonNull
    public String getPolicy() {
        return this.policy;
    }

    @NonNull
    public final ConversationPracticeApiActTextScript getScript() {
        return this.script;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ConversationPracticeActText)) {
            return false;
        } else {
            ConversationPracticeActText other = (ConversationPracticeActText) o;
            // Intrinsics.areEqual is null-tolerant equality, so this compares by value rather than
            // by reference. The script is compared only when the policies match.
            if (!Intrinsics.areEqual(this.getPolicy(), other.getPolicy())) {
                return false;
            } else return Intrinsics.areEqual(this.script, other.script);
        }
    }

    @Override
    public int hashCode() {
        // Combines the same two fields that equals checks, so equal objects always hash alike.
        return this.getPolicy().hashCode() * 31 + this.script.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "ConversationPracticeApiActText(policy=" + this.getPolicy() + ", script=" + this.script + ")";
    }

    public static final ConversationPracticeActText empty() {
        return EMPTY;
    }

    static {
        EMPTY = new ConversationPracticeActText("", ConversationPracticeApiActTextScript.Companion.getEmpty());
    }

    /**
     * The private constructor leaves the static Companion field as the only instance. Its empty()
     * gives the same shared object as the static method.
     */
    public static final class Companion {
        private Companion() {}

        @NonNull
        public final ConversationPracticeActText empty() {
            return ConversationPracticeActText.empty();
        }
    }
}
