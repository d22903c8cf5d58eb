/*
 * Untyped two-argument function that creates a session from the save parameters fixed at
 * construction, taking a locale tag as the first input and a string as the second.
 */
package com.galneno.domain.interactor;

import rosetta.LocaleTag;

import rx.functions.Func2;

public final class ItemSelectFunc implements Func2 {
    public final SessionSaveUseCase owner;
    public final SessionSaveUseCase.SessionSaveParams item;

    public ItemSelectFunc(SessionSaveUseCase owner, SessionSaveUseCase.SessionSaveParams item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object call(Object p, Object p2) {
        return owner.createSession(item, (LocaleTag) p, (String) p2);
    }
}
