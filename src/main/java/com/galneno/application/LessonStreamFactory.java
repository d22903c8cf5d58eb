package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CursorHelper;
import rosetta.CueGroup;
import rosetta.CursorQuery;
import rosetta.Factory;

/**
 * Supplies a CursorQuery over CueGroup values, built by LessonModule from a CursorHelper.
 */
public final class LessonStreamFactory implements Factory<CursorQuery<CueGroup>> {
    private final javax.inject.Provider<CursorHelper> cursorHelperProvider;
    private final LessonModule module;

    public LessonStreamFactory(LessonModule module, javax.inject.Provider<CursorHelper> cursorHelperProvider) {
        this.module = module;
        this.cursorHelperProvider = cursorHelperProvider;
    }

    public static LessonStreamFactory create(LessonModule lessonModule, javax.inject.Provider<CursorHelper> provider) {
        return new LessonStreamFactory(lessonModule, provider);
    }

    public static CursorQuery<CueGroup> provideLessonStream(LessonModule lessonModule, CursorHelper cursorHelper) {
        CursorQuery<CueGroup> provideCueGroupQuery = lessonModule.provideCueGroupQuery(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(provideCueGroupQuery);
        return provideCueGroupQuery;
    }

    @Override
    public CursorQuery<CueGroup> get() {
        // The cursor helper is fetched per call, and this factory holds no query of its own
        // between calls.
        return provideLessonStream(this.module, this.cursorHelperProvider.get());
    }
}
