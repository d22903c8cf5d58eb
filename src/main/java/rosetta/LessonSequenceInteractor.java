package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class LessonSequenceInteractor {
    private final com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader;
    private final com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor;

    public LessonSequenceInteractor(com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader, com.galneno.domain.interactor.CourseListLoader lessonStatusInteractor) {
        this.lessonIdsLoader = lessonIdsLoader;
        this.lessonStatusInteractor = lessonStatusInteractor;
    }
}
