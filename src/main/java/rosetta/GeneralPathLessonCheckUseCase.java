/*
 * Emits, as a Single<Boolean>, true when the step before a general-path lesson is not completed
 * and false otherwise. execute screens the request first. A request with a chunk is judged by the
 * score of its previous chunk, and one without a chunk by the progress of its whole lesson unit.
 * Each lookup is reduced to a completed flag, which is then negated.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.domain.interactor.GetPathChunkScoreUseCase;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class GeneralPathLessonCheckUseCase implements SingleUseCase<LessonPathViewModel, Boolean> {

    private final PreferenceStore userScopePreferences;
    private final GetPathChunkScoreUseCase getGeneralPathChunkScoreUseCase;
    private final GetUnitProgressUseCase isGeneralPathInLessonCompletedUseCase;
    private final PathChunkScorer generalPathChunkScoreMapper;
    private final CourseUnitSource pathScoresUtils;

    public GeneralPathLessonCheckUseCase(PreferenceStore userScopePreferences,
                                         GetPathChunkScoreUseCase getGeneralPathChunkScoreUseCase,
                                         GetUnitProgressUseCase isGeneralPathInLessonCompletedUseCase,
                                         PathChunkScorer generalPathChunkScoreMapper,
                                         CourseUnitSource pathScoresUtils) {
        Intrinsics.checkNotNullParameter(userScopePreferences, "userScopePreferences");
        Intrinsics.checkNotNullParameter(getGeneralPathChunkScoreUseCase, "getGeneralPathChunkScoreUseCase");
        Intrinsics.checkNotNullParameter(isGeneralPathInLessonCompletedUseCase, "isGeneralPathInLessonCompletedUseCase");
        Intrinsics.checkNotNullParameter(generalPathChunkScoreMapper, "generalPathChunkScoreMapper");
        Intrinsics.checkNotNullParameter(pathScoresUtils, "pathScoresUtils");

        this.userScopePreferences = userScopePreferences;
        this.getGeneralPathChunkScoreUseCase = getGeneralPathChunkScoreUseCase;
        this.isGeneralPathInLessonCompletedUseCase = isGeneralPathInLessonCompletedUseCase;
        this.generalPathChunkScoreMapper = generalPathChunkScoreMapper;
        this.pathScoresUtils = pathScoresUtils;
    }

    @Override
    public Single<Boolean> execute(LessonPathViewModel request) {
        Intrinsics.checkNotNullParameter(request, "request");

        // Requests that fail the screen get false straight away, and neither use case is queried.
        if (isCheckApplicable(request)) {
            // Completion is negated: a completed previous chunk or a passing unit gives false, and
            // an incomplete one gives true.
            return request.hasChunk() ? isPreviousChunkCompleted(request).map(GeneralPathLessonCheckUseCase::negated)
                    : isGeneralPathCompleted(request).map(GeneralPathLessonCheckUseCase::negateInverted);
        }

        return Single.just(false);
    }

    /**
     * negated and negateInverted behave identically, and both flip the flag. A null Boolean would
     * fail on unboxing.
     */
    static Boolean negated(Boolean completed) {
        return !completed;
    }

    static Boolean negateInverted(Boolean completed) {
        return !completed;
    }

    /**
     * All three conditions must hold. Evaluation stops at the first false, so preferences are read
     * only for unlocked requests that are not the first general chunk.
     */
    private boolean isCheckApplicable(LessonPathViewModel request) {
        return !request.isFirstGeneralChunk() &&
                !request.isLocked &&
                userScopePreferences.hasCompletedOnboarding();
    }

    private Single<Boolean> isGeneralPathCompleted(LessonPathViewModel request) {
        // Progress is requested by unit id, lesson index and course id. pathScoresUtils.isPassing
        // then turns that progress into a pass or fail flag.
        return isGeneralPathInLessonCompletedUseCase.execute(
                new GetUnitProgressUseCase.Request(request.unitId, request.lessonIndex, request.courseId))
                .map(pathScoresUtils::isPassing);
    }

    private Single<Boolean> isPreviousChunkCompleted(LessonPathViewModel request) {
        // Looks up the chunk just before this one under the same id and occurrence. For chunkIndex
        // 3, it asks for the score of chunk 2.
        int previousChunkIndex = request.chunkIndex - 1;

        return getGeneralPathChunkScoreUseCase.execute(
                new GetPathChunkScoreUseCase.Request(request.id, request.occurrence, previousChunkIndex))
                .map(generalPathChunkScoreMapper::isCompleted);
    }
}
