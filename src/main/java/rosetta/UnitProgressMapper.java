/*
 * Turns a list of courses into one ModuleInfo per unit. Courses are sorted by sortOrder and their
 * units flattened in that order; each unit then runs through an Rx chain that reads the
 * core-lesson chunking flag, loads the unit's lesson path progresses, swaps general-path entries
 * for per-chunk progress built from scored path components when chunking is on, and builds a
 * ModuleInfo from the count of passing entries and a lesson-based score. The static methods taking
 * the mapper as first argument hold the bodies of those steps, and the public access* methods
 * forward to them.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.ModuleInfo;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.SingleUseCase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Single;

public final class UnitProgressMapper implements SingleUseCase<List<Course>, List<ModuleInfo>> {
    /**
     * Gives, for a unit id and course id, the components of each general path that get scored into
     * chunks; consulted only when chunking is on.
     */
    private final GetPathComponentsForChunking pathComponentsUseCase;
    /**
     * Source of the core-lesson chunking flag, read once at the start of each unit's chain.
     */
    private final CourseSectionsAvailability chunkingFeatureUseCase;
    /**
     * Turns one path's components into chunk scores and judges whether a single score counts as
     * completed.
     */
    private final PathChunkScorer chunkScoreMapper;
    /**
     * Normalizes the course id into each chunk's stage and counts completed lessons for the unit
     * score.
     */
    private final CourseModelOperations courseUtils;
    /**
     * Asked whether conversation practice is available; the answer is passed into the unit score.
     */
    private final PracticeStore featureToggles;
    /**
     * Decides which progress entries are passing; only those are counted into ModuleInfo.
     */
    private final CourseUnitSource pathScoresUtils;
    /**
     * Loads the lesson path progresses of one unit as a Single.
     */
    private final CourseListLoader unitProgressUseCase;

    public UnitProgressMapper(CourseListLoader getUnitProgressUseCase, GetPathComponentsForChunking getPathComponentsForChunkingForAllGeneralPathsInUnitUseCase, CourseSectionsAvailability isCoreLessonChunkingFeatureEnabledUseCase, PathChunkScorer generalPathChunkScoreMapper, CourseModelOperations courseUtils, PracticeStore featureToggles, CourseUnitSource pathScoresUtils) {
        // Each check throws at construction when a dependency is null, naming the parameter, so
        // later calls use the fields without null checks.
        Intrinsics.checkNotNullParameter(getUnitProgressUseCase, "getUnitProgressUseCase");
        Intrinsics.checkNotNullParameter(getPathComponentsForChunkingForAllGeneralPathsInUnitUseCase, "getPathComponentsForChunkingForAllGeneralPathsInUnitUseCase");
        Intrinsics.checkNotNullParameter(isCoreLessonChunkingFeatureEnabledUseCase, "isCoreLessonChunkingFeatureEnabledUseCase");
        Intrinsics.checkNotNullParameter(generalPathChunkScoreMapper, "generalPathChunkScoreMapper");
        Intrinsics.checkNotNullParameter(courseUtils, "courseUtils");
        Intrinsics.checkNotNullParameter(featureToggles, "featureToggles");
        Intrinsics.checkNotNullParameter(pathScoresUtils, "pathScoresUtils");
        this.unitProgressUseCase = getUnitProgressUseCase;
        this.pathComponentsUseCase = getPathComponentsForChunkingForAllGeneralPathsInUnitUseCase;
        this.chunkingFeatureUseCase = isCoreLessonChunkingFeatureEnabledUseCase;
        this.chunkScoreMapper = generalPathChunkScoreMapper;
        this.courseUtils = courseUtils;
        this.featureToggles = featureToggles;
        this.pathScoresUtils = pathScoresUtils;
    }

    /**
     * The chunking flag is read first because both the preparation and the final mapping depend on
     * it; it is handed to CourseStateFilter together with this mapper and the unit. The result
     * becomes an Observable so mapUnitsToProgress can flatMap over units.
     */
    private final Observable<ModuleInfo> mapUnitToProgress(Unit unit) {
        Observable<ModuleInfo> observable = chunkingFeatureUseCase.execute().flatMap(new CourseStateFilter(this, unit)).toObservable();
        Intrinsics.checkNotNullExpressionValue(observable, "isCoreLessonChunkingFeatureEnabledUseCase.execute()\n            .flatMap { isCoreLessonChunkingFeatureEnabled ->\n                getUnitProgressUseCase.execute(unit)\n                    .flatMap { lessonPathProgresses ->\n                        prepareLessonPathProgressesForMappingToUnitProgress(\n                            lessonPathProgresses,\n                            unit,\n                            isCoreLessonChunkingFeatureEnabled\n                        )\n                    }\n                    .map { lessonPathProgresses ->\n                        mapLessonPathProgressesToUnitProgress(\n                            lessonPathProgresses,\n                            unit,\n                            isCoreLessonChunkingFeatureEnabled\n                        )\n                    }\n            }.toObservable()");
        return observable;
    }

    /**
     * Loads the unit's progresses, then runs two steps built with the same mapper, unit and flag:
     * CourseResultMapper through flatMap, because preparation returns a Single that may fetch
     * chunk data, and CourseFilterFunction through map, because building the ModuleInfo is
     * synchronous.
     */
    static final Single loadLessonPathProgresses(UnitProgressMapper this$0, Unit unit, Boolean isCoreLessonChunkingFeatureEnabled) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        return this$0.unitProgressUseCase.execute(unit).flatMap(new CourseResultMapper(this$0, unit, isCoreLessonChunkingFeatureEnabled)).map(new CourseFilterFunction(this$0, unit, isCoreLessonChunkingFeatureEnabled));
    }

    /**
     * A null flag or progress list is rejected here; the flag is then unboxed into the private
     * method's boolean parameter.
     */
    static final Single prepareLessonPathProgresses(UnitProgressMapper this$0, Unit unit, Boolean isCoreLessonChunkingFeatureEnabled, List lessonPathProgresses) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        Intrinsics.checkNotNullExpressionValue(lessonPathProgresses, "lessonPathProgresses");
        Intrinsics.checkNotNullExpressionValue(isCoreLessonChunkingFeatureEnabled, "isCoreLessonChunkingFeatureEnabled");
        return this$0.prepareLessonPathProgressesForMappingToUnitProgress(lessonPathProgresses, unit, isCoreLessonChunkingFeatureEnabled);
    }

    /**
     * Same null rules as the preparation step; takes the already prepared list and returns the
     * unit's ModuleInfo.
     */
    static final ModuleInfo mapLessonPathProgresses(UnitProgressMapper this$0, Unit unit, Boolean isCoreLessonChunkingFeatureEnabled, List lessonPathProgresses) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        Intrinsics.checkNotNullExpressionValue(lessonPathProgresses, "lessonPathProgresses");
        Intrinsics.checkNotNullExpressionValue(isCoreLessonChunkingFeatureEnabled, "isCoreLessonChunkingFeatureEnabled");
        return this$0.mapLessonPathProgressesToUnitProgress(lessonPathProgresses, unit, isCoreLessonChunkingFeatureEnabled.booleanValue());
    }

    /**
     * A null list is rejected; an empty list yields a Single of an empty list, since toList emits
     * once even when no units arrive.
     */
    @Override
    public Single<List<ModuleInfo>> execute(List<Course> courses) {
        Intrinsics.checkNotNullParameter(courses, "courses");
        return mapUnitsToProgress(courses);
    }

    private final Single<List<ModuleInfo>> mapUnitsToProgress(List<Course> courses) {
        // flatMap merges the per-unit Observables, so the list follows emission order, which
        // equals extractUnits' order only when the unit chains emit in sequence. An error in any
        // unit's chain fails the whole Single.
        Single<List<ModuleInfo>> single = Observable.from(extractUnits(courses)).flatMap(new CourseEventMapper(this)).toList().toSingle();
        Intrinsics.checkNotNullExpressionValue(single, "from(extractUnits(courses))\n            .flatMap(::mapUnitToProgress)\n            .toList()\n            .toSingle()");
        return single;
    }

    private final List<Unit> extractUnits(List<Course> courses) {
        // sortedWith returns a new sorted list and leaves the caller's list as it was; the sort is
        // stable, so courses with equal sortOrder keep their relative order.
        List<Course> sortedCourses = CollectionsKt.sortedWith(courses, new UnitOrderComparator<Course>());
        ArrayList<Unit> units = new ArrayList<>();
        for (Course course : sortedCourses) {
            // Units keep each course's own order. Example: course A with sortOrder 2 and units
            // [u3] and course B with sortOrder 1 and units [u1, u2] give [u1, u2, u3]. A null
            // units list fails the check below.
            List<Unit> courseUnits = course.units;
            Intrinsics.checkNotNullExpressionValue(courseUnits, "it.units");
            units.addAll(courseUnits);
        }
        return units;
    }

    /**
     * With chunking off the progresses pass through unchanged; with it on, mergeChunkProgress
     * replaces the general-path entries with per-chunk ones, which needs another lookup, so both
     * branches return a Single.
     */
    private final Single<List<PathProgress>> prepareLessonPathProgressesForMappingToUnitProgress(List<PathProgress> list, Unit unit, boolean isCoreLessonChunkingFeatureEnabled) {
        Single<List<PathProgress>> just;
        if (!isCoreLessonChunkingFeatureEnabled) {
            just = Single.just(list);
            Intrinsics.checkNotNullExpressionValue(just, "{\n            Single.just(lessonPathProgresses)\n        }");
        } else {
            just = mergeChunkProgress(list, unit);
        }
        return just;
    }

    /**
     * The count handed to ModuleInfo covers only passing entries, and the score is derived from
     * the unit's lessons rather than from this list. Example: 5 prepared entries of which 3 pass
     * give a count of 3.
     */
    private final ModuleInfo mapLessonPathProgressesToUnitProgress(List<PathProgress> lessonPathProgresses, Unit unit, boolean isCoreLessonChunkingFeatureEnabled) {
        int totalChunks = countPassingChunks(lessonPathProgresses);
        return new ModuleInfo(unit.id, unit.courseId, unit.level, unitScore(unit, isCoreLessonChunkingFeatureEnabled), totalChunks);
    }

    /**
     * Fetches the unit's chunk progresses, then AppendPathChunksProgressFunc, built with this
     * mapper and the original list, combines the two.
     */
    private final Single<List<PathProgress>> mergeChunkProgress(List<PathProgress> list, Unit unit) {
        Single<List<PathProgress>> map = getGeneralPathChunksProgress(unit).map(new AppendPathChunksProgressFunc(this, list));
        Intrinsics.checkNotNullExpressionValue(map, "getGeneralPathChunksProgress(unit)\n            .map { unitGeneralPathChunksProgress ->\n                filterNonGeneralPathProgress(lessonPathProgresses) + unitGeneralPathChunksProgress\n            }");
        return map;
    }

    static final List appendGeneralPathChunksProgress(UnitProgressMapper this$0, List lessonPathProgresses, List unitGeneralPathChunksProgress) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(lessonPathProgresses, "$lessonPathProgresses");
        // Non-general entries come first in their original order, followed by all chunk entries.
        // Example: [g1, n1, g2] plus chunks [c1, c2] give [n1, c1, c2]; the original general
        // entries g1 and g2 are dropped.
        List nonGeneralPathProgress = this$0.filterNonGeneralPathProgress(lessonPathProgresses);
        Intrinsics.checkNotNullExpressionValue(unitGeneralPathChunksProgress, "unitGeneralPathChunksProgress");
        return CollectionsKt.plus(nonGeneralPathProgress, unitGeneralPathChunksProgress);
    }

    private final Single<List<PathProgress>> getGeneralPathChunksProgress(Unit unit) {
        // The request is keyed by unit id and course id; a null id or course id fails the checks
        // before the request is built, and each result is mapped to chunk progress through
        // CourseRecordFunc with this unit.
        GetPathComponentsForChunking getPathComponentsForChunking = pathComponentsUseCase;
        String str = unit.id;
        Intrinsics.checkNotNullExpressionValue(str, "unit.id");
        String str2 = unit.courseId;
        Intrinsics.checkNotNullExpressionValue(str2, "unit.courseId");
        Single map = getPathComponentsForChunking.execute(new GetPathComponentsForChunking.Request(str, str2)).map(new CourseRecordFunc(this, unit));
        Intrinsics.checkNotNullExpressionValue(map, "getPathComponentsForChunkingForAllGeneralPathsInUnitUseCase\n            .execute(Request(unit.id, unit.courseId))\n            .map { pathComponentsForChunking -> mapChunkingPathComponentsToChunkScores(pathComponentsForChunking, unit) }");
        return map;
    }

    static final List mapPathComponentsForChunking(UnitProgressMapper this$0, Unit unit, GetPathComponentsForChunking.PathComponentsForChunkingPerPath pathComponentsForChunking) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        Intrinsics.checkNotNullExpressionValue(pathComponentsForChunking, "pathComponentsForChunking");
        // Static entry into the private chunk mapping; a null components result is rejected before
        // mapping.
        return this$0.mapChunkingPathComponentsToChunkScores(pathComponentsForChunking, unit);
    }

    /**
     * Each map entry yields one PathProgress per chunk score. The per-path lists are flattened in the
     * map's iteration order. An empty map gives an empty list.
     */
    private final List<PathProgress> mapChunkingPathComponentsToChunkScores(GetPathComponentsForChunking.PathComponentsForChunkingPerPath pathComponentsForChunking, Unit unit) {
        Map<String, GetPathComponentsForChunking.PathComponentsForChunking> chunkingMap = pathComponentsForChunking.getChunkingMap();
        Collection<List<PathProgress>> destination = new ArrayList<>(chunkingMap.size());
        for (Map.Entry<String, GetPathComponentsForChunking.PathComponentsForChunking> entry : chunkingMap.entrySet()) {
            List<PathChunkScorer.PathChunkScore> scores = chunkScoresFor(entry);
            List<PathProgress> chunkProgresses = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(scores, 10));
            for (PathChunkScorer.PathChunkScore score : scores) {
                chunkProgresses.add(createChunkProgress(entry, score, unit));
            }
            destination.add(chunkProgresses);
        }
        return CollectionsKt.flatten(destination);
    }

    private final List<PathChunkScorer.PathChunkScore> chunkScoresFor(Map.Entry<String, GetPathComponentsForChunking.PathComponentsForChunking> entry) {
        return chunkScoreMapper.scoreChunks(entry);
    }

    /**
     * Builds one PathProgress for one chunk of one path: the stage comes from the normalized
     * course id, the unit number is the unit's level, the lesson number comes from the search
     * below, and completion plus the four challenge counts come from the score.
     */
    private final PathProgress createChunkProgress(Map.Entry<String, GetPathComponentsForChunking.PathComponentsForChunking> entry, PathChunkScorer.PathChunkScore score, Unit unit) {
        GetPathComponentsForChunking.PathComponentsForChunking pathComponentsForChunking = entry.getValue();
        String stage = courseUtils.normalizeText(unit.courseId);
        String pathId = pathComponentsForChunking.getPath().id;
        int unitNumberInCourse = unit.level;
        Iterable<Lesson> lessons = unit.lessons;
        Intrinsics.checkNotNullExpressionValue(lessons, "unit.lessons");
        // Linear search for the first lesson that holds the path. When no lesson matches, the
        // lesson number falls back to 0.
        Iterator<Lesson> it = lessons.iterator();
        Lesson next;
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            // The match relies on the exercises collection's contains, and so on the path's
            // equals.
            if (next.exercises.contains(pathComponentsForChunking.getPath())) {
                break;
            }
        }
        Lesson lesson = next;
        // Example: a path listed in the lesson whose index is 2 gives 2.
        int lessonNumberInUnit = lesson == null ? 0 : lesson.index;
        int globalPathId = pathComponentsForChunking.getPath().errors;
        // Completion is the scorer's judgement of this score, not something derived from the
        // counts read below.
        boolean chunkCompleted = chunkScoreMapper.isCompleted(score);
        int correctCount = score.getCorrectChallengesCount();
        int incorrectCount = score.getIncorrectChallengesCount();
        int skippedCount = score.getSkippedChallengesCount();
        int challengesCount = score.getChallengesCount();
        return new PathProgress(stage, pathId, unitNumberInCourse, lessonNumberInUnit, globalPathId, chunkCompleted, correctCount, incorrectCount, skippedCount, challengesCount);
    }

    /**
     * Counts completed items among the unit's lessons, with conversation-practice availability and
     * the chunking flag passed through to countCompletedItems.
     */
    private final int unitScore(Unit unit, boolean isCoreLessonChunkingFeatureEnabled) {
        return courseUtils.countCompletedItems(unit.lessons, featureToggles.isAvailable(ConversationPracticeHolder.Companion.getConversationPractice()), isCoreLessonChunkingFeatureEnabled);
    }

    /**
     * Keeps entries whose isGeneral is false, in original order; general entries are the ones
     * replaced by per-chunk progress when chunking is on.
     */
    private final List<PathProgress> filterNonGeneralPathProgress(List<PathProgress> list) {
        ArrayList<PathProgress> nonGeneralProgress = new ArrayList<>();
        for (PathProgress progress : list) {
            if (!progress.isGeneral()) {
                nonGeneralProgress.add(progress);
            }
        }
        return nonGeneralProgress;
    }

    /**
     * Filters into a new list only to take its size, so the result is the number of entries
     * isPassing accepts; an empty input gives 0.
     */
    private final int countPassingChunks(List<PathProgress> list) {
        CourseUnitSource pathScoresUtils2 = pathScoresUtils;
        ArrayList<PathProgress> passingChunks = new ArrayList<>();
        for (PathProgress progress : list) {
            if (pathScoresUtils2.isPassing(progress)) {
                passingChunks.add(progress);
            }
        }
        return passingChunks.size();
    }

    // Accessors used by the lambda classes.
    public static Single accessLoadLessonPathProgresses(UnitProgressMapper mapper, Unit unit, Boolean isCoreLessonChunkingFeatureEnabled) {
        return loadLessonPathProgresses(mapper, unit, isCoreLessonChunkingFeatureEnabled);
    }

    public static List accessMapPathComponentsForChunking(UnitProgressMapper mapper, Unit unit, GetPathComponentsForChunking.PathComponentsForChunkingPerPath pathComponentsForChunking) {
        return mapPathComponentsForChunking(mapper, unit, pathComponentsForChunking);
    }

    public static ModuleInfo accessMapLessonPathProgresses(UnitProgressMapper mapper, Unit unit, Boolean isCoreLessonChunkingFeatureEnabled, List lessonPathProgresses) {
        return mapLessonPathProgresses(mapper, unit, isCoreLessonChunkingFeatureEnabled, lessonPathProgresses);
    }

    /**
     * Unlike the other accessors, which forward to static bodies, this one calls the private
     * instance method mapUnitToProgress on the given mapper.
     */
    public static Observable accessMapUnitToProgress(UnitProgressMapper mapper, Unit unit) {
        return mapper.mapUnitToProgress(unit);
    }

    public static Single accessPrepareLessonPathProgresses(UnitProgressMapper mapper, Unit unit, Boolean isCoreLessonChunkingFeatureEnabled, List lessonPathProgresses) {
        return prepareLessonPathProgresses(mapper, unit, isCoreLessonChunkingFeatureEnabled, lessonPathProgresses);
    }

    public static List accessAppendGeneralPathChunksProgress(UnitProgressMapper mapper, List lessonPathProgresses, List unitGeneralPathChunksProgress) {
        return appendGeneralPathChunksProgress(mapper, lessonPathProgresses, unitGeneralPathChunksProgress);
    }
}
