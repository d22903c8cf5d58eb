package com.galneno.domain.interactor.trainingplan.trainingplanlearningitems;

/**
 * Built by DomainModule from the collaborators it is given, which it keeps.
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
}
