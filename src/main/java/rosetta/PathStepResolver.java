/*
 * Maps a conversation-practice path step and a show flag to a PathState whose status is 1 when
 * shouldShow is false and 0 when it is true. A null pathState yields a fresh PathState keyed by
 * the step id; an existing state is returned as is if its status already matches, otherwise
 * replaced by a copy carrying the new status.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class PathStepResolver implements FrameTransformer {
    @Override
    public PathState transform(PathState pathState, ConversationPracticePathStep pathStep, boolean shouldShow, int streakLength) {
        Intrinsics.checkNotNullParameter(pathStep, "pathStep");
        return pathState == null ? createStep(pathStep, shouldShow, streakLength) : updateStep(pathState, pathStep, shouldShow, streakLength);
    }

    private final PathState createStep(ConversationPracticePathStep pathStep, boolean finished, int position) {
        return new PathState(pathStep.getId(), !finished ? 1 : 0);
    }

    private final PathState updateStep(PathState pathState, ConversationPracticePathStep pathStep, boolean finished, int position) {
        int status = !finished ? 1 : 0;
        if (needsUpdate(pathState, status)) {
            return PathState.copyWith$default(pathState, null, status, 1, null);
        }
        return pathState;
    }

    private final boolean needsUpdate(PathState pathState, int status) {
        return pathState.getStatus() != status;
    }
}
