/*
 * RxJava Func1 that captures a use case and a skill level and maps each String it receives through
 * TrainingPlanLevelUseCase.fetchDetailsStatic with both.
 */
package rosetta;

import rx.functions.Func1;

public final class LookupFunc implements Func1 {

    public final SkillLevel skillLevel;
    public final TrainingPlanLevelUseCase useCase;


    public LookupFunc(TrainingPlanLevelUseCase useCase, SkillLevel skillLevel) {
        this.useCase = useCase;
        this.skillLevel = skillLevel;
    }

    @Override
    public final Object call(Object value) {
        // Any input that is not a String throws ClassCastException.
        return TrainingPlanLevelUseCase.fetchDetailsStatic(this.useCase, this.skillLevel, (String)value);
    }
}
