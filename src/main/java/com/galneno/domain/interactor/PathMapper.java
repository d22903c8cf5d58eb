/*
 * Stateless Func1 singleton that casts its input to LessonGroup and returns
 * PathScoreUpdateUseCase.access$scoresFor for it.
 */
package com.galneno.domain.interactor;

import rosetta.LessonGroup;

import rx.functions.Func1;

public final class PathMapper implements Func1 {
    public static final PathMapper INSTANCE = new PathMapper();

    private PathMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return PathScoreUpdateUseCase.access$scoresFor((LessonGroup) obj);
    }
}
