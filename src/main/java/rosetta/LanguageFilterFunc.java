package rosetta;

import rx.functions.Func1;

/**
 * Selects the units for the captured key with the flag that arrives (CourseUnitsInteractor);
 * input that is not a Boolean throws ClassCastException.
 */
public final class LanguageFilterFunc implements Func1 {
    public final CourseUnitsInteractor interactor;
    public final String key;

    public LanguageFilterFunc(CourseUnitsInteractor interactor, String key) {
        this.interactor = interactor;
        this.key = key;
    }

    @Override
    public final Object call(Object flag) {
        return interactor.selectUnitsFor(key, (Boolean) flag);
    }
}
