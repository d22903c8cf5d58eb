/*
 * Declares operations on the course model: string helpers, selection and counting over lists,
 * index conversions, and methods that take a Course, Unit or Module and return a value of that
 * same type.
 */
package rosetta;

import java.util.List;
import java.util.Set;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Module;
import com.galneno.course.domain.model.Unit;

public interface CourseModelOperations {

    String normalizeText(String text);

    List<String> extractNames(CourseRequest request, boolean flag);

    TaggedRecord selectBest(List<TaggedRecord> records);

    Module applyPosition(Module module, int position);

    /**
     * The returned Course may be a different instance from the argument, so callers should keep
     * the returned value.
     */
    Course updateLesson(Course course, ActRecord record, boolean flag);

    Unit updateActivity(Unit unit, ActRecord record, boolean flag);

    /**
     * The two flags only change which lessons the implementation counts; their meaning is up to
     * each implementation.
     */
    int countCompletedItems(List<Lesson> lessons, boolean firstFlag, boolean secondFlag);

    double calculateScore(List<Course> courses, int first, int second, int third, String text);

    int clampValue(int value, int limit);

    int toLessonIndex(int value);

    int toUnitIndex(int value);

    String stripMarkup(String text);

    Set<CourseTransformer.ItemKey> collectStates(ActRecord record, boolean flag);

    boolean matchesIgnoringCase(String first, String second);

}
