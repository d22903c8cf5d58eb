package rosetta;

import rx.functions.Func1;

public final class ResultFunc implements Func1 {

    public final CoreLessonTrainingPlanLoader interactor;

    public ResultFunc(CoreLessonTrainingPlanLoader interactor) {
        this.interactor = interactor;
    }

    /**
     * Raw Func1 adapter; a non-TrainingPlanId input throws ClassCastException.
     */
    @Override
    public final Object call(Object obj) {
        return interactor.execute((TrainingPlanId) obj);
    }
}
