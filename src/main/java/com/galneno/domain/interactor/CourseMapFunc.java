/*
 * Rx function that holds a UserCoursesInteractor; each emitted list goes with that interactor to
 * the static mapCoursesOf, whose result becomes the mapped value.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class CourseMapFunc implements Func1 {
    public final UserCoursesInteractor interactor;

    public CourseMapFunc(UserCoursesInteractor userCoursesInteractor) {
        this.interactor = userCoursesInteractor;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return UserCoursesInteractor.mapCoursesOf(this.interactor, (List) obj);
    }
}
