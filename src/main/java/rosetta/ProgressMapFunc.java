/*
 * Func1 that passes its input, cast to VideoQuery.Data, to the bound mapper's createLessonPlan and
 * returns the result.
 */
package rosetta;

import rx.functions.Func1;

public final class ProgressMapFunc implements Func1 {

    public final ActivityDataProvider mapper;

    public ProgressMapFunc(ActivityDataProvider mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object call(Object obj) {
        // A non-VideoQuery.Data input throws ClassCastException.
        return mapper.createLessonPlan((VideoQuery.Data) obj);
    }
}
