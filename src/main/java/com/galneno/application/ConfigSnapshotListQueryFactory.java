/*
 * Builds a CursorQuery that yields a list of ConfigSnapshot values by asking an ApplicationModule
 * for it. The CursorHelper it needs comes from a provider at request time. The constructor only
 * stores its two arguments, and the helper is fetched on each get() call, not when the factory is
 * created.
 */
package com.galneno.application;

import java.util.List;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.ConfigSnapshot;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;

public final class ConfigSnapshotListQueryFactory implements Factory<CursorQuery<List<ConfigSnapshot>>> {
    private final ApplicationModule component;
    private final Provider<CursorHelper> cursorHelperProvider;

    public ConfigSnapshotListQueryFactory(final ApplicationModule lessonModule, final Provider<CursorHelper> provider) {
        super();
        this.component = lessonModule;
        this.cursorHelperProvider = provider;
    }

    public static ConfigSnapshotListQueryFactory create(final ApplicationModule lessonModule, final Provider<CursorHelper> provider) {
        return new ConfigSnapshotListQueryFactory(lessonModule, provider);
    }

    /**
     * Lets a caller that already holds a module and a helper skip the providers. The query comes
     * from the module's provideResetPendingList and is passed through Preconditions2.checkNotNull
     * before being returned.
     */
    public static CursorQuery<List<ConfigSnapshot>> provideConfigSnapshotListQuery(final ApplicationModule lessonModule, final CursorHelper cursorHelper) {
        return Preconditions2.checkNotNull(lessonModule.provideResetPendingList(cursorHelper));
    }

    @Override
    public CursorQuery<List<ConfigSnapshot>> get() {
        return provideConfigSnapshotListQuery(this.component, this.cursorHelperProvider.get());
    }
}
