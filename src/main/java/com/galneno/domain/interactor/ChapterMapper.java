/*
 * Stateless singleton Func1 that casts each input to Experiment.Variant and returns
 * LessonFilter.filterVariant of it.
 */
package com.galneno.domain.interactor;

import rosetta.Experiment;

import rx.functions.Func1;

public final class ChapterMapper implements Func1 {
    public static final ChapterMapper INSTANCE = new ChapterMapper();

    private ChapterMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return LessonFilter.filterVariant((Experiment.Variant) obj);
    }
}
