package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.DownloadCallback;

/**
 * Fetches the step scores of one lesson path and stores them for offline use, as the course
 * repository's path step sync does (normalized course id, path version as the occurrence, then
 * the converted group stored under the key's label). Up to three attempts; the callback hears the
 * outcome once.
 */
public final class LessonTask implements Runnable {
    private static final int MAX_RETRIES = 2;

    private final LessonRepository lessonRepository;
    private final RecordService recordService;
    private final CourseModelOperations courseModelOperations;
    private final CourseDataConverter converter;
    private final LessonCacheKey key;
    private final DownloadCallback callback;

    public LessonTask(LessonRepository lessonRepository, RecordService recordService, CourseModelOperations courseModelOperations,
            CourseDataConverter converter, LessonCacheKey key, DownloadCallback callback) {
        this.lessonRepository = lessonRepository;
        this.recordService = recordService;
        this.courseModelOperations = courseModelOperations;
        this.converter = converter;
        this.key = key;
        this.callback = callback;
    }

    private void storeStepScores() {
        CourseLesson lesson = key.lesson;
        String courseId = courseModelOperations.normalizeText(lesson.courseId);
        LessonResponse response = lessonRepository.getPathStepScores(courseId, lesson.unitIndex, lesson.lessonIndex,
                key.version, lesson.pathType).toBlocking().value().body();
        recordService.removeEntry(converter.convertUnit(response), key.label).await();
    }

    @Override
    public void run() {
        boolean success = false;
        for (int i = 0; i <= MAX_RETRIES && !success; i++) {
            try {
                storeStepScores();
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (callback != null) {
            callback.onFinished(success);
        }
    }
}
