/*
 * Stateless Func2 singleton that joins a String and a CourseLesson through
 * ResetPathScoreUseCase.pairOf, with the String as the first argument.
 */
package com.galneno.domain.interactor;

import rosetta.CourseLesson;

import rx.functions.Func2;

public final class CourseLessonPairFunc implements Func2 {
    public static final CourseLessonPairFunc INSTANCE = new CourseLessonPairFunc();

    private CourseLessonPairFunc() {
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        return ResetPathScoreUseCase.pairOf((String) obj, (CourseLesson) obj2);
    }
}
