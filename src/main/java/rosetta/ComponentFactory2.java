package rosetta;

public interface ComponentFactory2 {

    /**
     * Builds a chunk list from one training plan group.
     */
    ChunkList create(TrainingPlanGroup group);
}
