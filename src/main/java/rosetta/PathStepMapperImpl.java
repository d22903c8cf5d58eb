/*
 * Maps a conversation practice path to the resource IDs of its step images, ordered as the path's
 * step map yields its values. The constructor null-checks the id resolver but does not keep it.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PathStepMapperImpl implements PathStepMapper {

    public PathStepMapperImpl(IdResolver stepTypeMapper) {
        Intrinsics.checkNotNull(stepTypeMapper, "stepTypeMapper");
    }

    private final List<ResourceId> mapSteps(List<ConversationPracticePathStep> steps) {
        // Presized to the step count; collectionSizeOrDefault falls back to 10 only for
        // non-collection iterables.
        ArrayList<ResourceId> resourceIds = new ArrayList<ResourceId>(CollectionsKt.collectionSizeOrDefault(
                steps, 10));

        for (ConversationPracticePathStep step : steps) {
            resourceIds.add(new ResourceId(step.getImage().getId()));
        }

        return resourceIds;
    }

    @Override
    public List<ResourceId> mapPath(ConversationPracticePath path) {
        Intrinsics.checkNotNull(path, "path");
        // The map values are copied to a list first so mapSteps receives a List.
        return this.mapSteps(CollectionsKt.toList(path.getSteps().values()));
    }
}
