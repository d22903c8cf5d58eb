package rosetta;

import com.galneno.course.domain.model.Lesson2;

/**
 * Lesson path progress checks.
 */
public final class CourseModelHelper {
    private CourseModelHelper() {
    }

    /**
     * True once any challenge of the path has been answered (correct, wrong or skipped).
     */
    static boolean isOpenedChallenge(Lesson2 lesson) {
        return lesson.correctCount + lesson.wrongCount + lesson.skippedCount > 0;
    }
}
