package rosetta;

import rx.functions.Func1;

/**
 * Loads the stored audio lessons of the language identifier that arrives (CourseListLoader); input
 * that is not a String throws ClassCastException.
 */
public final class AudioLessonsMapper implements Func1 {
    public final CourseRepository5 repository;

    public AudioLessonsMapper(CourseRepository5 repository) {
        this.repository = repository;
    }

    @Override
    public final Object call(Object languageIdentifier) {
        return repository.getLessons((String) languageIdentifier);
    }
}
