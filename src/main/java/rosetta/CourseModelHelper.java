package rosetta;

import com.galneno.course.domain.model.PathProgress;

/**
 * Lesson path progress checks.
 */
public final class CourseModelHelper {
    private CourseModelHelper() {
    }

    /**
     * True once any challenge of the path has been answered (correct, wrong or skipped).
     */
    static boolean isOpenedChallenge(PathProgress lesson) {
        return lesson.correctCount + lesson.wrongCount + lesson.skippedCount > 0;
    }
}
