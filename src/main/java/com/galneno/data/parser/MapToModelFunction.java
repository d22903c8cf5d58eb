package com.galneno.data.parser;

import java.util.Map;

import com.galneno.course.domain.model.LessonIndex;

import rx.functions.Func1;

/**
 * Maps a grouped lesson map into a {@link LessonIndex} model.
 */
public final class MapToModelFunction implements Func1<Map, LessonIndex> {

    /**
     * The function keeps no state, so one shared instance serves every call.
     */
    public static final MapToModelFunction INSTANCE = new MapToModelFunction();

    private MapToModelFunction() {
    }

    @Override
    public final LessonIndex call(Map map) {
        return new LessonIndex(map);
    }
}
