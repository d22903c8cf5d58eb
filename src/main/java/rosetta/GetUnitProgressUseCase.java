/*
 * Resolves a lesson's progress by chaining rx Singles: the request's unit and course ids go to one
 * interactor, its result is flat-mapped through SkuFilterFunc built with this use case, and the
 * emitted list is searched for a matching entry. Request is a value object whose equals, hashCode
 * and toString all cover the same three fields. The static bridge methods expose the private
 * mapping and search steps to other classes in the package, and the search always yields a
 * PathProgress, falling back to PathProgress.EMPTY.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.course.domain.model.PathProgress;
import com.galneno.course.domain.model.Unit;
import com.galneno.domain.interactor.CourseListLoader;
import com.galneno.domain.interactor.CourseSwitchInteractor;
import com.galneno.domain.interactor.SingleUseCase;

import java.util.Iterator;
import java.util.List;

import rx.Single;
import rx.functions.Func1;

/**
 * Loads a unit, then its lesson progress list, and emits the general-path entry for the requested
 * lesson index, or PathProgress.EMPTY when none matches.
 */
public final class GetUnitProgressUseCase implements SingleUseCase<GetUnitProgressUseCase.Request, PathProgress> {

    /**
     * Asked first, with a CourseSwitchInteractor.Request built from the request's unit id and
     * course id.
     */
    private final CourseSwitchInteractor getUnitUseCase;

    /**
     * Turns a Unit into a Single of PathProgress list inside mapToUnitProgress.
     */
    private final CourseListLoader getUnitProgressUseCase;

    /**
     * Immutable key for one lookup; the lessonIndex is compared against PathProgress.lessonNumber
     * when searching.
     */
    public static final class Request {
        private final String courseId;
        private final int lessonIndex;
        private final String unitId;

        /**
         * Argument order is unitId, lessonIndex, courseId; a null unitId or courseId throws here,
         * so the getters and hashCode never meet null ids.
         */
        public Request(String unitId, int lessonIndex, String courseId) {
            Intrinsics.checkNotNullParameter(unitId, "unitId");
            Intrinsics.checkNotNullParameter(courseId, "courseId");
            this.unitId = unitId;
            this.lessonIndex = lessonIndex;
            this.courseId = courseId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Request)) {
                return false;
            }
            Request request = (Request) obj;
            // The fields compared here are the same ones hashCode mixes, so equal requests always
            // hash alike.
            return Intrinsics.areEqual(this.unitId, request.unitId) && this.lessonIndex == request.lessonIndex && Intrinsics.areEqual(this.courseId, request.courseId);
        }

        public final String getCourseId() {
            return this.courseId;
        }

        public final int getLessonIndex() {
            return this.lessonIndex;
        }

        public final String getUnitId() {
            return this.unitId;
        }

        @Override
        public int hashCode() {
            // Standard 31-multiplier mix; for example unitId "a" (hash 97), lessonIndex 2 and
            // courseId "b" (hash 98) give (97*31+2)*31+98 = 93417.
            return (((this.unitId.hashCode() * 31) + Integer.hashCode(this.lessonIndex)) * 31) + this.courseId.hashCode();
        }

        @Override
        public String toString() {
            String unitId = this.unitId;
            int lessonIndex = this.lessonIndex;
            String courseId = this.courseId;
            return "Request(unitId=" + unitId + ", lessonIndex=" + lessonIndex + ", courseId=" + courseId + ")";
        }
    }

    public GetUnitProgressUseCase(CourseSwitchInteractor getUnitUseCase, CourseListLoader getUnitProgressUseCase) {
        Intrinsics.checkNotNullParameter(getUnitUseCase, "getUnitUseCase");
        Intrinsics.checkNotNullParameter(getUnitProgressUseCase, "getUnitProgressUseCase");
        this.getUnitUseCase = getUnitUseCase;
        this.getUnitProgressUseCase = getUnitProgressUseCase;
    }

    /**
     * Throws instead of returning if the loader hands back a null Single, so callers can chain on
     * the result directly.
     */
    private final Single<List<PathProgress>> mapToUnitProgress(Unit unit) {
        Single<List<PathProgress>> single = this.getUnitProgressUseCase.execute(unit);
        Intrinsics.checkNotNullExpressionValue(single, "getUnitProgressUseCase.execute(unit)");
        return single;
    }

    /**
     * Returns the first entry that is a general path with the requested lesson index. An empty
     * list or no match yields PathProgress.EMPTY, never null. Elements are cast to PathProgress.
     */
    private static final PathProgress findPathProgress(Request request, List list) {
        Intrinsics.checkNotNullParameter(request, "$request");
        Intrinsics.checkNotNullExpressionValue(list, "pathsProgress");
        Iterator it = list.iterator();
        Object found = null;
        // Walks the list in order and stops at the first hit; with lessonIndex 2 and entries
        // (general, 1), (not general, 2), (general, 2), only the third passes both checks and is
        // returned.
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                // Each element is cast before testing, so a list holding anything other than
                // PathProgress fails with ClassCastException.
                PathProgress lessonPathProgress = (PathProgress) next;
                if (lessonPathProgress.isGeneral() && lessonPathProgress.lessonNumber == request.getLessonIndex()) {
                    found = next;
                    break;
                }
            } else {
                break;
            }
        }
        PathProgress pathProgress = (PathProgress) found;
        return pathProgress == null ? PathProgress.EMPTY : pathProgress;
    }

    /**
     * Static bridge to the private mapToUnitProgress so code outside this class can call it with
     * an explicit instance.
     */
    public static Single toUnitProgress(GetUnitProgressUseCase useCase, Unit unit) {
        return useCase.mapToUnitProgress(unit);
    }

    /**
     * Static bridge to the private search, used by the map step in execute.
     */
    public static PathProgress pathProgressFor(Request request, List list) {
        return findPathProgress(request, list);
    }

    @Override
    public Single<PathProgress> execute(final Request request) {
        Intrinsics.checkNotNullParameter(request, "request");
        // The anonymous Func1 captures the request so the final map step can compare each list
        // entry against its lesson index; the whole chain runs only when the returned Single is
        // subscribed to.
        Single<PathProgress> single = this.getUnitUseCase.execute(new CourseSwitchInteractor.Request(request.getUnitId(), request.getCourseId())).flatMap(new SkuFilterFunc(this)).map(new Func1() {
            @Override
            public final Object call(Object obj) {
                return GetUnitProgressUseCase.pathProgressFor(request, (List) obj);
            }
        });
        // Throws with this text as the message if the chain produced a null Single.
        Intrinsics.checkNotNullExpressionValue(single, "getUnitUseCase.execute(GetUnitUseCase.Request(request.unitId, request.courseId))\n            .flatMap(::mapToUnitProgress)\n            .map { pathsProgress ->\n                pathsProgress.find { pathProgress ->\n                    pathProgress.isGeneralPath && pathProgress.lessonIndex == request.lessonIndex\n                } ?: LessonPathProgress.EMPTY\n            }");
        return single;
    }
}
