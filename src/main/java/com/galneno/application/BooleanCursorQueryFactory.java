/*
 * Provides a CursorQuery<Boolean> by resolving a CursorHelper and passing it to
 * ApplicationModule.provideBooleanSource; get() and the static provideBooleanCursorQuery share
 * that path.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;

public final class BooleanCursorQueryFactory implements Factory<CursorQuery<Boolean>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> cursorHelperProvider;

    public BooleanCursorQueryFactory(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
        this.module = module;
        this.cursorHelperProvider = cursorHelperProvider;
    }

    public static BooleanCursorQueryFactory create(ApplicationModule module, Provider<CursorHelper> cursorHelperProvider) {
        return new BooleanCursorQueryFactory(module, cursorHelperProvider);
    }

    /**
     * Static entry for code that already holds a CursorHelper. The result passes through Preconditions2.checkNonNullProvidesReturn.
     */
    public static CursorQuery<Boolean> provideBooleanCursorQuery(ApplicationModule module, CursorHelper cursorHelper) {
        // The module method is named provideBooleanSource while the factory's own method name
        // differs, so search by both when tracing where this value comes from.
        CursorQuery<Boolean> instance = module.provideBooleanSource(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public CursorQuery<Boolean> get() {
        // The CursorHelper is fetched on every call rather than in the constructor, so this
        // factory holds no resolved state.
        return provideBooleanCursorQuery(module, cursorHelperProvider.get());
    }
}
