package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;

import java.util.List;
import java.util.Map;

import rosetta.ContentIndex;
import rosetta.CourseUnit;

import rx.functions.Func4;

/**
 * Joins the four loads of UnitDataLoader (records, topic index, lesson, sound durations) into one
 * CourseUnit for the captured request.
 */
public final class CourseUnitZipFunc implements Func4<List, ContentIndex, Lesson, Map, CourseUnit> {
    public final UnitDataLoader.UnitRequest request;

    public CourseUnitZipFunc(UnitDataLoader.UnitRequest request) {
        this.request = request;
    }

    @Override
    public final CourseUnit call(List records, ContentIndex contentIndex, Lesson lesson, Map durations) {
        return UnitDataLoader.createCourseUnit(request, records, contentIndex, lesson, durations);
    }
}
