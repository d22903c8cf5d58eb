/*
 * Computes one integer for a unit and lesson: the summed scores of the lesson groups built for
 * that lesson. execute loads three inputs at the same time: the updated progress records, the
 * topic index and the lesson itself. It zips them into a Triple, which loadChunks unpacks for
 * LessonGroupBuilder. sumLessonScores then turns each group into a Score, using the converted
 * duration of the group's lessons and the group's passed flag, and adds the adjusted scores. The
 * static helpers reuse sum to add up unit and lesson counts.
 */
package com.galneno.domain.interactor;

import java.util.ArrayList;
import java.util.List;

import com.galneno.core.utils.Triple;
import com.galneno.course.domain.model.Lesson;

import rosetta.ContentIndex;
import rosetta.DurationMeter;
import rosetta.LessonGroupBuilder;
import rosetta.LessonScoreData;
import rosetta.PracticeStatsUseCase;
import rosetta.LessonPartsRequest;
import rosetta.ProgressResult;
import rosetta.RawRecord;
import rosetta.TopicLoader;
import rosetta.UnitProgress;

import rx.Observable;
import rx.Scheduler;
import rx.Single;

/**
 * Interactor for obtaining the summed score of the lesson groups built for a lesson of a unit.
 */

@SuppressWarnings({"checkstyle:operatorwrap", "squid:S1104", "all"})
public final class GetCompletedLessonCountUseCase implements SingleUseCase<GetCompletedLessonCountUseCase.Params, Integer> {
    private final PracticeStatsUseCase getProgressUseCase;
    private final TopicLoader getScoreUseCase;
    private final TopCourseItemsInteractor lessonRepository;
    private final CourseListRequest updateProgressUseCase;
    private final GrammarInteractor getLessonsUseCase;
    private final DurationMeter converter;
    // All three source Singles in execute subscribe on this scheduler, so they can run
    // concurrently; zip emits only after every one of them has succeeded.
    private final Scheduler ioScheduler;

    @SuppressWarnings("squid:S00107")
    public GetCompletedLessonCountUseCase(PracticeStatsUseCase getProgressUseCase,
                                          TopicLoader getScoreUseCase,
                                          TopCourseItemsInteractor lessonRepository,
                                          CourseListRequest updateProgressUseCase,
                                          GrammarInteractor getLessonsUseCase,
                                          Scheduler ioScheduler,
                                          DurationMeter converter) {
        this.getProgressUseCase = getProgressUseCase;
        this.getScoreUseCase = getScoreUseCase;
        this.lessonRepository = lessonRepository;
        this.updateProgressUseCase = updateProgressUseCase;
        this.getLessonsUseCase = getLessonsUseCase;
        this.ioScheduler = ioScheduler;
        this.converter = converter;
    }

    // concatMap handles one group at a time and keeps the group order; toList always emits one
    // list, so an empty group list yields a sum of 0.
    private Single<Integer> sumLessonScores(List<LessonScoreData> lessonScoreDataList) {
        return Observable.from(lessonScoreDataList)
                .concatMap(this::zipScores)
                .toList()
                .map(this::extractLessonScoreSum)
                .toSingle();
    }

    private int extractLessonScoreSum(List<Score> scoreList) {

        // The reduce starts at 0 and adds each adjusted score. Example: scores 100 (not passed)
        // and 50 (passed) give 100 + (50 + 50 + 288 + 2000) = 2488.
        final int sum = (int) rosetta.Stream.of(scoreList)
                .map(Score::computeScore)
                .reduce(0, GetCompletedLessonCountUseCase::sum);

        return sum;
    }

    // Observable.just and the lesson use case each emit once, so zip yields one Score per group.
    // It pairs the calculateTotalDuration value of a copy of the group's lessons with that group's
    // passed flag.
    public Observable<Score> zipScores(LessonScoreData lessonScoreData) {
        return Observable.zip(Observable.just(lessonScoreData),
                getLessonsUseCase.execute(new ArrayList<>(lessonScoreData.lessons))
                        .map(converter::calculateTotalDuration)
                        .toObservable(), (scoreData, score) -> new Score(score, scoreData.passed));
    }

    private Single<Integer> buildChunks(List<RawRecord> courseMetadataMap, ContentIndex lesson2List, int unitId, int lessonIndex, Lesson lesson) {
        return sumLessonScores(new LessonGroupBuilder().buildLessonGroups(courseMetadataMap, lesson2List, unitId, lessonIndex, lesson));
    }

