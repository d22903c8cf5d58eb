package rosetta;

import rx.functions.Func1;

public final class BooleanResultMapper implements Func1 {
    public final IntroLessonPurchaseEligibility owner;

    public BooleanResultMapper(IntroLessonPurchaseEligibility introLessonPurchaseEligibility) {
        this.owner = introLessonPurchaseEligibility;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // Each emission must be a Boolean. The owner's applyEligibility produces the result.
        return IntroLessonPurchaseEligibility.applyEligibility(this.owner, (Boolean) obj);
    }
}
