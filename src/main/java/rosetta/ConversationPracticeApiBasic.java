/*
 * Immutable value holding a conversation-practice text with its Speex sounds and alignment, plus
 * one shared empty instance. Equality, hashing and the string form all cover the three fields, and
 * the companion's getEmpty returns the same shared instance as the static one.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class ConversationPracticeApiBasic {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once during class initialization from the empty values of the sound and alignment
     * types.
     */
    private static final ConversationPracticeApiBasic EMPTY = new ConversationPracticeApiBasic("", ConversationPracticeApiSpeexSounds.Companion.getEmpty(), ConversationPracticeAlignment.Companion.getEmpty());
    private final ConversationPracticeAlignment alignment;
    private final ConversationPracticeApiSpeexSounds speexSounds;
    private final String text;

    public ConversationPracticeApiBasic(String text, ConversationPracticeApiSpeexSounds speexSounds, ConversationPracticeAlignment alignment) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(speexSounds, "speexSounds");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.text = text;
        this.speexSounds = speexSounds;
        this.alignment = alignment;
    }

    public static final ConversationPracticeApiBasic getEmpty() {
        return EMPTY;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationPracticeApiBasic)) {
            return false;
        }
        ConversationPracticeApiBasic conversationPracticeApiBasic = (ConversationPracticeApiBasic) obj;
        // Each !(areEqual ^ true) reduces to areEqual, so two instances are equal only when text,
        // sounds and alignment all match, checked in that order and stopping at the first
        // mismatch.
        return !(Intrinsics.areEqual(this.text, conversationPracticeApiBasic.text) ^ true) && !(Intrinsics.areEqual(this.speexSounds, conversationPracticeApiBasic.speexSounds) ^ true) && !(Intrinsics.areEqual(this.alignment, conversationPracticeApiBasic.alignment) ^ true);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes as ((text * 31) + sounds) * 31 + alignment, letting int
        // overflow wrap.
        return (((this.text.hashCode() * 31) + this.speexSounds.hashCode()) * 31) + this.alignment.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationPracticeApiBasic(text=" + this.text + ", speexSounds=" + this.speexSounds + ", alignment=" + this.alignment + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only lets the outer class build the companion with
         * null.
         */
        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public final ConversationPracticeApiBasic getEmpty() {
            return ConversationPracticeApiBasic.getEmpty();
        }
    }
}
