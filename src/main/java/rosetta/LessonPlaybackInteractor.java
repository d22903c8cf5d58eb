/*
 * Keeps seven collaborators in private final fields. The single constructor sets each one once and
 * none is reassigned, so an instance's collaborators stay fixed for its lifetime.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonPlaybackInteractor {
    /**
     * The field names do not match their declared types, so check the type before relying on a
     * field. For example, lessonStatusInteractor holds a CourseListLoader.
     */
    private final com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor;
    private final rosetta.GetPathComponentsForChunking pathUnlockInteractor;
    private final com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor;
    private final rosetta.PathChunkScorer pathProgressRepository;
    private final rosetta.CourseModelOperations courseModelOperations;
    private final rosetta.LessonPlaybackSettings lessonPlaybackSettings;
    private final rosetta.AudioPlayer2 audioPlayer;

    /**
     * Each argument is stored, unchecked, in the field of the same name, so a null argument stays
     * null in that field.
     */
    public LessonPlaybackInteractor(com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor, rosetta.GetPathComponentsForChunking pathUnlockInteractor, com.galneno.domain.interactor.CourseSectionsAvailability reviewAvailabilityInteractor, rosetta.PathChunkScorer pathProgressRepository, rosetta.CourseModelOperations courseModelOperations, rosetta.LessonPlaybackSettings lessonPlaybackSettings, rosetta.AudioPlayer2 audioPlayer) {
        this.lessonStatusInteractor = lessonStatusInteractor;
        this.pathUnlockInteractor = pathUnlockInteractor;
        this.reviewAvailabilityInteractor = reviewAvailabilityInteractor;
        this.pathProgressRepository = pathProgressRepository;
        this.courseModelOperations = courseModelOperations;
        this.lessonPlaybackSettings = lessonPlaybackSettings;
        this.audioPlayer = audioPlayer;
    }
}
