/*
 * Stateless Func1 singleton that maps an ActivityEvent.Result to its getValue; any other input
 * fails the cast.
 */
package rosetta;

import rx.functions.Func1;

public final class ResultValueUnwrapper implements Func1 {
    public static final ResultValueUnwrapper INSTANCE = new ResultValueUnwrapper();

    private ResultValueUnwrapper() {
    }

    @Override
    public final Object call(Object result) {
        return ((ActivityEvent.Result) result).getValue();
    }
}
