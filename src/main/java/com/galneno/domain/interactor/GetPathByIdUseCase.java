/*
 * Loads one LessonPath by id for the current language. execute reads the current language and,
 * through PathStepFunc, passes it with the request to the course repository. The request flag
 * chooses between the full path and the path with partial acts. Request is an immutable value of a
 * path id and that flag, with value equality, mask-based copies and positional accessors. The
 * public entry points check their reference arguments with Preconditions5 before using them.
 */
package com.galneno.domain.interactor;

import rosetta.CourseRepository3;
import rosetta.CourseRequest;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonPath;
import rosetta.Preconditions5;

import rx.Single;

public final class GetPathByIdUseCase implements SingleUseCase<GetPathByIdUseCase.Request,LessonPath> {

    private final CourseRepository3 courseRepository;
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;

    public GetPathByIdUseCase(CourseRepository3 courseRepository, LanguageRepositoryWrapper getCurrentLanguageDataUseCase) {
        Preconditions5.checkParameterIsNotNull(courseRepository, "courseRepository");
        Preconditions5.checkParameterIsNotNull(getCurrentLanguageDataUseCase, "getCurrentLanguageDataUseCase");
        this.courseRepository = courseRepository;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
    }

    /**
     * For example, Request("p1", true) calls getPath("p1", languageData), and Request("p1", false)
     * calls getPathWithPartialActs("p1", languageData).
     */
    private static final Single fetchPathForLanguage(Request request, GetPathByIdUseCase useCase, CourseRequest languageData) {
        Preconditions5.checkParameterIsNotNull(request, "$request");
        Preconditions5.checkParameterIsNotNull(useCase, "this$0");
        Preconditions5.checkParameterIsNotNull(languageData, "languageData");
        return request.getShouldGetFullActsValue() ? useCase.courseRepository.getPath(request.getPathIdValue(), languageData) : useCase.courseRepository.getPathWithPartialActs(request.getPathIdValue(), languageData);
    }

    /**
     * Public forwarder to the same choice, taking the use case explicitly for callers outside this
     * class.
     */
    public static Single loadPath(Request request, GetPathByIdUseCase useCase, CourseRequest languageData) {
        return fetchPathForLanguage(request, useCase, languageData);
    }

    @Override
    public Single<LessonPath> execute(Request request) {
        Preconditions5.checkParameterIsNotNull(request, "request");
        // Nothing is requested from the course repository until the returned Single is subscribed
        // and the language arrives.
        Single flatMap = this.getCurrentLanguageDataUseCase.getLanguage().flatMap(new PathStepFunc(request, this));
        Preconditions5.checkExpressionValueIsNotNull(flatMap, "getCurrentLanguageDataUseCase\n            .execute()\n            .flatMap { languageData: LanguageData ->\n                if (request.shouldGetFullActs) {\n                    courseRepository.getPath(request.pathId, languageData)\n                } else {\n                    courseRepository.getPathWithPartialActs(request.pathId, languageData)\n                }\n            }");
        return flatMap;
    }

    public static final class Request {
        private final String pathId;
        private final boolean shouldGetFullActs;

        public Request(String pathId, boolean shouldGetFullActs) {
            Preconditions5.checkParameterIsNotNull(pathId, "pathId");
            this.pathId = pathId;
            this.shouldGetFullActs = shouldGetFullActs;
        }

        /**
         * Bit 1 of mask keeps the existing pathId and bit 2 keeps the existing flag, instead of
         * the arguments. For example, mask 2 with pathId "p2" gives Request("p2", original flag).
         */
        public static Request copy$default(Request request, String pathId, boolean shouldGetFullActs, int mask, Object marker) {
            return request.copy((mask & 1) != 0 ? request.pathId : pathId, (mask & 2) != 0 ? request.shouldGetFullActs : shouldGetFullActs);
        }

        public final String component1() {
            return pathId;
        }

        public final boolean component2() {
            return shouldGetFullActs;
        }

        public final Request copy(String pathId, boolean shouldGetFullActs) {
            Preconditions5.checkParameterIsNotNull(pathId, "pathId");
            return new Request(pathId, shouldGetFullActs);
        }

        public final String getPathIdValue() {
            return pathId;
        }

        /**
         * Two requests are equal when pathId compares equal by value and both flags match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Request)) {
                return false;
            }
            Request other = (Request) o;
            if (!Preconditions5.areEqual(pathId, other.pathId)) {
                return false;
            }
            return shouldGetFullActs == other.shouldGetFullActs;
        }

        public final boolean getShouldGetFullActsValue() {
            return shouldGetFullActs;
        }

        @Override
        public int hashCode() {
            // The result is the pathId hash times 31, plus 1 for a true flag or 0 for false. For
            // example, pathId "a" (hash 97) with true gives 97 * 31 + 1 = 3008.
            int result = pathId.hashCode() * 31;
            int fullActs = this.shouldGetFullActs ? 1 : 0;
            return result + (fullActs != 0 ? 1 : fullActs);
        }

        @Override
        public String toString() {
            return "Request(pathId=" + pathId + ", shouldGetFullActs=" + shouldGetFullActs + ")";
        }
    }

}
