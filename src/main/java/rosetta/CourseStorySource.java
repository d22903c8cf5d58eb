package rosetta;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
 */
public final class CourseStorySource {
    private final com.galneno.domain.interactor.CourseStoryInteractor courseStoryInteractor;

    public CourseStorySource(com.galneno.domain.interactor.CourseStoryInteractor courseStoryInteractor) {
        this.courseStoryInteractor = courseStoryInteractor;
    }
}
