package rosetta;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object for one context step of the conversation practice player (view type 1 in
 * ConversationPlayerAdapter): the step id and its status, 1 while not finished and 0 after.
 */
public final class PathState extends LabeledCode {

    private final String id;

    private final int status;

    public PathState(String id, int status) {
        super(id, status, 1, null);
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
        this.status = status;
    }

    // Copies the state, taking each argument whose bit is set in the mask from the source: 1 is id,
    // 2 status.
    public static PathState copyWith$default(PathState pathState, String id, int status, int mask, Object unused) {
        if ((mask & 1) != 0) {
            id = pathState.id;
        }
        if ((mask & 2) != 0) {
            status = pathState.status;
        }
        return new PathState(id, status);
    }

    @Override
    public String getName() {
        return this.id;
    }

    public final int getStatus() {
        return this.status;
    }
}
