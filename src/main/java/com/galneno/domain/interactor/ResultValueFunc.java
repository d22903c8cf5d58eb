/*
 * Stateless singleton mapper that replaces each emitted GetCompletedLessonCountUseCase.Score with
 * the value of its computeScore.
 */
package com.galneno.domain.interactor;

import rosetta.ValueMapper4;

public final class ResultValueFunc implements ValueMapper4 {
    public static final ResultValueFunc instance = new ResultValueFunc();

    private ResultValueFunc() {
    }

    @Override
    public final Object apply(Object value) {
        return ((GetCompletedLessonCountUseCase.Score) value).computeScore();
    }
}
