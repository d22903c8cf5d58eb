package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Unit;

import rx.functions.Func1;

/**
 * Checks whether each unit that arrives is finished; input that is not a Unit throws
 * ClassCastException.
 */
public final class CourseCompletionFunc implements Func1 {
    public final CourseCompletionCheck check;

    public CourseCompletionFunc(CourseCompletionCheck check) {
        this.check = check;
    }

    @Override
    public final Object call(Object unit) {
        return check.execute((Unit) unit);
    }
}
