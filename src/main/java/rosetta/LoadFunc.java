/*
 * Rx function bound to a key and a TrainingPlanId. Each call casts its input to LocaleTag and
 * returns WolfbreadPlanEligibility.checkEligibility for all three.
 */
package rosetta;

import rx.functions.Func1;

public final class LoadFunc implements Func1 {
    public final String key;
    public final TrainingPlanId planId;

    public LoadFunc(String key, TrainingPlanId planId) {
        this.key = key;
        this.planId = planId;
    }

    @Override
    public final Object call(Object value) {
        return WolfbreadPlanEligibility.checkEligibility(key, planId, (LocaleTag) value);
    }
}
