/*
 * rx Func1 that adapts CourseDataConverter.convertProgress for use in a map over SessionCodeInfo
 * values.
 */
package rosetta;

import rx.functions.Func1;

public final class SessionCodeProgressMapper implements Func1 {
    public final CourseDataConverter mapper;

    public SessionCodeProgressMapper(CourseDataConverter courseDataConverter) {
        this.mapper = courseDataConverter;
    }

    @Override
    public final Object call(Object obj) {
        // Throws ClassCastException unless the input is a SessionCodeInfo.
        return this.mapper.convertProgress((SessionCodeInfo) obj);
    }
}
