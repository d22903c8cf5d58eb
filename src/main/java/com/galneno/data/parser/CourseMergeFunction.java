package com.galneno.data.parser;

import java.util.Map;

import com.galneno.course.domain.model.LessonIndexEntry;

import rx.functions.Func2;

public final class CourseMergeFunction implements Func2 {

    public final LessonTextParser utils;

    public CourseMergeFunction(final LessonTextParser utils) {
        this.utils = utils;
    }

    /**
     * Casts its arguments to Map and LessonIndexEntry, and a mismatch throws ClassCastException.
     */
    @Override
    public final Object call(final Object groupMap, final Object lesson) {
        return LessonTextParser.groupLesson(utils, (Map) groupMap, (LessonIndexEntry) lesson);
    }
}
