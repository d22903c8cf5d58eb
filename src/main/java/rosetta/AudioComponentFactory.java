package rosetta;

/**
 * Makes the lesson list of an audio course (ChunkList) from its parsed course document
 * (TrainingPlanGroup): the same lessons, in document order.
 */
public final class AudioComponentFactory implements ComponentFactory2 {

    @Override
    public ChunkList create(TrainingPlanGroup group) {
        return new ChunkList(group.items);
    }
}
