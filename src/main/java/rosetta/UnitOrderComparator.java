/*
 * Casts both arguments to Course and orders them by sortOrder through Kotlin's compareValues;
 * other element types fail the cast.
 */
package rosetta;

import com.galneno.course.domain.model.Course;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class UnitOrderComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((Course) first).sortOrder, ((Course) second).sortOrder);
    }
}
