package com.galneno.data.parser;

import java.util.Map;

import com.galneno.course.domain.model.Unit2;

import rx.functions.Func2;

public final class CourseMergeFunction implements Func2 {

    public final LessonTextParser utils;

    public CourseMergeFunction(final LessonTextParser utils) {
        this.utils = utils;
    }

    /**
     * Casts its arguments to Map and Unit2, and a mismatch throws ClassCastException.
     */
    @Override
    public final Object call(final Object groupMap, final Object lesson) {
        return LessonTextParser.groupLesson(utils, (Map) groupMap, (Unit2) lesson);
    }
}
