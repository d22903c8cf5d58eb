/*
 * Rx Func1 that hands each emitted SettingsStateBuilder, together with the captured
 * AddBookmarkInteractor, to AddBookmarkInteractor.applyLanguageBookmarkUpdate and emits whatever
 * that call returns.
 */
package com.galneno.domain.interactor;

import rx.functions.Func1;

public final class ApplyLanguageBookmarkFunc implements Func1 {
    public final AddBookmarkInteractor interactor;

    public ApplyLanguageBookmarkFunc(AddBookmarkInteractor addBookmarkInteractor) {
        this.interactor = addBookmarkInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return AddBookmarkInteractor.applyLanguageBookmarkUpdate(interactor, (SettingsState.SettingsStateBuilder) obj);
    }
}
