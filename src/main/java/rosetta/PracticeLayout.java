/*
 * Immutable value pairing a name string with a LayoutSlotData, with a shared EMPTY instance built
 * from an empty name and LayoutSlotData's empty value. Equality and hashing use both fields, and
 * the Companion exposes the shared empty instance.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class PracticeLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Returned by every getEmpty call, so callers share one instance.
     */
    private static final PracticeLayout EMPTY = new PracticeLayout("", LayoutSlotData.Companion.getEmpty());

    private final String name;

    private final LayoutSlotData slot;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker defaultConstructorMarker) {
            this();
        }

        public final PracticeLayout getEmpty() {
            return PracticeLayout.getEmpty();
        }
    }

    public PracticeLayout(String name, LayoutSlotData slot) {
        // Null for either value is refused here, which lets equals and hashCode work on the fields
        // without null checks.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(slot, "slot");
        this.name = name;
        this.slot = slot;
    }

    public static final PracticeLayout getEmpty() {
        return EMPTY;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PracticeLayout)) {
            return false;
        }
        PracticeLayout practiceLayout = (PracticeLayout) obj;
        return Intrinsics.areEqual(this.name, practiceLayout.name) && Intrinsics.areEqual(this.slot, practiceLayout.slot);
    }

    @Override
    public int hashCode() {
        // Equal name and slot pairs give equal hashes, as equals requires.
        return (this.name.hashCode() * 31) + this.slot.hashCode();
    }

    @Override
    public String toString() {
        return "ConversationPracticeApiLayout(name=" + this.name + ", slot=" + this.slot + ")";
    }
}
