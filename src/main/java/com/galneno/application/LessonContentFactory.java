package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseModelOperations;
import rosetta.CursorHelper;
import rosetta.CursorQuery;
import rosetta.Factory;
import rosetta.Language;
import rosetta.Preconditions2;

/**
 * Supplies a CursorQuery of Language, built by LessonModule.provideCurriculumCache from a
 * CursorHelper and CourseModelOperations.
 */
public final class LessonContentFactory implements Factory<CursorQuery<Language>> {
    private final LessonModule module;
    private final Provider<CursorHelper> sourceProvider;
    private final Provider<CourseModelOperations> dependencyProvider;

    public LessonContentFactory(LessonModule module, Provider<CursorHelper> sourceProvider, Provider<CourseModelOperations> dependencyProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
        this.dependencyProvider = dependencyProvider;
    }

    public static LessonContentFactory create(LessonModule module, Provider<CursorHelper> source, Provider<CourseModelOperations> dependency) {
        return new LessonContentFactory(module, source, dependency);
    }

    public static CursorQuery<Language> provideChecked(LessonModule instance, CursorHelper source, CourseModelOperations dependency) {
        CursorQuery<Language> result = instance.provideCurriculumCache(source, dependency);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CursorQuery<Language> get() {
        // Both providers are resolved on every call, in the order the module method takes them,
        // and the module is asked again each time.
        return provideChecked(module, sourceProvider.get(), dependencyProvider.get());
    }
}
