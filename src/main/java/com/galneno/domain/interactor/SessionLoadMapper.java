/*
 * A function that binds a CourseItemMatcher and one UnitPosition, then returns matchesPosition for
 * that position and each List it receives.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rx.functions.Func1;

public final class SessionLoadMapper implements Func1 {
    public final CourseItemMatcher sessionRepository;
    public final CourseItemMatcher.UnitPosition sessionArgs;

    public SessionLoadMapper(CourseItemMatcher courseItemMatcher, CourseItemMatcher.UnitPosition unitPosition) {
        this.sessionRepository = courseItemMatcher;
        this.sessionArgs = unitPosition;
    }

    @Override
    public final Object call(Object obj) {
        // A non-List input fails the cast; the same position is used for every list in the stream.
        return this.sessionRepository.matchesPosition(this.sessionArgs, (List) obj);
    }
}
