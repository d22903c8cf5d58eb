package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The intro row that opens the conversation practice player (view type 0 in
 * ConversationPlayerAdapter); it has nothing to show but its id.
 */
public final class EmptyStepViewModel extends LabeledCode {

    private static final String DEFAULT_ID = "intro";

    private final String id;

    public EmptyStepViewModel(String id) {
        super(id, 0, 0, null);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    /**
     * Mask bit 1 replaces the id with the default one.
     */
    public EmptyStepViewModel(String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? DEFAULT_ID : id);
    }

    @Override
    public String getName() {
        return this.id;
    }
}
