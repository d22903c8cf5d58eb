/*
 * Rx Func1 that passes each emitted SettingsStateBuilder, with the captured AddBookmarkInteractor,
 * to AddBookmarkInteractor.applyAllBookmarkUpdates and emits its result.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ApplyProgressFunc implements Func1 {
    public final AddBookmarkInteractor interactor;

    public ApplyProgressFunc(AddBookmarkInteractor addBookmarkInteractor) {
        this.interactor = addBookmarkInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return AddBookmarkInteractor.applyAllBookmarkUpdates(interactor, (SettingsState.SettingsStateBuilder) obj);
    }
}
