package rosetta;


/**
 * Makes the lesson list of an audio course (ChunkList) from its parsed course document
 * (TrainingPlanGroup): the same lessons, in document order, each mapped through ApplyFunction.
 */
public final class SessionDataMapper implements ChunkListFactory {

    @Override
    public ChunkList create(TrainingPlanGroup group) {
        return new ChunkList(Stream.of(group.items).map(new ApplyFunction(this)).toList());
    }

    // ApplyFunction's step: the parsed lesson and the listed lesson are one type (ProgressResult), so the record is the lesson.
    static ProgressResult toRecordWith(SessionDataMapper mapper, ProgressResult lesson) {
        return lesson;
    }
}
