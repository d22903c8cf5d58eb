package rosetta;

import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.SingleUseCase;
import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import java.util.List;

import rx.Observable;
import rx.Single;

/**
 * Emits whether the plan has at least one learning item whose progress is completed.
 */
public final class TrainingPlanInitialProgressUseCase implements
    SingleUseCase<TrainingPlanId, Boolean> {

    /**
     * Result for a locked language; in that case the plan is never loaded.
     */
    private static final boolean DEFAULT_SHOULD_SHOW_TRAINING_PLAN_INITIAL_PROGRESS_VALUE = false;
    private final CoreLessonTrainingPlanLoader getTrainingPlanUseCase;
    private final LanguageEnabledChecker isCurrentLanguageLockedUseCase;
    private final TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase;

    public TrainingPlanInitialProgressUseCase(
        final CoreLessonTrainingPlanLoader getTrainingPlanUseCase,
        final LanguageEnabledChecker isCurrentLanguageLockedUseCase,
        final TrainingPlanItemProgressInteractor getTrainingPlanLearningItemsWithProgressUseCase) {
        this.getTrainingPlanUseCase = getTrainingPlanUseCase;
        this.isCurrentLanguageLockedUseCase = isCurrentLanguageLockedUseCase;
        this.getTrainingPlanLearningItemsWithProgressUseCase = getTrainingPlanLearningItemsWithProgressUseCase;
    }

    @Override
    public Single<Boolean> execute(final TrainingPlanId trainingPlanId) {
        // The lock state is not passed on, so the progress check always runs.
        return isCurrentLanguageLockedUseCase.checkEnabled().flatMap(
            new BooleanCombineFunc(this, trainingPlanId));
    }

    static Single<Boolean> handleAvailability(final TrainingPlanInitialProgressUseCase owner,
        final TrainingPlanId trainingPlanId, final Boolean isLanguageLocked) {
        return owner.checkIfTrainingPlanInitialProgressExists(false, trainingPlanId);
    }

    static List mapInitialProgress(final TypedTransformer items, final TrainingPlan trainingPlan) {
        return (List) items.invoke(trainingPlan);
    }

    static Observable<TrainingPlanLearningItemWithProgress> normalize(
        final List<TrainingPlanLearningItemWithProgress> items) {
        return Observable.from(items);
    }

    static Boolean isItemProgressCompletedStatic(final TrainingPlanLearningItemWithProgress item) {
        return item.getItemProgress().isPassed();
    }

    private Single<Boolean> checkIfTrainingPlanInitialProgressExists(final boolean isLanguageLocked,
        final TrainingPlanId trainingPlanId) {
        return isLanguageLocked
            ? Single.just(DEFAULT_SHOULD_SHOW_TRAINING_PLAN_INITIAL_PROGRESS_VALUE)
            : checkInitialProgressExists(trainingPlanId);
    }

    /**
     * Loads the plan, fetches progress for its items and stops at the first completed item. If no
     * item is completed, including when the list is empty, the answer comes from the progress of
     * TrainingPlanLearningItemWithProgress.DEFAULT.
     */
    private Single<Boolean> checkInitialProgressExists(final TrainingPlanId trainingPlanId) {
        return getTrainingPlanUseCase.execute(trainingPlanId)
            .map(trainingPlan -> (List) TrainingPlanItemsReference.INSTANCE.invoke(trainingPlan))
            .map(TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest::new)
            .flatMap(getTrainingPlanLearningItemsWithProgressUseCase::execute)
            .flatMapObservable(TrainingPlanInitialProgressUseCase::normalize)
            .firstOrDefault(TrainingPlanLearningItemWithProgress.DEFAULT,
                it -> it.getItemProgress().isPassed())
            .map(TrainingPlanInitialProgressUseCase::isItemProgressCompletedStatic)
            .toSingle();
    }
}
