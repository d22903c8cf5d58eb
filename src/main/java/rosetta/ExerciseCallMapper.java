/*
 * Rx function bound to a CourseDataInteractor and a PhrasebookSessionKey. Each call casts its
 * input to CourseRequest and returns interactor.loadPlans for the fixed key and that request.
 */
package rosetta;

import rx.functions.Func1;

public final class ExerciseCallMapper implements Func1 {
    public final CourseDataInteractor interactor;
    public final PhrasebookSessionKey sessionKey;

    public ExerciseCallMapper(CourseDataInteractor interactor, PhrasebookSessionKey sessionKey) {
        this.interactor = interactor;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object call(Object value) {
        return interactor.loadPlans(sessionKey, (CourseRequest) value);
    }
}
