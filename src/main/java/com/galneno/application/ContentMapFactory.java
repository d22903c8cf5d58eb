/*
 * Supplies CursorQuery objects over a map from String keys to PhrasebookActProgress, built by
 * module.provideActProgressLoader from a CursorHelper that networkProvider supplies. The static
 * provideContentMap does the module call and the null check, and get only fetches its input and
 * delegates.
 */
package com.galneno.application;

import java.util.Map;

import javax.inject.Provider;

import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.PhrasebookActProgress;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ContentMapFactory implements Factory<CursorQuery<Map<String, PhrasebookActProgress>>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> networkProvider;

    public ContentMapFactory(ApplicationModule module, Provider<CursorHelper> networkProvider) {
        this.module = module;
        this.networkProvider = networkProvider;
    }

    public static ContentMapFactory create(ApplicationModule module, Provider<CursorHelper> networkProvider) {
        return new ContentMapFactory(module,  networkProvider);
    }

    /**
     * Callable on its own by code that already holds a module and a CursorHelper, giving the same
     * checked result without building the factory.
     */
    public static CursorQuery<Map<String, PhrasebookActProgress>> provideContentMap(ApplicationModule module, CursorHelper network) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideActProgressLoader(network));
    }

    @Override
    public CursorQuery<Map<String, PhrasebookActProgress>> get() {
        // No caching here; each get() pulls a CursorHelper and calls module.provideActProgressMap
        // again, passing the result through Preconditions2.checkNonNullProvidesReturn.
        return provideContentMap(this.module,  this.networkProvider.get());
    }
}
