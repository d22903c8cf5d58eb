/*
 * An rx Func1 that casts each incoming value to a course Unit, maps it through the held
 * UnitProgressMapper's accessMapUnitToProgress helper and returns the result.
 */
package rosetta;

import rx.functions.Func1;

public final class CourseEventMapper implements Func1 {
    public final UnitProgressMapper unitProgressMapper;

    public CourseEventMapper(UnitProgressMapper unitProgressMapper) {
        this.unitProgressMapper = unitProgressMapper;
    }

    @Override
    public final Object call(Object obj) {
        return UnitProgressMapper.accessMapUnitToProgress(this.unitProgressMapper, (com.galneno.course.domain.model.Unit) obj);
    }
}
