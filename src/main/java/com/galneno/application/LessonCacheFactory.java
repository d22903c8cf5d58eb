/*
 * Provides a DatabaseMigration<ConfigSnapshot> built by ApplicationModule.providePathScoreResetter
 * from a CursorHelper that get() resolves on every call. The result passes through Preconditions2
 * and is returned as the module made it.
 */
package com.galneno.application;

import rosetta.DatabaseMigration;
import rosetta.Preconditions2;
import rosetta.ConfigSnapshot;
import rosetta.CursorHelper;
import rosetta.Factory;

public final class LessonCacheFactory implements Factory<DatabaseMigration<ConfigSnapshot>> {
    private final javax.inject.Provider<CursorHelper> cursorHelperProvider;
    private final ApplicationModule module;

    public LessonCacheFactory(ApplicationModule module, javax.inject.Provider<CursorHelper> cursorHelperProvider) {
        this.module = module;
        this.cursorHelperProvider = cursorHelperProvider;
    }

    public static LessonCacheFactory create(ApplicationModule lessonModule, javax.inject.Provider<CursorHelper> provider) {
        return new LessonCacheFactory(lessonModule, provider);
    }

    /**
     * Needs only the CursorHelper. The module alone decides how the migration uses it.
     */
    public static DatabaseMigration<ConfigSnapshot> provideLessonCache(ApplicationModule lessonModule, CursorHelper cursorHelper) {
        DatabaseMigration<ConfigSnapshot> provideResetPendingSink = lessonModule.providePathScoreResetter(cursorHelper);
        Preconditions2.checkNonNullProvidesReturn(provideResetPendingSink);
        return provideResetPendingSink;
    }

    @Override
    public DatabaseMigration<ConfigSnapshot> get() {
        // The CursorHelper is looked up on each call, because this factory never caches the
        // provider's result.
        return provideLessonCache(this.module, this.cursorHelperProvider.get());
    }
}
