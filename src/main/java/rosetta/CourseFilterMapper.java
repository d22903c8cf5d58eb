/*
 * Rx mapping function that casts each incoming value to a Unit and filters it through the captured
 * CourseTransformer with the stored filter and completion flag.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

public final class CourseFilterMapper implements ValueMapper4 {

    public final CourseTransformer service;
    public final ActRecord filter;
    public final boolean includeCompleted;

    public CourseFilterMapper(CourseTransformer service, ActRecord filter, boolean includeCompleted) {
        this.service = service;
        this.filter = filter;
        this.includeCompleted = includeCompleted;
    }

    @Override
    public final Object apply(Object obj) {
        return this.service.applyFilter(this.filter, this.includeCompleted, (Unit) obj);
    }
}
