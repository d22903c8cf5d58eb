/*
 * Map step that hands each emitted List to UserCoursesInteractor.toSubscribedInfos and returns
 * what it builds.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class ListGroupFunc implements Func1 {
    public final UserCoursesInteractor service;

    public ListGroupFunc(UserCoursesInteractor service) {
        this.service = service;
    }

    @Override
    public final Object call(Object value) {
        return service.toSubscribedInfos((List) value);
    }
}
