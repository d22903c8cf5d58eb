/*
 * Immutable value pairing a list of topic progress with a list of act progress, with a shared
 * EMPTY instance and Kotlin data-class style copy, component, equality and hashing. Both lists are
 * stored as passed rather than copied, so later changes made through the caller's references are
 * visible here. The constructor and copy take topics first and acts second, although the fields
 * are declared the other way round.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Combines Act and Topic progresses together.
 */

public final class PhrasebookProgress2 {
    public static final Companion Companion = new Companion(null);
    /**
     * One instance reused for no progress; getEmpty on the class and on Companion both return it.
     */
    private static final PhrasebookProgress2 EMPTY = new PhrasebookProgress2(CollectionsKt.emptyList(), CollectionsKt.emptyList());
    private final List<PhrasebookActProgress> actProgresses;
    private final List<PhrasebookTopicProgress> topicProgresses;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final PhrasebookProgress2 getEmpty() {
            return PhrasebookProgress2.getEmpty();
        }
    }

    public static final PhrasebookProgress2 getEmpty() {
        return EMPTY;
    }

    // Bits of i mark which arguments fall back to the current values.
    public static PhrasebookProgress2 copy$default(PhrasebookProgress2 phrasebookProgress2, List list, List list2, int i, Object obj) {
        // For example, i = 2 keeps the current act list but takes list for topics, and i = 3
        // ignores both list arguments and rebuilds with this object's own lists.
        if ((i & 1) != 0) {
            list = phrasebookProgress2.topicProgresses;
        }
        if ((i & 2) != 0) {
            list2 = phrasebookProgress2.actProgresses;
        }
        return phrasebookProgress2.copy(list, list2);
    }

    public final List<PhrasebookTopicProgress> component1() {
        return this.topicProgresses;
    }

    public final List<PhrasebookActProgress> component2() {
        return this.actProgresses;
    }

    public final PhrasebookProgress2 copy(List<PhrasebookTopicProgress> list, List<PhrasebookActProgress> list2) {
        Intrinsics.checkNotNullParameter(list, "topicProgresses");
        Intrinsics.checkNotNullParameter(list2, "actProgresses");
        return new PhrasebookProgress2(list, list2);
    }

    public String toString() {
        return "PhrasebookProgress(topicProgresses=" + this.topicProgresses + ", actProgresses=" + this.actProgresses + ')';
    }

    public int hashCode() {
        // Worked example: with two empty lists, each hashing to 1 under the List contract, the
        // result is 1 * 31 + 1 = 32.
        return (this.topicProgresses.hashCode() * 31) + this.actProgresses.hashCode();
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PhrasebookProgress2) {
                PhrasebookProgress2 phrasebookProgress2 = (PhrasebookProgress2) obj;
                // Intrinsics.areEqual tolerates nulls and otherwise defers to List.equals, so two
                // instances match when their lists hold equal elements in the same order.
                if (!Intrinsics.areEqual(this.topicProgresses, phrasebookProgress2.topicProgresses)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.actProgresses, phrasebookProgress2.actProgresses)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public PhrasebookProgress2(List<PhrasebookTopicProgress> list, List<PhrasebookActProgress> list2) {
        // Intrinsics.checkNotNullParameter throws on a null argument, so hashCode and toString
        // never meet a null list.
        Intrinsics.checkNotNullParameter(list, "topicProgresses");
        Intrinsics.checkNotNullParameter(list2, "actProgresses");
        this.topicProgresses = list;
        this.actProgresses = list2;
    }

    public final List<PhrasebookActProgress> getActProgresses() {
        return this.actProgresses;
    }

    public final List<PhrasebookTopicProgress> getTopicProgresses() {
        return this.topicProgresses;
    }
}
