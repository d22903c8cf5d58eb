/*
 * Func1 that takes a Boolean from the stream and, together with the bound use case and request,
 * passes it to UnlockedUnitLessonsUseCase.unlockIfLanguageUnlocked, returning whatever that
 * yields.
 */
package rosetta;

import rx.functions.Func1;

public final class FilterBooleanFunc implements Func1 {
    public final UnlockedUnitLessonsUseCase presenter;
    public final UnlockedUnitLessonsUseCase.Request option;

    public FilterBooleanFunc(UnlockedUnitLessonsUseCase unlockedUnitLessonsUseCase, UnlockedUnitLessonsUseCase.Request request) {
        this.presenter = unlockedUnitLessonsUseCase;
        this.option = request;
    }

    @Override
    public final Object call(Object obj) {
        return UnlockedUnitLessonsUseCase.unlockIfLanguageUnlocked(this.presenter, this.option, (Boolean) obj);
    }
}
