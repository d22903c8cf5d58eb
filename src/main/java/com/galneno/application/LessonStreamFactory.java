/*
 * Supplies a CursorQuery<CueGroup> by handing a CursorHelper, resolved on each get() call, to
 * ApplicationModule.provideActsQueryLoader. The module's query is returned after the
 * Preconditions2 call.
 */
package com.galneno.application;

import rosetta.Preconditions2;
import rosetta.CursorHelper;
import rosetta.CueGroup;
import rosetta.CursorQuery;
import rosetta.Factory;

public final class LessonStreamFactory implements Factory<CursorQuery<CueGroup>> {
    private final javax.inject.Provider<CursorHelper> cursorHelperProvider;
    private final ApplicationModule module;

    public LessonStreamFactory(ApplicationModule module, javax.inject.Provider<CursorHelper> cursorHelperProvider) {
        this.module = module;
        this.cursorHelperProvider = cursorHelperProvider;
    }

    public static LessonStreamFactory create(ApplicationModule lessonModule, javax.inject.Provider<CursorHelper> provider) {
        return new LessonStreamFactory(lessonModule, provider);
    }

    /**
     * Static path for callers already holding a CursorHelper. It adds no state and returns the
     * same object the module produced.
     */
    public static CursorQuery<CueGroup> provideLessonStream(ApplicationModule lessonModule, CursorHelper cursorHelper) {
        CursorQuery<CueGroup> provideCueGroupQuery = lessonModule.provideActsQueryLoader(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(provideCueGroupQuery);
        return provideCueGroupQuery;
    }

    @Override
    public CursorQuery<CueGroup> get() {
        // Each call fetches the helper again and asks the module for a query again.
        return provideLessonStream(this.module, this.cursorHelperProvider.get());
    }
}
