package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps. Scores one chunk of a
 * course learning item's path.
 */
public final class GeneralPathChunkProgressUseCase {
    private final com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor;
    private final com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader;
    private final com.galneno.domain.interactor.PathChunkScoreInteractor pathScoreInteractor;
    private final rosetta.CourseModelOperations courseModelOperations;

    public GeneralPathChunkProgressUseCase(com.galneno.domain.interactor.GetUnitByIdUseCase lessonTitleInteractor, com.galneno.domain.interactor.CourseSwitchInteractor lessonIdsLoader, com.galneno.domain.interactor.PathChunkScoreInteractor pathScoreInteractor, rosetta.CourseModelOperations courseModelOperations) {
        this.lessonTitleInteractor = lessonTitleInteractor;
        this.lessonIdsLoader = lessonIdsLoader;
        this.pathScoreInteractor = pathScoreInteractor;
        this.courseModelOperations = courseModelOperations;
    }

    /**
     * The chunk's answer counts and pass threshold; the path's attempts field holds its occurrence
     * (see Exercise). A course item whose path is not in the course has no progress; chunk index -1
     * (the plan files' course items) is the whole path, scored over all its steps.
     */
    public rx.Single<rosetta.CourseLearningItemProgress> resolve(com.galneno.course.domain.model.Exercise path, int chunkIndex) {
        if (path.equals(com.galneno.course.domain.model.Exercise.EMPTY)) {
            return rx.Single.just(rosetta.CourseLearningItemProgress.getEmpty());
        }
        if (chunkIndex == -1) {
            return pathScoreInteractor.getPathStepScores(path.id, path.attempts)
                    .map(scores -> {
                        int correct = 0, incorrect = 0, skipped = 0;
                        for (rosetta.LessonElement step : scores.values()) {
                            correct += step.scoreCorrect;
                            incorrect += step.scoreIncorrect;
                            skipped += step.scoreSkipped;
                        }
                        return new rosetta.CourseLearningItemProgress(correct, incorrect, skipped, path.numChallenges, path.scoreThreshold);
                    });
        }
        return pathScoreInteractor.execute(new com.galneno.domain.interactor.PathChunkScoreInteractor.Request(path.id, path.attempts, chunkIndex))
                .map(score -> new rosetta.CourseLearningItemProgress(score.getCorrectChallengesCount(), score.getIncorrectChallengesCount(),
                        score.getSkippedChallengesCount(), score.getChallengesCount(), score.getScoreThreshold()));
    }
}
