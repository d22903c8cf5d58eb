/*
 * Predicate that tests each Unit with CourseTransformer.hasUnitIndex against the int captured at
 * construction.
 */
package rosetta;

import com.galneno.course.domain.model.Unit;

public final class ValueFilter implements Predicate {
    public final int value;

    public ValueFilter(int value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object obj) {
        return CourseTransformer.hasUnitIndex(this.value, (Unit) obj);
    }
}
