/*
 * Resolves the current language's first course into a FlaggedKey. loadCurrentCourse takes the
 * language, lists lesson names for its identifier and keeps the first name. It pairs that name
 * with the language, fetched again, and passes the pair to ResultDelegateFunc and the outcome to
 * StringToEntityMapper. resolveCourse takes exactly that pair shape, and getCourseData turns a
 * full course name into progress flagged with language support. An empty name list ends the chain
 * with an error.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Pair2;

import java.util.List;

import rosetta.CourseRequest;
import rosetta.CourseRepository3;
import rosetta.FlaggedKey;
import rosetta.LanguageLookup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.ProgressDataSource;
import rosetta.UserRepository2;

import rx.Single;

public final class LanguageCourseLoader {

    private final UserRepository2 coursesProvider;
    private final CourseRepository3 courseRepository;
    private final LanguageRepositoryWrapper userProvider;
    private final LanguageLookup courseLanguageProvider;
    private final ProgressDataSource lessonSelector;

    public LanguageCourseLoader(final UserRepository2 coursesProvider,
                                final CourseRepository3 courseRepository,
                                final LanguageRepositoryWrapper userProvider,
                                final LanguageLookup courseLanguageProvider,
                                final ProgressDataSource lessonSelector) {
        this.coursesProvider = coursesProvider;
        this.courseRepository = courseRepository;
        this.userProvider = userProvider;
        this.courseLanguageProvider = courseLanguageProvider;
        this.lessonSelector = lessonSelector;
    }

    public Single<FlaggedKey> loadCurrentCourse() {
        return userProvider.getLanguage()
                .map(LanguageCourseLoader::identifierOf)
                .flatMap(coursesProvider::getLessonNames)
                .flatMap(this::firstCourseName)
                .zipWith(userProvider.getLanguage(), Pair2::new)
                .flatMap(new ResultDelegateFunc(this))
                .map(new StringToEntityMapper(this));
    }

    private Single<String> firstCourseName(final List<String> courseNames) {
        // An empty list becomes an error Single instead of throwing on get(0); e.g. a language
        // with no courses fails the whole chain.
        if (courseNames.isEmpty()) {
            return Single.error(new RuntimeException("No courses for current language!"));
        }
        return Single.just(courseNames.get(0));
    }

    /**
     * Static entry point that delegates to the private firstCourseName, so code outside this class
     * can reach it.
     */
    static Single<String> firstCourseOrError(LanguageCourseLoader owner, List<String> courseNames) {
        return owner.firstCourseName(courseNames);
    }

    static String identifierOf(final CourseRequest courseId) {
        return courseId.getIdentifier();
    }

    /**
     * Expects pair.first to be the course name String and pair.second the CourseRequest, as built by
     * zipWith in loadCurrentCourse.
     */
    public Single resolveCourse(final Pair2 pair) {
        // The unchecked casts throw ClassCastException if the pair was built in the other order.
        return courseRepository.getFullCourseName((String) pair.first, ((CourseRequest) pair.second).getIdentifier());
    }

    public FlaggedKey getCourseData(final String fullCourseName) {
        // The same full course name drives both the language lookup and the support check, and
        // both results go to the progress loader together.
        return lessonSelector.loadProgressWithFlag(
                courseLanguageProvider.getLanguageByCode(fullCourseName),
                courseLanguageProvider.isLanguageSupported(fullCourseName)
        );
    }
}
