package rosetta;

import rx.functions.Func1;

public final class MapperFunc implements Func1 {

    public final ActivityDataProvider activityDataProvider;


    public MapperFunc(ActivityDataProvider activityDataProvider) {
        this.activityDataProvider = activityDataProvider;
    }

    @Override
    public final Object call(Object value) {
        // Each item must be a TopicsQuery.Data, or the cast throws ClassCastException.
        return this.activityDataProvider.createWordList((TopicsQuery.Data) value);
    }
}
