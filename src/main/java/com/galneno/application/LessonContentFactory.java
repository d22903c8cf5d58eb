/*
 * Yields a CursorQuery over ActRecord from ApplicationModule.provideCurriculumRepository. It feeds
 * that method a CursorHelper and a CourseModelOperations, each taken from its own Provider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.ActRecord;
import rosetta.Preconditions2;

public final class LessonContentFactory implements Factory<CursorQuery<ActRecord>> {
    private final ApplicationModule module;
    private final Provider<CursorHelper> sourceProvider;
    private final Provider<CourseModelOperations> dependencyProvider;

    public LessonContentFactory(ApplicationModule module, Provider<CursorHelper> sourceProvider, Provider<CourseModelOperations> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static LessonContentFactory create(ApplicationModule module, Provider<CursorHelper> source, Provider<CourseModelOperations> dependency) {
        return new LessonContentFactory(module, source, dependency);
    }

    /**
     * The CursorHelper comes first and the CourseModelOperations second, as the module method
     * takes them. The result is passed to Preconditions2.checkNonNullProvidesReturn and then
     * returned unchanged.
     */
    public static CursorQuery<ActRecord> provideChecked(ApplicationModule instance, CursorHelper source, CourseModelOperations dependency) {
        CursorQuery<ActRecord> result = instance.provideCurriculumRepository(source, dependency);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CursorQuery<ActRecord> get() {
        // Nothing is cached: every call queries both providers, in field order, and then calls the
        // module again.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get());
    }
}
