package com.galneno.data.parser;

import com.galneno.course.domain.model.LessonIndex;

import rx.Observable;

/**
 * Contract for parsing text-based curriculum payloads into a {@link LessonIndex}.
 */
public interface TextParser {
    /**
     * Parses the provided text payload into a {@link LessonIndex}.
     *
     * @param content full text payload containing the curriculum data
     * @return an observable emitting the parsed {@link LessonIndex}
     */
    Observable<LessonIndex> parse(String content);
}
