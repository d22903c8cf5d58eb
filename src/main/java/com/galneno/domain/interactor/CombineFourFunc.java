/*
 * Func4 that finishes a forced unit fetch. The four emitted values are cast to String,
 * CourseRequest, UserType and ActRecord. They are passed to CourseListLoader.fetchUnitsForced
 * together with the Unit and Boolean captured at construction, and its result is returned. A value
 * of the wrong type throws ClassCastException.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;
import com.galneno.userlib.UserType;

import rosetta.ActRecord;
import rosetta.CourseRequest;

import rx.functions.Func4;

public final class CombineFourFunc implements Func4 {
    public final CourseListLoader courseListLoader;
    public final Unit course;
    public final Boolean flag;

    public CombineFourFunc(CourseListLoader courseListLoader, Unit unit, Boolean bool) {
        this.courseListLoader = courseListLoader;
        course = unit;
        flag = bool;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        return courseListLoader.fetchUnitsForced(course, flag, (String) obj, (CourseRequest) obj2, (UserType) obj3, (ActRecord) obj4);
    }
}
