/*
 * Decides whether a given LevelTitle course is available and returns the answer as a
 * Single<Boolean> derived from a course list. execute delegates to checkAccess, which takes one of
 * two paths. With a courseId it asks CourseListInteractor for the list of that id. Without one it
 * first reads the user's language from LanguageRepositoryWrapper and maps it through
 * UserLanguageMapper. The static helpers test membership with list.contains, so a match depends on
 * LevelTitle's equals.
 */
package rosetta;

import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.interactor.SingleUseCase;

import java.util.List;

import rx.Single;

public final class CourseUnlockInteractor implements SingleUseCase<CourseUnlockInteractor.Params, Boolean> {

    public static final class Params {

        public final String courseId;
        public final LevelTitle course;

        /**
         * Leaves courseId null, which makes checkAccess take the user-language path.
         */
        public Params(LevelTitle course) {
            this(course, null);
        }

        public Params(final LevelTitle course, final String courseId) {
            this.course = course;
            this.courseId = courseId;
        }
    }

    final CourseListInteractor repository;
    final LanguageRepositoryWrapper userRepository;

    public CourseUnlockInteractor(
            final CourseListInteractor repository,
            final LanguageRepositoryWrapper userRepository
    ) {

        this.repository = repository;
        this.userRepository = userRepository;
    }

    // Without an explicit course id the current user language decides which list is checked.
    private Single<Boolean> checkAccess(final Params params) {

        if (params.courseId == null) {
            return userRepository.getLanguage()
                .flatMap(new UserLanguageMapper(this))
                .map(new ListHandler(params));
        }

        return repository.execute(params.courseId).map(new ContainsCourseFunc(params));
    }

    static Boolean access$3700(Params params, List list) {
        return list.contains(params.course);
    }

    static Boolean access$3900(Params params, List list) {
        return list.contains(params.course);
    }

    /**
     * Returns the list Single for the request's identifier as it is, with no membership check.
     */
    public Single resolveAccess(CourseRequest courseId) {
        return repository.execute(courseId.getIdentifier());
    }

    @Override
    public Single<Boolean> execute(final Params params) {
        return checkAccess(params);
    }
}
