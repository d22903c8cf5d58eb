/*
 * Single-result use case that passes a LessonPartsRequest straight to CourseRepository2.loadItems.
 * It returns the repository's Single of RawRecord lists with no mapping, caching or error handling
 * added.
 */
package com.galneno.domain.interactor;

import java.util.List;

import rosetta.CourseRepository2;
import rosetta.LessonPartsRequest;
import rosetta.RawRecord;

import rx.Single;

public final class CourseListRequest implements SingleUseCase<LessonPartsRequest, List<RawRecord>> {
    private final CourseRepository2 courseRepository;

    public CourseListRequest(CourseRepository2 courseRepository2) {
        courseRepository = courseRepository2;
    }

    @Override
    public Single<List<RawRecord>> execute(LessonPartsRequest itemsRequest) {
        return courseRepository.loadItems(itemsRequest);
    }
}
