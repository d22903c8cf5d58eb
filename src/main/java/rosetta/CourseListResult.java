/*
 * Holds a list of LocalizedText entries together with a completeness flag; the list reference is
 * stored as passed in.
 */
package rosetta;

import com.galneno.course.domain.model.LocalizedText;

import java.util.List;

public final class CourseListResult {
    public final List<LocalizedText> courses;
    public final boolean complete;

    public CourseListResult(List<LocalizedText> list, boolean complete) {
        this.courses = list;
        this.complete = complete;
    }
}
