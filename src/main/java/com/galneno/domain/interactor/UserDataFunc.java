/*
 * Untyped four-argument function that fetches units for the Unit fixed at construction. Its four
 * inputs are cast, in order, to a string, a course request, a user type and an act record.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;
import com.galneno.userlib.UserType;

import rosetta.ActRecord;
import rosetta.CourseRequest;

import rx.functions.Func4;

public final class UserDataFunc implements Func4 {
    public final CourseListLoader factory;
    public final Unit level;

    public UserDataFunc(CourseListLoader factory, Unit level) {
        this.factory = factory;
        this.level = level;
    }

    @Override
    public final Object call(Object p, Object p2, Object p3, Object p4) {
        return factory.fetchUnits(level, (String) p, (CourseRequest) p2, (UserType) p3, (ActRecord) p4);
    }
}
