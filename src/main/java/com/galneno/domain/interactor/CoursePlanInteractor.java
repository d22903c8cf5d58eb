/*
 * Produces a stream of download states for a segment. executeWith wraps the segment in a
 * UnitInfo2, and PlanStateFunc calls createPlanState with it. createPlanState gives the course
 * repository that unit plus a stream of Downloadable items: first the items from the lessons
 * request, then one level loaded for the unit's segment.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;

import rosetta.CourseDownloadState;
import rosetta.CourseRepository5;
import rosetta.CourseRepository7;
import rosetta.UnitInfo2;

import rx.Observable;

public final class CoursePlanInteractor implements ParamObservableUseCase<Segment, CourseDownloadState> {

    private final CourseLessonsRequest lessonsRequest;
    private final GetCompletedLessonCountUseCase lessonCountUseCase;
    private final CourseRepository5 courseRepository;
    private final CourseRepository7 lessonRepository;

    public CoursePlanInteractor(
            CourseLessonsRequest lessonsRequest,
            GetCompletedLessonCountUseCase lessonCountUseCase,
            CourseRepository5 courseRepository,
            CourseRepository7 lessonRepository) {
        this.lessonsRequest = lessonsRequest;
        this.lessonCountUseCase = lessonCountUseCase;
        this.courseRepository = courseRepository;
        this.lessonRepository = lessonRepository;
    }

    private Observable<Downloadable> unitWithSegments(UnitInfo2 unit) {
        // concatWith keeps the order. The segment's level is emitted only after the unit's items
        // complete, and it is not emitted at all if they fail.
        return fetchUnit(unit).concatWith(fetchSegment(unit.segment));
    }

    private Observable<Downloadable> fetchSegment(Segment segment) {
        // fromCallable delays loadPlan until subscription and turns any exception it throws into
        // an onError signal.
        return Observable.fromCallable(new LoadPlanCallable(this, segment));
    }

    private Observable<Downloadable> fetchUnit(UnitInfo2 unit) {
        return lessonsRequest.executeWith(unit);
    }

    @Override
    public Observable<CourseDownloadState> executeWith(Segment segment) {
        return Observable.just(new UnitInfo2(segment)).flatMap(new PlanStateFunc(this));
    }

    public Downloadable loadPlan(Segment segment) throws Exception {
        return lessonRepository.loadLevel(lessonCountUseCase, segment);
    }

    public Observable createPlanState(UnitInfo2 unit) {
        return courseRepository.observeEntry(unit, unitWithSegments(unit));
    }
}
