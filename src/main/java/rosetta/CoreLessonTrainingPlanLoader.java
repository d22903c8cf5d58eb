/*
 * Loads a training plan in two steps. First it runs the course-sections availability use case, and
 * then it passes the emitted Boolean, the plan id and the default training plan to the
 * repository's getTrainingPlan. The repository call sits inside flatMap, so it starts only after
 * the Boolean arrives, and it never runs if the first Single fails.
 */
package rosetta;

import com.galneno.domain.interactor.CourseSectionsAvailability;
import com.galneno.domain.interactor.SingleUseCase;

import rx.Single;

public final class CoreLessonTrainingPlanLoader implements SingleUseCase<TrainingPlanId, TrainingPlan> {

    private final CourseSectionsAvailability coreLessonChunkingUseCase;
    private final TrainingPlanRepository2 trainingPlanRepository;

    public CoreLessonTrainingPlanLoader(CourseSectionsAvailability isCoreLessonChunkingFeatureEnabledUseCase, TrainingPlanRepository2 trainingPlanRepository) {
        Preconditions5.checkNotNullParameter(isCoreLessonChunkingFeatureEnabledUseCase, "isCoreLessonChunkingFeatureEnabledUseCase");
        Preconditions5.checkNotNullParameter(trainingPlanRepository, "trainingPlanRepository");
        this.coreLessonChunkingUseCase = isCoreLessonChunkingFeatureEnabledUseCase;
        this.trainingPlanRepository = trainingPlanRepository;
    }

    @Override
    public Single<TrainingPlan> execute(TrainingPlanId trainingPlanId) {
        Preconditions5.checkNotNullParameter(trainingPlanId, "trainingPlanId");
        // BooleanFunc captures this loader and the requested id, so each emitted Boolean is paired
        // with the id from this call.
        Single flatMap = coreLessonChunkingUseCase.execute().flatMap(new BooleanFunc(this, trainingPlanId));
        Preconditions5.checkNotNullExpressionValue(flatMap, "isCoreLessonChunkingFeatureEnabledUseCase.execute()\n            .flatMap { trainingPlanRepository.getTrainingPlan(trainingPlanId, EMPTY_TRAINING_PLAN, it) }");
        return flatMap;
    }

    private static final Single loadTrainingPlan(CoreLessonTrainingPlanLoader coreLessonTrainingPlanLoader, TrainingPlanId trainingPlanId, Boolean bool) {
        Preconditions5.checkNotNullParameter(coreLessonTrainingPlanLoader, "this$0");
        Preconditions5.checkNotNullParameter(trainingPlanId, "$trainingPlanId");
        TrainingPlanRepository2 trainingPlanRepository2 = coreLessonTrainingPlanLoader.trainingPlanRepository;
        // The default plan is fetched again for each emitted Boolean and passed along as the
        // repository's fallback argument.
        TrainingPlan defaultTrainingPlan = DefaultTrainingPlan.getDefaultTrainingPlan();
        // The Boolean from the availability use case is checked for null before it reaches the
        // repository.
        Preconditions5.checkNotNullExpressionValue(bool, "it");
        return trainingPlanRepository2.getTrainingPlan(trainingPlanId, defaultTrainingPlan, bool);
    }

    /**
     * Public static entry point to the private loadTrainingPlan. The arguments are forwarded
     * unchanged.
     */
    public static Single requestTrainingPlan(CoreLessonTrainingPlanLoader loader, TrainingPlanId trainingPlanId, Boolean bool) {
        return loadTrainingPlan(loader, trainingPlanId, bool);
    }
}
