/*
 * Stateless zip combiner that packs three emitted values into a Triple in argument order: list,
 * content index, lesson.
 */
package com.galneno.domain.interactor;

import com.galneno.core.utils.Triple;
import com.galneno.course.domain.model.Lesson;

import java.util.List;

import rosetta.ContentIndex;

import rx.functions.Func3;

public final class CombinedDataFunc implements Func3 {
    public static final CombinedDataFunc instance = new CombinedDataFunc();

    private CombinedDataFunc() {
    }

    @Override
    public final Object call(Object value, Object value2, Object value3) {
        // The sources must be zipped in that order, or a cast throws ClassCastException.
        return new Triple<>((List) value, (ContentIndex) value2, (Lesson) value3);
    }
}
