/*
 * Stateless Func1 singleton that hands a Single to LearningItemIndexFinder.unwrapSingle and then
 * returns the same Single, ignoring what that helper returns.
 */
package com.galneno.domain.interactor;

import rx.Single;
import rx.functions.Func1;

public final class SingleAccessFunc implements Func1 {
    public static final SingleAccessFunc INSTANCE = new SingleAccessFunc();

    private SingleAccessFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        Single single;
        single = (Single) obj;
        LearningItemIndexFinder.unwrapSingle(single);
        return single;
    }
}
