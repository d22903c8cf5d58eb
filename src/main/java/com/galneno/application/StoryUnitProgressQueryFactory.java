/*
 * Produces a CursorQuery<StoryUnitProgress> by passing a CursorHelper from its provider to
 * ApplicationModule.provideStoriesUnitProgressQuery. get() forwards to the static proxy, which
 * calls the module, runs the result through Preconditions2.checkNonNullProvidesReturn and returns
 * it. The provider and the module are both called again on every get().
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.StoryUnitProgress;

public final class StoryUnitProgressQueryFactory implements Factory<CursorQuery<StoryUnitProgress>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> cursorHelperProvider;

    public StoryUnitProgressQueryFactory(ApplicationModule lessonModule, Provider<CursorHelper> provider) {
        this.module = lessonModule;
        this.cursorHelperProvider = provider;
    }

    public static StoryUnitProgressQueryFactory create(ApplicationModule lessonModule, Provider<CursorHelper> provider) {
        return new StoryUnitProgressQueryFactory(lessonModule, provider);
    }

    /**
     * The module method called is provideStoriesUnitProgressQuery. It is matched to this proxy by
     * its CursorQuery<StoryUnitProgress> return type, not by name.
     */
    public static CursorQuery<StoryUnitProgress> proxyProvideStoryUnitProgressQuery(ApplicationModule lessonModule, CursorHelper cursorHelper) {
        CursorQuery<StoryUnitProgress> provideStoryUnitProgressQuery = lessonModule.provideStoriesUnitProgressQuery(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(provideStoryUnitProgressQuery);
        return provideStoryUnitProgressQuery;
    }

    @Override
    public CursorQuery<StoryUnitProgress> get() {
        return proxyProvideStoryUnitProgressQuery(this.module, this.cursorHelperProvider.get());
    }
}
