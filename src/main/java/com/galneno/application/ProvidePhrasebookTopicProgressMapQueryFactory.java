package com.galneno.application;

import java.util.Map;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.PhrasebookTopicProgress;
import rosetta.Preconditions2;

/**
 * Factory for the per-topic progress query, whose result maps String keys to
 * PhrasebookTopicProgress. Each get() re-reads the CursorHelper provider and calls LessonModule;
 * nothing is cached here.
 */
public final class ProvidePhrasebookTopicProgressMapQueryFactory implements Factory<CursorQuery<Map<String, PhrasebookTopicProgress>>> {
    private final ApplicationModule module;

    private final Provider<CursorHelper> provider;

    public ProvidePhrasebookTopicProgressMapQueryFactory(ApplicationModule module, Provider<CursorHelper> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ProvidePhrasebookTopicProgressMapQueryFactory create(
	ApplicationModule module, Provider<CursorHelper> provider) {
        return new ProvidePhrasebookTopicProgressMapQueryFactory(module, provider);
    }

    /**
     * Static form for callers that already hold a CursorHelper.
     */
    public static CursorQuery<Map<String, PhrasebookTopicProgress>> proxyProvidePhrasebookTopicProgressQuery(
	ApplicationModule instance,
	CursorHelper cursorHelper) {
        CursorQuery<Map<String, PhrasebookTopicProgress>> query = instance.provideTopicProgressQuery(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(query);
        return query;
    }

    @Override
    public CursorQuery<Map<String, PhrasebookTopicProgress>> get() {
        return proxyProvidePhrasebookTopicProgressQuery(module,provider.get());
    }
}
