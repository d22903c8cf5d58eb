/*
 * Supplies ContentWriter<LessonContent2> instances built by module.provideCourseInserter. get
 * pulls a CollectionHelper from storeProvider and then a CursorHelper from networkProvider, and
 * passes them to the static provideCourseProgress, which returns the module's writer after
 * Preconditions2.checkNonNullProvidesReturn. The class holds only the module and the two
 * providers, so every get asks the module for a writer again.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentWriter;
import rosetta.CursorHelper;
import rosetta.LessonContent2;
import rosetta.Preconditions2;
import rosetta.Factory;

import com.galneno.core.utils.CollectionHelper;

public final class CourseProgressFactory implements Factory<ContentWriter<LessonContent2>> {
    private final ApplicationModule module;
    private final Provider<CollectionHelper> storeProvider;
    private final Provider<CursorHelper> networkProvider;

    public CourseProgressFactory(ApplicationModule module, Provider<CollectionHelper> storeProvider, Provider<CursorHelper> networkProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
        this.networkProvider = networkProvider;
    }

    public static CourseProgressFactory create(ApplicationModule module, Provider<CollectionHelper> storeProvider, Provider<CursorHelper> networkProvider) {
        return new CourseProgressFactory(module, storeProvider, networkProvider);
    }

    /**
     * The store comes first and the network helper second, matching provideCourseInserter's
     * parameter order.
     */
    public static ContentWriter<LessonContent2> provideCourseProgress(ApplicationModule module, CollectionHelper store, CursorHelper network) {
        return Preconditions2.checkNonNullProvidesReturn(module.provideCourseInserter(store, network));
    }

    @Override
    public ContentWriter<LessonContent2> get() {
        return provideCourseProgress(this.module, this.storeProvider.get(), this.networkProvider.get());
    }
}
