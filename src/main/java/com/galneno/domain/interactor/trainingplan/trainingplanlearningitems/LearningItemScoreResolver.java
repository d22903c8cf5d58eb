package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps. Scores one chunk of a
 * course learning item's path.
 */
public final class LearningItemScoreResolver {
    private final com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor;
    private final com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader;
    private final com.galneno.domain.interactor.GetPathChunkScoreUseCase pathScoreInteractor;
    private final rosetta.CourseModelOperations courseModelOperations;

    public LearningItemScoreResolver(com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor, com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader, com.galneno.domain.interactor.GetPathChunkScoreUseCase pathScoreInteractor, rosetta.CourseModelOperations courseModelOperations) {
        this.lessonTitleInteractor = lessonTitleInteractor;
        this.lessonIdsLoader = lessonIdsLoader;
        this.pathScoreInteractor = pathScoreInteractor;
        this.courseModelOperations = courseModelOperations;
    }

    /**
     * The chunk's answer counts and pass threshold; the path's attempts field holds its occurrence
     * (see Exercise). A course item whose path is not in the course has no progress.
     */
    public rx.Single<rosetta.CourseLearningItemProgress> resolve(com.galneno.course.domain.model.Exercise path, int chunkIndex) {
        if (path.equals(com.galneno.course.domain.model.Exercise.EMPTY)) {
            return rx.Single.just(rosetta.CourseLearningItemProgress.getEmpty());
        }
        return pathScoreInteractor.execute(new com.galneno.domain.interactor.GetPathChunkScoreUseCase.Request(path.id, path.attempts, chunkIndex))
                .map(score -> new rosetta.CourseLearningItemProgress(score.getCorrectChallengesCount(), score.getIncorrectChallengesCount(),
                        score.getSkippedChallengesCount(), score.getChallengesCount(), score.getScoreThreshold()));
    }
}
