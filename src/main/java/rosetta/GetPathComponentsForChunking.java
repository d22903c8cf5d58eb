/*
 * Builds, for one unit of a course, a map from qualifying exercise ids to the exercise together
 * with its fetched path and its step scores, delivered as one asynchronous Single. execute chains
 * the steps: load the unit, flatten its lessons' exercises and keep the general ones, pass them
 * through the progress filter use case, then fetch path and scores for every remaining exercise
 * and collect the results into a map. The four injected use cases are the only outside data
 * sources. The nested Request, PathComponentsForChunking and PathComponentsForChunkingPerPath are
 * value holders with final fields, equals, hashCode and copy helpers.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.Lesson;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CourseStatusInteractor;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.GetPathByIdUseCase;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Observable;
import rx.Single;

/**
 * Holds only the four use cases as final fields and keeps no per-request state, so one instance
 * can serve many execute calls.
 */
public final class GetPathComponentsForChunking implements SingleUseCase<GetPathComponentsForChunking.Request, GetPathComponentsForChunking.PathComponentsForChunkingPerPath> {
    private final CourseSwitchInteractor getUnitUseCase;
    /**
     * Applied to the general exercises before any path or score is fetched, so an exercise it
     * drops never gets an entry in the result map.
     */
    private final PathsWithProgressInteractor filterUnitLessonPathsWithNonEmptyProgressUseCase;
    private final GetPathByIdUseCase getPathByIdUseCase;
    /**
     * Supplies the step scores; its answer is turned into a map keyed by step id in
     * toPathStepScoreMap.
     */
    private final CourseStatusInteractor getPathStepScoresUseCase;

    /**
     * Names the unit to load and the course it belongs to; both ids pass the non-null check in the
     * constructor and in copy.
     */
    public static final class Request {
        private final String unitId;
        private final String courseId;

        public Request(String unitId, String courseId) {
            Preconditions5.checkNotNullParameter(unitId, "unitId");
            Preconditions5.checkNotNullParameter(courseId, "courseId");
            this.unitId = unitId;
            this.courseId = courseId;
        }

        /**
         * Takes each field from instance when its mask bit is set and from the argument otherwise:
         * bit 1 is unitId, bit 2 is courseId. With mask 1 the result keeps the instance's unitId
         * and takes the given courseId; with mask 3 both come from instance.
         */
        public static Request copyDefault(Request instance, String unitId, String courseId, int mask, Object marker) {
            return instance.copy((mask & 1) != 0 ? instance.unitId : unitId, (mask & 2) != 0 ? instance.courseId : courseId);
        }

        public final String getUnitId() {
            return unitId;
        }

        public final String getCourseId() {
            return courseId;
        }

        public final Request copy(String unitId, String courseId) {
            Preconditions5.checkNotNullParameter(unitId, "unitId");
            Preconditions5.checkNotNullParameter(courseId, "courseId");
            return new Request(unitId, courseId);
        }

        /**
         * Returns the same field as getCourseId; getGeneralUnitLessonPaths reads the ids through
         * these Alt getters.
         */
        public final String getCourseIdAlt() {
            return courseId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return false;
            }
            Request other = (Request) obj;
            if (!Preconditions5.areEqual(unitId, other.unitId)) {
                return false;
            }
            if (!Preconditions5.areEqual(courseId, other.courseId)) {
                return false;
            }
            return true;
        }

        public final String getUnitIdAlt() {
            return unitId;
        }

        /**
         * Combines the two ids as unitId hash times 31 plus courseId hash, matching equals, which
         * compares exactly those two fields.
         */
        @Override
        public int hashCode() {
            return unitId.hashCode() * 31 + courseId.hashCode();
        }

