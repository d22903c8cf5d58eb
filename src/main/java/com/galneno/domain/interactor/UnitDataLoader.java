/*
 * Assembles a CourseUnit for a start and count pair by zipping four loads: lesson records, the
 * topic index, one lesson picked from the top items, and a score map. CourseUnitZipFunc combines
 * them with the request, and createCourseUnit copies the request's start and count into the unit.
 */
package com.galneno.domain.interactor;

import com.galneno.course.domain.model.Lesson;

import java.util.List;
import java.util.Map;

import rosetta.ContentIndex;
import rosetta.CourseUnit;
import rosetta.PracticeStatsUseCase;
import rosetta.LessonPartsRequest;
import rosetta.ProgressResult;
import rosetta.RawRecord;
import rosetta.ScoreMapUseCase;
import rosetta.TopicLoader;

import rx.Single;

public final class UnitDataLoader implements SingleUseCase<UnitDataLoader.UnitRequest, CourseUnit> {

    private final CourseListRequest dataSource;
    private final PracticeStatsUseCase lessonGateway;
    private final TopicLoader unitGateway;
    private final TopCourseItemsInteractor scheduler;
    private final ScoreMapUseCase scoreGateway;

    /**
     * Both values act as 1-based positions. start is shifted for loadTopItems, and count is
     * shifted as a list position in findUnit.
     */
    public static final class UnitRequest {
        private final int start;
        private final int count;

        public UnitRequest(int start, int count) {
            this.start = start;
            this.count = count;
        }
    }

    public UnitDataLoader(CourseListRequest dataSource, PracticeStatsUseCase lessonGateway, TopicLoader unitGateway, TopCourseItemsInteractor scheduler, ScoreMapUseCase scoreGateway) {
        this.dataSource = dataSource;
        this.lessonGateway = lessonGateway;
        this.unitGateway = unitGateway;
        this.scheduler = scheduler;
        this.scoreGateway = scoreGateway;
    }

    private Single<Map<String, Integer>> loadScores(int start, int count) {
        return scoreGateway.execute(new ScoreMapUseCase.Params(start, count));
    }

    private Single<ContentIndex> loadCourseOverview() {
        return unitGateway.loadTopics();
    }

    private Single<List<RawRecord>> loadLessonsFor(int start, int count) {
        // ProgressSaveFunc receives count before start, the reverse of this method's parameter
        // order.
        return lessonGateway.execute(new PracticeStatsUseCase.Request(start, count))
                .flatMap(new ProgressSaveFunc(this, count, start));
    }

    private Single<Lesson> loadCourseUnit(int start, int count) {
        // Converts start to 0-based, so start 1 asks for top items at 0.
        return scheduler.loadTopItems(zeroBased(start))
                .map(new UnitSelectFunc(this, count));
    }

    static CourseUnit createCourseUnit(UnitRequest request, List list, ContentIndex contentIndex, Lesson lesson, Map map) {
        return new CourseUnit(list, contentIndex, lesson, map, request.start, request.count);
    }

    @Override
    public Single<CourseUnit> execute(UnitRequest param) {
        // All four sources are subscribed, and the result is emitted only after each one emits.
        // Any single error fails the whole unit.
        return Single.zip(
                loadLessonsFor(param.start, param.count),
                loadCourseOverview(),
                loadCourseUnit(param.start, param.count),
                loadScores(param.start, param.count),
                new CourseUnitZipFunc(param)
        );
    }

    public Single saveProgress(int start, int count, ProgressResult results) {
        // Numbers are sent as decimal strings: start 2 and count 5 become "2" and "5", followed by
        // the three part ids.
        return dataSource.execute(new LessonPartsRequest(String.valueOf(start), String.valueOf(count), results.firstPartId, results.secondPartId, results.thirdPartId));
    }

    public Lesson findUnit(int count, List list) {
        // count 3 picks list.get(2). count 0 asks for index -1 and throws
        // IndexOutOfBoundsException.
        return (Lesson) list.get(zeroBased(count));
    }

    private int zeroBased(int number) {
        // For example, 1 becomes 0 and 3 becomes 2.
        return number - 1;
    }
}
