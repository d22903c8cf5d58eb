/*
 * Func1 that binds a key string to a CourseProgressInteractor. For each emitted List it returns
 * findCourse(key, list), and the key stays the same for every emission.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class BoundListMapper implements Func1 {

    public final CourseProgressInteractor mapper;

    public final String key;

    public BoundListMapper(CourseProgressInteractor interactor, String key) {
        this.mapper = interactor;
        this.key = key;
    }

    @Override
    public Object call(Object list) {
        return mapper.findCourse(key, (List) list);
    }
}