        @Override
        public String toString() {
            return "Request(unitId=" + unitId + ", courseId=" + courseId + ")";
        }
    }

    /**
     * Pairs one exercise with the path fetched by its id and a map of its step scores keyed by
     * step id.
     */
    public static final class PathComponentsForChunking {
        private final Exercise unitLessonPath;
        private final LessonPath coursePath;
        private final Map<String, LessonElement> pathStepScores;

        public PathComponentsForChunking(Exercise unitLessonPath, LessonPath coursePath, Map<String, LessonElement> pathStepScores) {
            Preconditions5.checkNotNullParameter(unitLessonPath, "unitLessonPath");
            Preconditions5.checkNotNullParameter(coursePath, "coursePath");
            Preconditions5.checkNotNullParameter(pathStepScores, "pathStepScores");
            this.unitLessonPath = unitLessonPath;
            this.coursePath = coursePath;
            this.pathStepScores = pathStepScores;
        }

        /**
         * Same mask scheme as Request.copyDefault with three bits: 1 keeps unitLessonPath, 2 keeps
         * coursePath, 4 keeps pathStepScores; mask 6, for example, keeps path and scores and takes
         * the given exercise.
         */
        public static PathComponentsForChunking copyDefault(PathComponentsForChunking instance, Exercise unitLessonPath, LessonPath coursePath, Map pathStepScores, int mask, Object marker) {
            return instance.copy((mask & 1) != 0 ? instance.unitLessonPath : unitLessonPath, (mask & 2) != 0 ? instance.coursePath : coursePath, (mask & 4) != 0 ? instance.pathStepScores : pathStepScores);
        }

        public final Exercise getUnitLessonPath() {
            return unitLessonPath;
        }

        public final LessonPath getCoursePath() {
            return coursePath;
        }

        public final Map<String, LessonElement> getPathStepScores() {
            return pathStepScores;
        }

        public final PathComponentsForChunking copy(Exercise unitLessonPath, LessonPath coursePath, Map<String, LessonElement> pathStepScores) {
            Preconditions5.checkNotNullParameter(unitLessonPath, "unitLessonPath");
            Preconditions5.checkNotNullParameter(coursePath, "coursePath");
            Preconditions5.checkNotNullParameter(pathStepScores, "pathStepScores");
            return new PathComponentsForChunking(unitLessonPath, coursePath, pathStepScores);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PathComponentsForChunking)) {
                return false;
            }
            PathComponentsForChunking other = (PathComponentsForChunking) obj;
            if (!Preconditions5.areEqual(unitLessonPath, other.unitLessonPath)) {
                return false;
            }
            if (!Preconditions5.areEqual(coursePath, other.coursePath)) {
                return false;
            }
            if (!Preconditions5.areEqual(pathStepScores, other.pathStepScores)) {
                return false;
            }
            return true;
        }

        /**
         * getCourse, getStepScores and getPath return the same fields as the longer getters;
         * buildPerPathMap reads the exercise id through getPath.
         */
        public final LessonPath getCourse() {
            return coursePath;
        }

        public final Map<String, LessonElement> getStepScores() {
            return pathStepScores;
        }

        public final Exercise getPath() {
            return unitLessonPath;
        }

        @Override
        public int hashCode() {
            return (unitLessonPath.hashCode() * 31 + coursePath.hashCode()) * 31 + pathStepScores.hashCode();
        }

        @Override
        public String toString() {
            return "PathComponentsForChunking(unitLessonPath=" + unitLessonPath + ", coursePath=" + coursePath + ", pathStepScores=" + pathStepScores + ")";
        }
    }

    /**
     * Result type of execute: one entry per exercise id, each holding that exercise's components.
     */
    public static final class PathComponentsForChunkingPerPath {
        private final Map<String, PathComponentsForChunking> pathComponentsMap;

        /**
         * Stores the given map itself rather than a copy, so later changes to that map show
         * through the getters, equals and hashCode.
         */
        public PathComponentsForChunkingPerPath(Map<String, PathComponentsForChunking> pathComponentsForChunkingMap) {
            Preconditions5.checkNotNullParameter(pathComponentsForChunkingMap, "pathComponentsForChunkingMap");
            this.pathComponentsMap = pathComponentsForChunkingMap;
        }

        public static PathComponentsForChunkingPerPath copyDefault(PathComponentsForChunkingPerPath instance, Map map, int mask, Object marker) {
            return instance.copy((mask & 1) != 0 ? instance.pathComponentsMap : map);
        }

        public final Map<String, PathComponentsForChunking> getPathComponentsMap() {
            return pathComponentsMap;
        }

        public final PathComponentsForChunkingPerPath copy(Map<String, PathComponentsForChunking> pathComponentsForChunkingMap) {
            Preconditions5.checkNotNullParameter(pathComponentsForChunkingMap, "pathComponentsForChunkingMap");
            return new PathComponentsForChunkingPerPath(pathComponentsForChunkingMap);
        }

        public final Map<String, PathComponentsForChunking> getChunkingMap() {
            return pathComponentsMap;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PathComponentsForChunkingPerPath)) {
                return false;
            }
            PathComponentsForChunkingPerPath other = (PathComponentsForChunkingPerPath) obj;
            if (!Preconditions5.areEqual(pathComponentsMap, other.pathComponentsMap)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return pathComponentsMap.hashCode();
        }

        @Override
        public String toString() {
            return "PathComponentsForChunkingPerPath(pathComponentsForChunkingMap=" + pathComponentsMap + ")";
        }
    }

    public GetPathComponentsForChunking(CourseSwitchInteractor getUnitUseCase, PathsWithProgressInteractor filterUnitLessonPathsWithNonEmptyProgressUseCase, GetPathByIdUseCase getPathByIdUseCase, CourseStatusInteractor getPathStepScoresUseCase) {
        Preconditions5.checkNotNullParameter(getUnitUseCase, "getUnitUseCase");
        Preconditions5.checkNotNullParameter(filterUnitLessonPathsWithNonEmptyProgressUseCase, "filterUnitLessonPathsWithNonEmptyProgressUseCase");
        Preconditions5.checkNotNullParameter(getPathByIdUseCase, "getPathByIdUseCase");
        Preconditions5.checkNotNullParameter(getPathStepScoresUseCase, "getPathStepScoresUseCase");
        this.getUnitUseCase = getUnitUseCase;
        this.filterUnitLessonPathsWithNonEmptyProgressUseCase = filterUnitLessonPathsWithNonEmptyProgressUseCase;
        this.getPathByIdUseCase = getPathByIdUseCase;
        this.getPathStepScoresUseCase = getPathStepScoresUseCase;
    }

    private final Single<List<Exercise>> filterUnitLessonPathsWithNonEmptyProgress(List<Exercise> list) {
        return filterUnitLessonPathsWithNonEmptyProgressUseCase.execute(list);
    }

    /**
     * Sends the two ids to the unit use case, takes the unit's lessons, then keeps only general
     * exercises through flattenGeneralPaths; a unit with no lessons yields an empty list, which
     * flows on through the rest of execute.
     */
    private final Single<List<Exercise>> getGeneralUnitLessonPaths(Request request) {
        Single single = getUnitUseCase.execute(
                new CourseSwitchInteractor.Request(request.getUnitIdAlt(), request.getCourseIdAlt())
        ).map(unit -> getCourseUnitLessons(unit))
         .map(unitLessons -> flattenGeneralPaths(unitLessons));
        Preconditions5.checkNotNullExpressionValue(
                single,
                "getUnitUseCase.execute(GetUnitUseCase.Request(request.unitId, request.courseId))\n            .map { unit -> unit.courseUnitLessons }\n            .map { unitLessons ->\n                unitLessons.map { unitLesson -> unitLesson.paths }\n                    .flatten()\n                    .filter { unitLessonPath -> unitLessonPath.isGeneralPath }\n            }"
        );
        return single;
    }

    private static final List getCourseUnitLessons(Unit unit) {
        return unit.lessons;
    }

    /**
     * Works in two passes: first collects each lesson's exercises list, then flattens them in
     * lesson order and keeps those whose isGeneral() is true. Example: lessons with exercises [a,
     * b] and [c], where only b and c are general, give [b, c].
     */
    private static final List flattenGeneralPaths(List unitLessons) {
        Preconditions5.checkNotNullExpressionValue(unitLessons, "unitLessons");
        // collectionSizeOrDefault presizes the buffer to the lesson count, or to 10 when the
        // argument is not a Collection.
        Collection collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(unitLessons, 10));
        Iterator iterator = unitLessons.iterator();
        while (iterator.hasNext()) {
            collection.add(((Lesson) iterator.next()).exercises);
        }
        Iterable iterable = kotlin.collections.CollectionsKt.flatten(collection);
        ArrayList generalPaths = new ArrayList<>();
        for (Object item : iterable) {
            Object exercise;
            Object item2 = exercise = item;
            if (((Exercise) exercise).isGeneral()) {
                generalPaths.add(item2);
            }
        }
        return generalPaths;
    }

    /**
     * Asks the status use case about this exercise's id, with false and the exercise's attempts
     * value, then turns the returned LessonGroup into a step-id map.
     */
    private final Single<Map<String, LessonElement>> getPathStepScores(Exercise unitLessonPath) {
        Single single = getPathStepScoresUseCase.execute(
                new CourseStatusInteractor.CourseStatusRequest(
                        unitLessonPath.id,
                        false,
                        unitLessonPath.attempts
                )
        ).map(tb -> toPathStepScoreMap(tb));
        Preconditions5.checkNotNullExpressionValue(
                single,
                "getPathStepScoresUseCase\n            .execute(GetPathStepScoresUseCase.Request(unitLessonPath.id, false, unitLessonPath.occurrence))\n            .map { pathStepScores -> pathStepScores.scores.map { pathStepScore -> pathStepScore.pathStepId to pathStepScore }.toMap() }"
        );
        return single;
    }

    /**
     * Pairs each element with its pathStepId and builds the map in element order. On a repeated
     * step id the later element replaces the earlier one, so elements with ids a, b, a give two
     * entries with a mapped to the third element; no elements give an empty map.
     */
    private static final Map toPathStepScoreMap(LessonGroup tb) {
        Iterable scores = tb.elements;
        Preconditions5.checkNotNullExpressionValue(scores, "pathStepScores.scores");
        Collection collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(scores, 10));
        for (LessonElement element : (Iterable<LessonElement>) scores) {
            collection.add(kotlin.TuplesKt.to(element.pathStepId, element));
        }
        return kotlin.collections.MapsKt.toMap(collection);
    }

    // Static entry points used by the Rx function objects of this use case.
    public static Single callFilterUnitLessonPathsWithNonEmptyProgress(GetPathComponentsForChunking useCase, List list) {
        return useCase.filterUnitLessonPathsWithNonEmptyProgress(list);
    }

    public static PathComponentsForChunking callCreatePathComponentsFrom(Exercise unitLessonPath, LessonPath coursePath, Map pathStepScores) {
        return createPathComponentsFrom(unitLessonPath, coursePath, pathStepScores);
    }

    public static List callFlattenGeneralPaths(List unitLessons) {
        return flattenGeneralPaths(unitLessons);
    }

    public static List callGetCourseUnitLessons(Unit unit) {
        return getCourseUnitLessons(unit);
    }

    public static PathComponentsForChunkingPerPath callBuildPerPathMap(GetPathComponentsForChunking useCase, List list) {
        return useCase.buildPerPathMap(list);
    }

    public static Single callMapPathComponentsForChunkingAll(GetPathComponentsForChunking useCase, List list) {
        return useCase.mapPathComponentsForChunkingAll(list);
    }

    public static Single callFetchPathComponentsForChunking(GetPathComponentsForChunking useCase, Exercise unitLessonPath) {
        return useCase.fetchPathComponentsForChunking(unitLessonPath);
    }

    /**
     * Reachable from outside through callCreatePathComponentsFrom; passes the three values to the
     * null checks before building the holder.
     */
    private static final PathComponentsForChunking createPathComponentsFrom(Exercise unitLessonPath, LessonPath coursePath, Map pathStepScores) {
        Preconditions5.checkNotNullParameter(unitLessonPath, "$unitLessonPath");
        Preconditions5.checkNotNullExpressionValue(coursePath, "coursePath");
        Preconditions5.checkNotNullExpressionValue(pathStepScores, "pathStepScores");
        return new PathComponentsForChunking(unitLessonPath, coursePath, pathStepScores);
    }

    /**
     * Starts two lookups for one exercise, its path by id and its step scores, and zips them with
     * a CourseMapCombiner built on that exercise. zip emits only after both succeed, and an error
     * from either becomes the error of the returned Single.
     */
    private final Single<PathComponentsForChunking> fetchPathComponentsForChunking(Exercise unitLessonPath) {
        GetPathByIdUseCase pathUseCase = getPathByIdUseCase;
        String pathId = unitLessonPath.id;
        Preconditions5.checkNotNullExpressionValue(pathId, "unitLessonPath.id");
        Single single = Single.zip(
                pathUseCase.execute(new GetPathByIdUseCase.Request(pathId, false)),
                getPathStepScores(unitLessonPath),
                new CourseMapCombiner(unitLessonPath)
        );
        Preconditions5.checkNotNullExpressionValue(
                single,
                "zip(\n            getPathByIdUseCase.execute(GetPathByIdUseCase.Request(unitLessonPath.id, false)),\n            getPathStepScores(unitLessonPath)\n        ) { coursePath, pathStepScores ->\n            PathComponentsForChunking(unitLessonPath, coursePath, pathStepScores)\n        }"
        );
        return single;
    }

    /**
     * Emits each exercise, turns it into a Single through a CourseMapFunc bound to this use case,
     * and gathers every result into one list. flatMapSingle merges results as they finish, so the
     * list order follows completion order rather than input order; an empty input gives an empty
     * list.
     */
    private final Single<List<PathComponentsForChunking>> mapPathComponentsForChunkingAll(List<Exercise> unitLessonPaths) {
        Single single = Observable.from(unitLessonPaths)
                .flatMapSingle(new CourseMapFunc(this))
                .toList()
                .toSingle();
        Preconditions5.checkNotNullExpressionValue(
                single,
                "from(unitLessonPaths)\n            .flatMapSingle(this::mapPathComponentsForChunking)\n            .toList()\n            .toSingle()"
        );
        return single;
    }

    /**
     * Keys each holder by its exercise id. If two holders share an id, the later one in the list
     * wins, and after the merge in mapPathComponentsForChunkingAll that order depends on which
     * fetch finished last.
     */
    private final PathComponentsForChunkingPerPath buildPerPathMap(List<PathComponentsForChunking> list) {
        Collection collection = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        for (PathComponentsForChunking pathComponents : list) {
            collection.add(kotlin.TuplesKt.to(pathComponents.getPath().id, pathComponents));
        }
        // The built map is handed to the result type as is.
        Map map = kotlin.collections.MapsKt.toMap(collection);
        return new PathComponentsForChunkingPerPath(map);
    }

    @Override
    public Single<PathComponentsForChunkingPerPath> execute(Request request) {
        Preconditions5.checkNotNullParameter(request, "request");
        Single single = getGeneralUnitLessonPaths(request)
                .flatMap(list -> filterUnitLessonPathsWithNonEmptyProgress(list))
                .flatMap(paths -> mapPathComponentsForChunkingAll(paths))
                .map(new ListSourceFunc(this));
        Preconditions5.checkNotNullExpressionValue(
                single,
                "getGeneralUnitLessonPaths(request)\n            .flatMap(this::filterUnitLessonPathsWithNonEmptyProgress)\n            .flatMap(this::mapPathComponentsForChunking)\n            .map(this::mapPathComponentsForChunkingPerPath)"
        );
        return single;
    }
}
