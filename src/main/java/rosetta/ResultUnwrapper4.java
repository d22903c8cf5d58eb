package rosetta;

import rx.functions.Func1;

public final class ResultUnwrapper4 implements Func1 {
    public static final ResultUnwrapper4 INSTANCE = new ResultUnwrapper4();

    private ResultUnwrapper4() {
    }

    @Override
    public final Object call(Object result) {
        return ((ActivityEvent.Result) result).getValue();
    }
}
