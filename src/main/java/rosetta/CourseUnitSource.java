package rosetta;

import com.galneno.course.domain.model.PathProgress;

/**
 * Read-only queries about lesson paths and their scores; an item is given by its correct,
 * incorrect and skipped answers out of its challenges.
 */
public interface CourseUnitSource {

    int getUnitIndex(LessonPathViewModel lessonPathViewModel);

    int getLessonIndex(LessonPathViewModel lessonPathViewModel);

    boolean isCompleted(LessonPathViewModel lessonPathViewModel);

    boolean isLocked(LessonPathViewModel lessonPathViewModel);

    boolean isPassing(PathProgress lesson);

    boolean isChunkCompleted(int correctCount, int incorrectCount, int skippedCount, int challengesCount);

    boolean isInProgress(LessonPathViewModel lessonPathViewModel);

    /**
     * The status also depends on the score threshold passed in.
     */
    LearningItemStatus getItemStatus(int correctCount, int incorrectCount, int skippedCount, int challengesCount, double scoreThreshold);

    double getProgress(LessonPathViewModel lessonPathViewModel);

    double getScore(LessonPathViewModel lessonPathViewModel);

    boolean isAvailable(LessonPathViewModel lessonPathViewModel);

    boolean isPassed(LessonPathViewModel lessonPathViewModel);

    boolean isScored(LessonPathViewModel lessonPathViewModel);

    int getMinutes(LessonPathViewModel lessonPathViewModel);
}
