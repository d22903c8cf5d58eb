/*
 * Raw Func1 that casts each input to TaggedRecord and returns converter.mapTaggedRecord's result;
 * any other input type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class TaggedRecordMapper
  implements Func1 {
    public final CourseRepository6 converter;

    public TaggedRecordMapper(CourseRepository6 converter) {
        this.converter = converter;
    }

    @Override
    public final Object call(Object record) {
        return converter.mapTaggedRecord((TaggedRecord) record);
    }
}
