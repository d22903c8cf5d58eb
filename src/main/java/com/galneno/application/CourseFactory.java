/*
 * Obtains a CursorQuery of ConfigModel from ApplicationModule.providePhrasebookTopicReader,
 * passing it a CursorHelper taken from a Provider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ConfigModel;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Preconditions2;

public final class CourseFactory implements Factory<CursorQuery<ConfigModel>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> sourceProvider;

    public CourseFactory(ApplicationModule module, Provider<CursorHelper> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static CourseFactory create(ApplicationModule module, Provider<CursorHelper> source) {
        return new CourseFactory(module, source);
    }

    /**
     * Static route for callers that already hold a CursorHelper. The module's result is passed to
     * Preconditions2.checkNonNullProvidesReturn and then returned unchanged.
     */
    public static CursorQuery<ConfigModel> provideChecked(ApplicationModule instance, CursorHelper source) {
        CursorQuery<ConfigModel> result = instance.providePhrasebookTopicReader(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CursorQuery<ConfigModel> get() {
        // Each call pulls a CursorHelper and calls the module again; no query is cached.
        return provideChecked(module, sourceProvider.get());
    }
}
