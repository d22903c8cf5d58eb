/*
 * Supplies a CursorQuery<StoryInfo> by resolving a CursorHelper and passing it to
 * ApplicationModule.provideAudioIntroLessonLoader, whose result is run through
 * Preconditions2.checkNonNullProvidesReturn and returned as the query. get() repeats this on each
 * call.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.StoryInfo;

public final class ProvideStoryInfoQueryFactory implements Factory<CursorQuery<StoryInfo>> {
    private final ApplicationModule module;

    private final Provider<CursorHelper> provider;

    public ProvideStoryInfoQueryFactory(ApplicationModule module, Provider<CursorHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvideStoryInfoQueryFactory create(
	ApplicationModule module, Provider<CursorHelper> provider) {
        return new ProvideStoryInfoQueryFactory(module, provider);
    }

    public static CursorQuery<StoryInfo> proxyProvideStoryInfoQuery(ApplicationModule instance, CursorHelper cursorHelper) {
        // The module method called is provideAudioIntroLessonLoader, so changes to how the query
        // is built belong there, not in this factory.
        CursorQuery<StoryInfo> query = instance.provideAudioIntroLessonLoader(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(query);
        return query;
    }

    @Override
    public CursorQuery<StoryInfo> get() {
        return proxyProvideStoryInfoQuery(module,provider.get());
    }
}
