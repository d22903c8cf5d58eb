/*
 * Stateless shared Func1 that casts its input to CueGroup and passes it to
 * LearningDataRepository.GraphAdapterBuilder; any other input type throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class StateMapper2 implements Func1 {
    public static final StateMapper2 INSTANCE = new StateMapper2();

    private StateMapper2() {
    }

    @Override
    public final Object call(Object obj) {
        return LearningDataRepository.GraphAdapterBuilder((CueGroup) obj);
    }
}
