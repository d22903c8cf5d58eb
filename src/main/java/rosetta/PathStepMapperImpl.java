package rosetta;

import java.util.ArrayList;
import java.util.List;

public final class PathStepMapperImpl implements PathStepMapper {

    public PathStepMapperImpl(IdResolver stepTypeMapper) {
        Preconditions5.checkNotNull(stepTypeMapper, "stepTypeMapper");
    }

    /**
     * Gives one id per step, in the order given, taken from each step's image id.
     */
    private final List<ResourceId> mapSteps(List<ConversationPracticePathStep> steps) {
        ArrayList<ResourceId> resourceIds = new ArrayList<ResourceId>(u75.q(
                steps, 10));

        for (ConversationPracticePathStep step : steps) {
            resourceIds.add(new ResourceId(step.getImage().getId()));
        }

        return resourceIds;
    }

    @Override
    public List<ResourceId> mapPath(ConversationPracticePath path) {
        Preconditions5.checkNotNull(path, "path");
        // The steps come from the values of the path's step map.
        return this.mapSteps(u75.Y(path.getSteps().values()));
    }
}
