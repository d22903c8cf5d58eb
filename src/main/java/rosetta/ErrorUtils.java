package rosetta;

import java.util.NoSuchElementException;

import rx.Single;

/**
 * Finds the id of a lesson's translations resource in the current language's course
 * translations resource. Fails when the course has none for the lesson.
 */
public final class ErrorUtils {
    private final CourseTranslationsFetcher courseTranslationsFetcher;

    public ErrorUtils(CourseTranslationsFetcher courseTranslationsFetcher) {
        this.courseTranslationsFetcher = courseTranslationsFetcher;
    }

    public Single<String> execute(ResourceIdRequest request) {
        return courseTranslationsFetcher.loadCourseTranslations().map(resources -> {
            String resourceId = resources.getLessonResourceId(request.unitNumber, request.lessonNumber);
            if (resourceId == null) {
                throw new NoSuchElementException("No translations for unit " + request.unitNumber
                        + " lesson " + request.lessonNumber);
            }
            return resourceId;
        });
    }

    public static final class ResourceIdRequest {
        public final int unitNumber;
        public final int lessonNumber;

        public ResourceIdRequest(int unitNumber, int lessonNumber) {
            this.unitNumber = unitNumber;
            this.lessonNumber = lessonNumber;
        }
    }
}
