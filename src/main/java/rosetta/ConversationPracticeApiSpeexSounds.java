/*
 * Wraps a non-null list of ApiSpeexSound values with value semantics: equality, hash code and text
 * all come from the list alone. One shared empty instance is reachable both through the static
 * getEmpty and through Companion.getEmpty, which delegates to it.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ConversationPracticeApiSpeexSounds {

    private final List<ApiSpeexSound> speexSounds;

    /**
     * Built once at class load; every getEmpty call returns this same object, so a caller can test
     * for it by identity as well as by equals.
     */
    private static final ConversationPracticeApiSpeexSounds EMPTY = new ConversationPracticeApiSpeexSounds(CollectionsKt.emptyList());

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultConstructorMarker) {
            this();
        }

        public final ConversationPracticeApiSpeexSounds getEmpty() {
            return ConversationPracticeApiSpeexSounds.getEmpty();
        }
    }

    public ConversationPracticeApiSpeexSounds(List<ApiSpeexSound> list) {
        // A null list fails here, which lets hashCode and toString use the list without a null
        // check.
        Intrinsics.checkNotNullParameter(list, "speexSounds");
        this.speexSounds = list;
    }

    public static final ConversationPracticeApiSpeexSounds getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConversationPracticeApiSpeexSounds)) {
            return false;
        }
        ConversationPracticeApiSpeexSounds conversationPracticeApiSpeexSounds = (ConversationPracticeApiSpeexSounds) obj;
        // The double negation with ^ true reduces to Intrinsics.areEqual of the two lists, a
        // null-tolerant equals.
        return !(Intrinsics.areEqual(this.speexSounds, conversationPracticeApiSpeexSounds.speexSounds) ^ true);
    }

    @Override
    public int hashCode() {
        return this.speexSounds.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationPracticeApiSpeexSounds(speexSounds=" + this.speexSounds + ')';
    }
}
