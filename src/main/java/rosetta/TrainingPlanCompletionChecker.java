/*
 * Answers whether the active training plan has all its learning items passed.
 * isActivePlanCompleted loads the active plan and flat-maps it through MapFunction.
 * isPlanCompleted fetches progress for the plan's learning items, streams them one by one and
 * looks for the first one not passed. The static checkPlanCompletion gives code outside the class
 * a route to that private check.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import java.util.List;

import rx.Observable;
import rx.Single;

public final class TrainingPlanCompletionChecker
{
    private final LearningItemLoader activePlanUseCase;
    private final TrainingPlanItemProgressInteractor learningItemsUseCase;
    
    public TrainingPlanCompletionChecker(final LearningItemLoader activePlanUseCase, final TrainingPlanItemProgressInteractor learningItemsUseCase) {
        this.activePlanUseCase = activePlanUseCase;
        this.learningItemsUseCase = learningItemsUseCase;
    }
    
    /**
     * An EMPTY plan counts as not completed and no progress is queried. firstOrDefault stops at
     * the first false and emits TRUE when none arrives, so a plan with an empty item list reports
     * completed.
     */
    private final Single<Boolean> isPlanCompleted(final TrainingPlan trainingPlan) {
        if (trainingPlan == TrainingPlan.EMPTY) {
            return Single.just(Boolean.FALSE);
        }
        // false at the first unfinished item, true when every item is completed
        return this.learningItemsUseCase.execute(new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest(trainingPlan.getLearningItems())).flatMapObservable(TrainingPlanCompletionChecker::toItemObservable).map(TrainingPlanCompletionChecker::itemCompletedStatus).firstOrDefault(Boolean.TRUE, TrainingPlanCompletionChecker::isFalse).toSingle();
    }
    
    private static Observable<TrainingPlanLearningItemWithProgress> toItemObservable(final List<TrainingPlanLearningItemWithProgress> items) {
        return Observable.from(items);
    }
    
    static Boolean itemCompletedStatus(final TrainingPlanLearningItemWithProgress item) {
        return item.getItemProgress().isPassed();
    }
    
    static Single<Boolean> checkPlanCompletion(final TrainingPlanCompletionChecker checker, final TrainingPlan trainingPlan) {
        return checker.isPlanCompleted(trainingPlan);
    }
    
    /**
     * Intrinsics.areEqual compares null-safely, so a null status is not taken as false.
     */
    private static Boolean isFalse(final Boolean completed) {
        return Intrinsics.areEqual(completed, Boolean.FALSE);
    }
    
    public Single<Boolean> isActivePlanCompleted() {
        return this.activePlanUseCase.load().flatMap(new MapFunction(this));
    }
}
