/*
 * Rx four-argument zip function that holds a unit request. It casts the list, content index,
 * lesson and map in that order and builds the result with UnitDataLoader.createCourseUnit, passing
 * the request first.
 */
package com.galneno.domain.interactor;

import java.util.List;
import java.util.Map;

import com.galneno.course.domain.model.Lesson;

import rosetta.ContentIndex;

import rx.functions.Func4;

public final class UnitDataCombiner implements Func4 {
    public final UnitDataLoader.UnitRequest request;

    public UnitDataCombiner(UnitDataLoader.UnitRequest unitRequest) {
        this.request = unitRequest;
    }

    @Override // rx.functions.Func4
    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        return UnitDataLoader.createCourseUnit(this.request, (List) obj, (ContentIndex) obj2, (Lesson) obj3, (Map) obj4);
    }
}
