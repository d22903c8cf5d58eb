/*
 * Defers a call to TrainingPlanRepository.process as an rx Action0. The repository, key and
 * properties object are captured at construction and passed unchanged each time call runs.
 */
package rosetta;

import rx.functions.Action0;

public final class PresenterInvoker implements Action0 {
    public final TrainingPlanRepository presenter;
    public final String key;
    public final TrainingPlanActiveDayPropertiesWithLanguageId callback;

    public PresenterInvoker(TrainingPlanRepository presenter, String key, TrainingPlanActiveDayPropertiesWithLanguageId callback) {
        this.presenter = presenter;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void call() {
         presenter.process(key, callback);
    }
}
