package rosetta;

import rx.functions.Func1;

public final class ResultUnwrapper6 implements Func1 {

    public static final ResultUnwrapper6 INSTANCE = new ResultUnwrapper6();

    @Override
    public final Object call(Object value) {
        return CourseDataManager.access$5000((ActRecord) value);
    }

    private ResultUnwrapper6() {
    }
}
