/*
 * Wraps a non-null list of ActivityRecord acts. Equality and hash code come entirely from that
 * list, so two instances holding equal lists are equal. A shared EMPTY instance backed by an empty
 * list is returned by both the static getEmpty() and Companion.getEmpty(). The list is stored as
 * passed, so later changes to it show through getActs().
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class ConversationPracticeActs {

    public static final Companion Companion = new Companion(null);

    private static final ConversationPracticeActs EMPTY = new ConversationPracticeActs(CollectionsKt.emptyList());

    private final List<ActivityRecord> acts;

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; this constructor only delegates to the private one.
         */
        public Companion(DefaultArgsMarker defaultArgsMarker) {
            this();
        }

        public final ConversationPracticeActs getEmpty() {
            return ConversationPracticeActs.EMPTY;
        }
    }

    public ConversationPracticeActs(List<ActivityRecord> list) {
        // Throws on a null list before the field is assigned, so acts is never null afterwards.
        Intrinsics.checkNotNullParameter(list, "acts");
        this.acts = list;
    }

    public static final ConversationPracticeActs getEmpty() {
        return EMPTY;
    }

    public final List<ActivityRecord> getActs() {
        return this.acts;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof ConversationPracticeActs) && Intrinsics.areEqual(this.acts, ((ConversationPracticeActs) obj).acts));
    }

    @Override
    public int hashCode() {
        return this.acts.hashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return "ConversationPracticeApiActs(acts=" + this.acts + ")";
    }
}
