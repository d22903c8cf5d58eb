/*
 * Loads course segments for the current language. The session provider's language is reduced to
 * its identifier, and that identifier is flat-mapped through an AudioLessonsMapper built over the
 * course repository.
 */
package rosetta;

import com.galneno.course.domain.model.Segment;

import java.util.List;

import rx.Single;

public final class CourseListLoader {

    private final CourseRepository5 courseRepository;

    private final LanguageRepositoryWrapper sessionProvider;


    public CourseListLoader(CourseRepository5 courseRepository, LanguageRepositoryWrapper sessionProvider) {
        this.courseRepository = courseRepository;
        this.sessionProvider = sessionProvider;
    }


    public Single<List<Segment>> loadCourses() {
        Single mapItems = this.sessionProvider.getLanguage().map(language -> {
            return language.getIdentifier();
        });
        return mapItems.flatMap(new AudioLessonsMapper(this.courseRepository));
    }
}
