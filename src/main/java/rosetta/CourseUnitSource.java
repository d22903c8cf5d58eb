package rosetta;

import com.galneno.course.domain.model.Lesson2;

/**
 * Read-only queries about lesson paths and their items; items are addressed by unit, lesson, path
 * and item index.
 */
public interface CourseUnitSource {

    int getUnitIndex(LessonPathViewModel lessonPathViewModel);

    int getLessonIndex(LessonPathViewModel lessonPathViewModel);

    boolean isCompleted(LessonPathViewModel lessonPathViewModel);

    boolean isLocked(LessonPathViewModel lessonPathViewModel);

    boolean isLessonAvailable(Lesson2 lesson);

    boolean isItemCompleted(int unitIndex, int lessonIndex, int pathIndex, int itemIndex);

    boolean isInProgress(LessonPathViewModel lessonPathViewModel);

    /**
     * The status also depends on the score passed in.
     */
    LearningItemStatus getItemStatus(int unitIndex, int lessonIndex, int pathIndex, int itemIndex, double score);

    double getProgress(LessonPathViewModel lessonPathViewModel);

    double getScore(LessonPathViewModel lessonPathViewModel);

    boolean isAvailable(LessonPathViewModel lessonPathViewModel);
}