    // Sends the unit and lesson numbers as strings, plus the three part ids from the loaded
    // progress, and returns the records the update produces.
    public Single<List<RawRecord>> updateProgress(Params params, ProgressResult progress) {
        return updateProgressUseCase.execute(new LessonPartsRequest(String.valueOf(params.unitId),
                String.valueOf(params.lessonIndex),
                progress.firstPartId,
                progress.secondPartId,
                progress.thirdPartId));
    }

    // The casts depend on the zip argument order in execute: records list first, then the content
    // index, then the lesson. Reordering the zip sources breaks them with ClassCastException.
    public Single loadChunks(Params params, Triple triple) {
        return buildChunks((List) triple.first, (ContentIndex) triple.second,
                params.unitId,
                params.lessonIndex, (Lesson) triple.third);
    }

    // Boxed addition: a null argument throws NullPointerException on unboxing, and large totals
    // wrap silently past Integer.MAX_VALUE.
    static Integer sum(Integer sum, Integer val) {
        return sum + val;
    }

    // A unit's completed lessons: those its stored unit progress holds plus the lesson completions
    // counted beside it.
    static Integer lambda$combineUnitProgressesAndLessonCompletions$3(UnitProgress unitProgress, Integer lessonCompletions) {
        return sum(unitProgress.getUnitProgress(), lessonCompletions);
    }

    // The completed lessons of all units: the per-unit counts added up.
    static Integer countLessons(GetCompletedLessonCountUseCase useCase, List<Integer> unitLessonCounts) {
        return rosetta.Stream.of(unitLessonCounts).reduce(0, GetCompletedLessonCountUseCase::sum);
    }

    // Lessons up to the given one: every lesson of the units before it (unitId is 1-based) plus
    // lessonIndex of its own unit.
    static Integer lambda$sumUnitLessonCountsForLessonsUpTo$0(Params params, List<Integer> unitLessonCounts) {
        // Example: counts [10, 12, 8], unitId 3, lessonIndex 4: subList(0, 2) sums to 22, and the
        // result is 26. unitId 0 makes subList throw.
        return sum(rosetta.Stream.of(unitLessonCounts.subList(0, params.unitId - 1)).reduce(0, GetCompletedLessonCountUseCase::sum), params.lessonIndex);
    }

    @Override
    @SuppressWarnings({"checkstyle:operatorwrap"})
    public Single<Integer> execute(Params params) {
        final PracticeStatsUseCase.Request request = new PracticeStatsUseCase.Request(params.unitId, params.lessonIndex);
        // The lesson source reads unit unitId - 1 and item lessonIndex - 1, so both parameters are
        // 1-based. lessonIndex 0, or an index past the end, throws inside map and fails the whole
        // Single.
        return Single.zip(getProgressUseCase.execute(request)
                        .flatMap(progress -> updateProgress(params, progress))
                        .subscribeOn(ioScheduler),
                getScoreUseCase.loadTopics()
                        .subscribeOn(ioScheduler),
                lessonRepository.loadTopItems(params.unitId - 1)
                        .map(lessons -> lessons.get(params.lessonIndex - 1))
                        .subscribeOn(ioScheduler),
                Triple::new)
                .flatMap(triple -> loadChunks(params, triple));
    }

    // Pairs a group's converted duration value with whether that group passed; computeScore
    // applies the bonus only for passed groups.
    static final class Score {
        public static final int BONUS_POINTS = 2000;
        final int score;
        final boolean passed;

        public Score(int score, boolean passed) {
            this.score = score;
            this.passed = passed;
        }

        public int computeScore() {
            int adjustedScore = score;
            if (passed) {
                // A passed group counts double plus 288 plus BONUS_POINTS. Example: score 100
                // becomes 100 + 100 + 288 + 2000 = 2488, while an unpassed 100 stays 100.
                adjustedScore = score + score + 288 + BONUS_POINTS;
            }
            return adjustedScore;
        }
    }

    // Both values are read as 1-based by execute: unitId selects unitId - 1 and lessonIndex
    // selects lessonIndex - 1.
    public static final class Params {
        public final int unitId;
        public final int lessonIndex;

        public Params(int unitId, int lessonIndex) {
            this.unitId = unitId;
            this.lessonIndex = lessonIndex;
        }
    }
}
