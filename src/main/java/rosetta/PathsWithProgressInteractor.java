/*
 * Narrows a list of lesson paths (Exercise values) to those whose stored progress is not complete,
 * delivered as one RxJava Single. It first gets the user id, then resolves each path's descriptor
 * through the descriptor use case and pairs path with descriptor. It then loads each pair's
 * progress from the repository using the descriptor's course, unit, lesson and type, and pairs
 * path with progress. Finally it drops the complete ones and unwraps the paths. The two nested
 * pair classes carry the path through each step so the result holds the original Exercise objects.
 */
package rosetta;

import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.List;

import com.galneno.course.domain.model.Exercise;
import com.galneno.course.domain.model.PathProgress;
import com.galneno.domain.interactor.SingleUseCase;
import com.galneno.domain.interactor.UserIdProvider;

import rx.Observable;
import rx.Single;

public final class PathsWithProgressInteractor implements SingleUseCase<List<Exercise>, List<Exercise>>{

    /**
     * Source of the user id; it is fetched through one getUserId call per execute, and that id is
     * used for every progress lookup.
     */
    private final UserIdProvider getUserIdUseCase;
    /**
     * Resolves a path id to its CourseLesson descriptor, whose course, unit, lesson and type
     * fields key the progress lookup.
     */
    private final com.galneno.domain.interactor.PathDescriptorByIdUseCase getPathDescriptorUseCase;
    private final CourseRepository4 progressRepository;

    /**
     * All three collaborators are required and are checked for null before any field is set.
     */
    public PathsWithProgressInteractor(
        UserIdProvider getUserId,
        com.galneno.domain.interactor.PathDescriptorByIdUseCase getPathDescriptorUseCase,
        CourseRepository4 progressRepository
    ) {
        Preconditions5.checkNotNullParameter(getUserId, "getUserId");
        Preconditions5.checkNotNullParameter(getPathDescriptorUseCase, "getPathDescriptorUseCase");
        Preconditions5.checkNotNullParameter(progressRepository, "progressRepository");
        this.getUserIdUseCase = getUserId;
        this.getPathDescriptorUseCase = getPathDescriptorUseCase;
        this.progressRepository = progressRepository;
    }

    @Override
    public Single<List<Exercise>> execute(List<Exercise> unitLessonPaths) {
        Preconditions5.checkNotNullParameter(unitLessonPaths, "unitLessonPaths");
        // The per-path work inside flatMap begins only after the user id is emitted; if that
        // Single fails, no descriptor or progress is requested and the error reaches the
        // subscriber.
        Single<List<Exercise>> single = getUserIdUseCase.getUserId().flatMap(userId -> fetchPathsWithProgress(this, unitLessonPaths, userId));
        Preconditions5.checkNotNullExpressionValue(single,
            "getUserId.execute()\n            .flatMap { userId ->\n                getPathsWithDescriptor(unitLessonPaths)\n                    .flatMap { pathsWithDescriptor -> getPathsWithProgress(pathsWithDescriptor, userId) }\n                    .map(this::filterPathsWithNonEmptyProgress)\n            }");
        return single;
    }

    // Keeps the paths whose progress is not complete and returns only their paths.
    private final List<Exercise> filterPathsWithNonEmptyProgress(List<PathWithPathProgress> pathsWithProgress) {
        // Example: for paths A, B, C where only B's progress is complete, the first loop keeps the
        // pairs for A and C and the second loop returns [A, C] in that order. An empty input
        // returns an empty list.
        ArrayList filtered = new ArrayList();
        for (Object item : pathsWithProgress) {
            if (!((PathWithPathProgress) item).getProgressValue().isComplete()) {
                filtered.add(item);
            }
        }
        Iterable items = filtered;
        // Because filtered is an ArrayList, collectionSizeOrDefault gives its size, so the output
        // list is pre-sized to exactly the kept count; the 10 applies only to iterables that are
        // not collections.
        ArrayList pathsWithNonEmptyProgress = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object obj : items) {
            pathsWithNonEmptyProgress.add(((PathWithPathProgress) obj).getPathValue());
        }

