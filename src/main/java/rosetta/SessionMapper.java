/*
 * Stateless singleton Func1 that casts each input to CourseRequest and returns
 * TrainingPlanReminderUseCase.extractFirstNameStatic applied to it.
 */
package rosetta;

import rx.functions.Func1;

public final class SessionMapper implements Func1 {
    public static final SessionMapper INSTANCE = new SessionMapper();

    private SessionMapper() {
    }

    @Override
    public final Object call(Object obj) {
        return TrainingPlanReminderUseCase.extractFirstNameStatic((CourseRequest) obj);
    }
}
