/*
 * Holds a lesson id loader, a path lookup use case, a course status interactor and a
 * PathsWithProgressInteractor as final references.
 */
package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class PathUnlockInteractor {
    private final com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader;
    /**
     * Typed as PathsWithProgressInteractor from this package but named pathUnlockChecker; the
     * other three types come from the domain interactor package.
     */
    private final rosetta.PathsWithProgressInteractor pathUnlockChecker;
    private final com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase;
    private final com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor;

    /**
     * No null checks are made on the arguments.
     */
    public PathUnlockInteractor(com.galneno.domain.interactor.LessonIdsLoader lessonIdsLoader, rosetta.PathsWithProgressInteractor pathUnlockChecker, com.galneno.domain.interactor.GetPathByIdUseCase getPathByIdUseCase, com.galneno.domain.interactor.CourseStatusInteractor courseStatusInteractor) {
        this.lessonIdsLoader = lessonIdsLoader;
        this.pathUnlockChecker = pathUnlockChecker;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.courseStatusInteractor = courseStatusInteractor;
    }
}