        return pathsWithNonEmptyProgress;
    }

    private final Single<PathWithPathDescriptor> getPathWithDescriptor(Exercise path) {
        // The Exercise is kept beside its descriptor so later steps can return the original path
        // object; a failed descriptor lookup fails this Single.
        Single<PathWithPathDescriptor> single = getPathDescriptorUseCase.execute(path.id).map(pathDescriptor -> wrapPathWithDescriptor(path, pathDescriptor));
        Preconditions5.checkNotNullExpressionValue(single,
            "getPathDescriptorUseCase.execute(path.id)\n        .map { pathDescriptor -> PathWithPathDescriptor(path, pathDescriptor) }");
        return single;
    }

    private final Single<PathWithPathProgress> getPathWithProgress2(PathWithPathDescriptor pathWithDescriptor, String userId) {
        // The lookup key mixes one value from the path, its attempts, with the user id and four
        // descriptor fields; the result is paired with the path taken from the descriptor pair.
        Single<PathWithPathProgress> single = progressRepository.loadSessionUnit(pathWithDescriptor.getPathValue().attempts, userId, pathWithDescriptor.getDescriptorValue().courseId, pathWithDescriptor.getDescriptorValue().unitIndex, pathWithDescriptor.getDescriptorValue().lessonIndex, pathWithDescriptor.getDescriptorValue().pathType).map(lessonPathProgress -> wrapPathWithProgress(pathWithDescriptor, lessonPathProgress));
        Preconditions5.checkNotNullExpressionValue(single,
            "progressRepository.getUnitLessonPathProgress(\n            pathWithDescriptor.path.occurrence,\n            userId,\n            pathWithDescriptor.pathDescriptor.courseId,\n            pathWithDescriptor.pathDescriptor.unitIndex,\n            pathWithDescriptor.pathDescriptor.lessonIndex,\n            pathWithDescriptor.pathDescriptor.type\n        ).map { lessonPathProgress -> PathWithPathProgress(pathWithDescriptor.path, lessonPathProgress) }");
        return single;
    }

    private final Single<List<PathWithPathDescriptor>> getPathsWithDescriptor2(List<Exercise> generalPaths) {
        // Each path becomes a Single via a CourseStateMapper bound to this interactor, and toList
        // gathers their results. flatMapSingle merges, so when lookups finish asynchronously the
        // list order can differ from input order. An empty input completes at once with an empty
        // list, and any one failure fails the whole Single.
        Single<List<PathWithPathDescriptor>> single = Observable.from(generalPaths).flatMapSingle(new CourseStateMapper(this)).toList().toSingle();
        Preconditions5.checkNotNullExpressionValue(single,
            "from(generalPaths)\n        .flatMapSingle(this::getPathWithDescriptor)\n        .toList()\n        .toSingle()");
        return single;
    }

    private final Single<List<PathWithPathProgress>> getPathsWithProgress2(List<PathWithPathDescriptor> pathsWithDescriptor, String userId) {
        // Same gathering as for descriptors: one progress lookup per pair, results merged into a
        // list whose order may follow completion order, with the first error ending the whole
        // Single.
        Single<List<PathWithPathProgress>> single = (Single)Observable.from(pathsWithDescriptor).flatMapSingle(pathWithDescriptor -> fetchPathWithProgress(this, userId, pathWithDescriptor)).toList().toSingle();
        Preconditions5.checkNotNullExpressionValue(single,
            "from(pathsWithDescriptor)\n            .flatMapSingle { pathWithDescriptor -> getPathWithProgress(pathWithDescriptor, userId) }\n            .toList()\n            .toSingle()");
        return single;
    }

    /**
     * Target of the map in getPathWithDescriptor; it only pairs the inputs.
     */
    private static final PathWithPathDescriptor wrapPathWithDescriptor(Exercise path, CourseLesson pathDescriptor) {
        Preconditions5.checkNotNullParameter(path, "$path");
        Preconditions5.checkNotNullExpressionValue(pathDescriptor, "pathDescriptor");
        return new PathWithPathDescriptor(path, pathDescriptor);
    }

    /**
     * Target of the map in getPathWithProgress2; it drops the descriptor and keeps only the path
     * with its progress.
     */
    private static final PathWithPathProgress wrapPathWithProgress(PathWithPathDescriptor pathWithDescriptor, PathProgress lessonPathProgress) {
        Preconditions5.checkNotNullParameter(pathWithDescriptor, "$pathWithDescriptor");
        Exercise path = pathWithDescriptor.getPathValue();
        Preconditions5.checkNotNullExpressionValue(lessonPathProgress, "lessonPathProgress");

        return new PathWithPathProgress(path, lessonPathProgress);
    }

    /**
     * Package-visible static route to the private getPathWithDescriptor, taking the interactor
     * explicitly.
     */
    static final Single<PathWithPathDescriptor> fetchPathWithDescriptor(PathsWithProgressInteractor interactor, Exercise path) {
        return interactor.getPathWithDescriptor(path);
    }

    /**
     * Called for each pair by the lambda in getPathsWithProgress2, with the user id captured from
     * execute.
     */
    static final Single<PathWithPathProgress> fetchPathWithProgress(PathsWithProgressInteractor interactor, String userId, PathWithPathDescriptor pathWithDescriptor) {
        Preconditions5.checkNotNullParameter(interactor, "this$0");
        Preconditions5.checkNotNullParameter(userId, "$userId");
        Preconditions5.checkNotNullExpressionValue(pathWithDescriptor, "pathWithDescriptor");
        return interactor.getPathWithProgress2(pathWithDescriptor, userId);
    }

    /**
     * Runs the three stages in order for one user id: descriptors for all paths, then progress for
     * all pairs, then the incomplete filter. Progress loading starts only after every descriptor
     * has arrived, because toList waits for completion.
     */
    private static final Single<List<Exercise>> fetchPathsWithProgress(PathsWithProgressInteractor interactor, List<Exercise> unitLessonPaths, String userId) {
        Preconditions5.checkNotNullParameter(interactor, "this$0");
        Preconditions5.checkNotNullParameter(unitLessonPaths, "$unitLessonPaths");
        return interactor.getPathsWithDescriptor2(unitLessonPaths).flatMap(pathsWithDescriptor -> fetchProgressForPaths(interactor, userId, pathsWithDescriptor)).map(
            interactor::filterPathsWithNonEmptyProgress);
    }

    /**
     * Bridge from the flatMap in fetchPathsWithProgress to the private getPathsWithProgress2.
     */
    static final Single<List<PathWithPathProgress>> fetchProgressForPaths(PathsWithProgressInteractor interactor, String userId, List<PathWithPathDescriptor> list) {
        Preconditions5.checkNotNullParameter(interactor, "this$0");
        Preconditions5.checkNotNullExpressionValue(list, "pathsWithDescriptor");
        Preconditions5.checkNotNullExpressionValue(userId, "userId");
        return interactor.getPathsWithProgress2(list, userId);
    }

    /**
     * Immutable pair of a path and its descriptor; equality and hash use both fields.
     */
    public static final class PathWithPathDescriptor {

        private final Exercise path;
        private final CourseLesson pathDescriptor;

        public PathWithPathDescriptor(Exercise path, CourseLesson pathDescriptor) {
            Preconditions5.checkNotNullParameter(path, "path");
            Preconditions5.checkNotNullParameter(pathDescriptor, "pathDescriptor");
            this.path = path;
            this.pathDescriptor = pathDescriptor;
        }

        // Default-argument helper for copy: bits of mask select the current values.
        public static PathWithPathDescriptor copy$default(PathWithPathDescriptor self, Exercise path, CourseLesson pathDescriptor, int mask, Object unused) {
            // For example, mask 2 keeps the current descriptor and takes the passed path, and mask
            // 3 returns a new pair equal to self; the last argument is not read.
            return self.copy((mask & 1) != 0 ? self.path : path, (mask & 2) != 0 ? self.pathDescriptor : pathDescriptor);
        }

        public final Exercise getPath() {
            return path;
        }

        public final CourseLesson getPathDescriptor() {
            return pathDescriptor;
        }

        public final PathWithPathDescriptor copy(Exercise path, CourseLesson pathDescriptor) {
            Preconditions5.checkNotNullParameter(path, "path");
            Preconditions5.checkNotNullParameter(pathDescriptor, "pathDescriptor");
            return new PathWithPathDescriptor(path, pathDescriptor);
        }

        /**
         * Returns the same field as getPath; the interactor's chain reads the path through this
         * accessor.
         */
        public final Exercise getPathValue() {
            return path;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PathWithPathDescriptor)) {
                return false;
            }
            PathWithPathDescriptor other = (PathWithPathDescriptor) o;
            if (!Preconditions5.areEqual(path, other.path)) {
                return false;
            }
            if (!Preconditions5.areEqual(pathDescriptor, other.pathDescriptor)) {
                return false;
            }
            return true;
        }

        /**
         * Same field as getPathDescriptor; getPathWithProgress2 reads the lookup keys through it.
         */
        public final CourseLesson getDescriptorValue() {
            return pathDescriptor;
        }

        @Override
        public int hashCode() {
            // Combines the two field hashes as 31 times the path hash plus the descriptor hash,
            // matching equals; both fields are non-null from construction, so no null guard is
            // needed.
            return path.hashCode() * 31 + pathDescriptor.hashCode();
        }

        @Override
        public String toString() {
            return "PathWithPathDescriptor(path=" + this.path + ", pathDescriptor=" + this.pathDescriptor + ")";
        }
    }

    /**
     * Immutable pair of a path and its loaded progress; the filter reads getProgressValue and
     * returns getPathValue.
     */
    public final static class PathWithPathProgress {

        private final Exercise path;
        private final PathProgress pathProgress;

        public PathWithPathProgress(Exercise path, PathProgress pathProgress) {
            Preconditions5.checkNotNullParameter(path, "path");
            Preconditions5.checkNotNullParameter(pathProgress, "pathProgress");
            this.path = path;
            this.pathProgress = pathProgress;
        }

        // Default-argument helper for copy: bits of mask select the current values.
        public static PathWithPathProgress copy$default(PathWithPathProgress self, Exercise path, PathProgress pathProgress, int mask, Object unused) {
            // With mask 1 the current path is kept and the passed progress used; mask 0 takes both
            // passed values.
            return self.copy((mask & 1) != 0 ? self.path : path, (mask & 2) != 0 ? self.pathProgress : pathProgress);
        }

        public final Exercise getPath() {
            return path;
        }

        public final PathProgress getPathProgress() {
            return pathProgress;
        }

        public final PathWithPathProgress copy(Exercise path, PathProgress pathProgress) {
            Preconditions5.checkNotNullParameter(path, "path");
            Preconditions5.checkNotNullParameter(pathProgress, "pathProgress");
            return new PathWithPathProgress(path, pathProgress);
        }

        public final Exercise getPathValue() {
            return path;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PathWithPathProgress)) {
                return false;
            }
            PathWithPathProgress other = (PathWithPathProgress) o;
            if (!Preconditions5.areEqual(path, other.path)) {
                return false;
            }
            if (!Preconditions5.areEqual(pathProgress, other.pathProgress)) {
                return false;
            }
            return true;
        }

        public final PathProgress getProgressValue() {
            return pathProgress;
        }

        @Override
        public int hashCode() {
            // Same 31-based combination as the descriptor pair, so pairs equal by equals also hash
            // equally.
            return path.hashCode() * 31 + pathProgress.hashCode();
        }

        @Override
        public String toString() {
            return "PathWithPathProgress(path=" + this.path + ", pathProgress=" + this.pathProgress + ")";
        }
    }
}
