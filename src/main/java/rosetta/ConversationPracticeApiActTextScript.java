/*
 * Immutable value that holds a script id together with its alignment and basic parts; equality,
 * hashing and toString cover all three fields, and one shared EMPTY instance stands for the empty
 * script.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ConversationPracticeApiActTextScript extends ApiActTextScript {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    /**
     * Built once from an empty id and the empty values of the two companions; empty() and
     * Companion.getEmpty() return this same object on every call.
     */
    private static final ConversationPracticeApiActTextScript EMPTY = new ConversationPracticeApiActTextScript("", ConversationPracticeAlignment.Companion.getEmpty(), ConversationPracticeApiBasic.Companion.getEmpty());
    private final ConversationPracticeAlignment alignment;
    private final ConversationPracticeApiBasic basic;
    private final String scriptId;

    public static final class Companion {
        private Companion() {
        }

        /**
         * Only delegates to the private constructor; the static Companion field is created through
         * it.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final ConversationPracticeApiActTextScript getEmpty() {
            return ConversationPracticeApiActTextScript.empty();
        }
    }

    /**
     * The id is passed to the superclass and also kept in scriptId, which getId returns. The
     * Intrinsics checks throw NullPointerException for any null argument.
     */
    public ConversationPracticeApiActTextScript(String id, ConversationPracticeAlignment alignment, ConversationPracticeApiBasic basic) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(basic, "basic");
        this.scriptId = id;
        this.alignment = alignment;
        this.basic = basic;
    }

    public static final ConversationPracticeApiActTextScript empty() {
        return EMPTY;
    }

    @Override
    public String getId() {
        return this.scriptId;
    }

    public final ConversationPracticeAlignment getAlignment() {
        return this.alignment;
    }

    public final ConversationPracticeApiBasic getBasic() {
        return this.basic;
    }

    /**
     * Two scripts are equal only when id, alignment and basic are all equal. The id is compared
     * through getId, and any object that is not a ConversationPracticeApiActTextScript is unequal.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConversationPracticeApiActTextScript)) {
            return false;
        }
        ConversationPracticeApiActTextScript otherScript = (ConversationPracticeApiActTextScript) other;
        if (!Intrinsics.areEqual(getId(), otherScript.getId())) {
            return false;
        }
        if (!Intrinsics.areEqual(this.alignment, otherScript.alignment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.basic, otherScript.basic)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields with multiplier 31, so equal scripts always get equal
        // hash codes.
        return (((getId().hashCode() * 31) + this.alignment.hashCode()) * 31) + this.basic.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationPracticeApiActTextScript(id=" + getId() + ", alignment=" + this.alignment + ", basic=" + this.basic + ")";
    }
}
