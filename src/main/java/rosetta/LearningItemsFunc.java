/*
 * Stateless singleton Rx function that wraps each emitted List in a new
 * TrainingPlanProgressRequest; any value that is not a List or null fails the cast.
 */
package rosetta;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.TrainingPlanItemProgressInteractor;

import java.util.List;

import rx.functions.Func1;

public final class LearningItemsFunc implements Func1 {
    public static final LearningItemsFunc instance = new LearningItemsFunc();

    private LearningItemsFunc() {}

    @Override
    public final Object call(Object arg) {
        return new TrainingPlanItemProgressInteractor.TrainingPlanProgressRequest((List)arg);
    }
}
