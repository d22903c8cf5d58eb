/*
 * Shared Func1 that casts each value to ContentItem.Builder and returns the result of its build().
 */
package rosetta;

import rx.functions.Func1;

public final class ResultValueFunc implements Func1 {
    public static final ResultValueFunc instance = new ResultValueFunc();

    private ResultValueFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return ((ContentItem.Builder) obj).build();
    }
}
