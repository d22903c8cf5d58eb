/*
 * Stateless three-argument function, shared through INSTANCE. It casts its arguments to String,
 * Boolean and String and passes them to TrainingPlanReminderUseCase.createReminderDataStatic; an
 * argument of another type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func3;

public final class LanguageCombiner implements Func3 {
    public static final LanguageCombiner INSTANCE = new LanguageCombiner();

    private LanguageCombiner() {
    }

    @Override
    public final Object call(Object notificationCode, Object reminderFrequencyInfo, Object appLanguageId) {
        return TrainingPlanReminderUseCase.createReminderDataStatic((String) notificationCode, (Boolean) reminderFrequencyInfo, (String) appLanguageId);
    }

}
