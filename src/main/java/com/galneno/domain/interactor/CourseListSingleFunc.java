/*
 * Stateless Func1 singleton that passes a Single to CourseListLoader.lambda$loadWrapper$0 and then
 * returns that same Single, ignoring whatever the helper returns.
 */
package com.galneno.domain.interactor;

import rx.Single;
import rx.functions.Func1;

public final class CourseListSingleFunc implements Func1 {
    public static final CourseListSingleFunc INSTANCE = new CourseListSingleFunc();

    private CourseListSingleFunc() {
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        Single single;
        single = (Single) obj;
        CourseListLoader.lambda$loadWrapper$0(single);
        return single;
    }
}
