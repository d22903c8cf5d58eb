/*
 * Rx Func1 that turns each emitted language string into the result of
 * WolfbreadPlanEligibility.flatMapLanguageEligibility, called with the bound owner and
 * TrainingPlanId.
 */
package rosetta;

import rx.functions.Func1;

public final class LanguageMapper implements Func1 {
    public final WolfbreadPlanEligibility owner;
    public final TrainingPlanId planId;

    public LanguageMapper(WolfbreadPlanEligibility wolfbreadPlanEligibility, TrainingPlanId trainingPlanId) {
        owner = wolfbreadPlanEligibility;
        planId = trainingPlanId;
    }

    @Override
    public final Object call(Object obj) {
        return WolfbreadPlanEligibility.flatMapLanguageEligibility(owner, planId, (String) obj);
    }
}
