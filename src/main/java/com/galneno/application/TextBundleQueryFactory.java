/*
 * Yields a CursorQuery<TextBundle> from ApplicationModule.providePathScoreReader2, fed with a
 * CursorHelper taken from its provider on every get(). The static proxy calls the module, runs the
 * result through Preconditions2.checkNonNullProvidesReturn and returns it, so each get() reaches
 * the module again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.TextBundle;

public final class TextBundleQueryFactory implements Factory<CursorQuery<TextBundle>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> cursorHelperProvider;

    public TextBundleQueryFactory(ApplicationModule lessonModule, Provider<CursorHelper> provider) {
        this.module = lessonModule;
        this.cursorHelperProvider = provider;
    }

    public static TextBundleQueryFactory create(ApplicationModule lessonModule, Provider<CursorHelper> provider) {
        return new TextBundleQueryFactory(lessonModule, provider);
    }

    public static CursorQuery<TextBundle> proxyProvideTextBundleQuery(ApplicationModule lessonModule, CursorHelper cursorHelper) {
        // The module method's name differs from this proxy's name. The CursorQuery<TextBundle>
        // return type is what ties them together.
        CursorQuery<TextBundle> provideTextBundleQuery = lessonModule.providePathScoreReader2(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(provideTextBundleQuery);
        return provideTextBundleQuery;
    }

    @Override
    public CursorQuery<TextBundle> get() {
        return proxyProvideTextBundleQuery(this.module, this.cursorHelperProvider.get());
    }
}
