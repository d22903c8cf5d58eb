package rosetta;

import rx.functions.Func1;

public final class ResultMapper19
  implements Func1 {
    public final CourseRepository6 converter;

    public ResultMapper19(CourseRepository6 converter) {
        this.converter = converter;
    }

    @Override
    public final Object call(Object record) {
        return converter.mapTaggedRecord((TaggedRecord) record);
    }
}
