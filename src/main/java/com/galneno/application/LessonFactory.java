/*
 * On each get(), takes a CourseRepository5 from its Provider and returns whatever DomainModule
 * builds from it.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CompletableSetAdapter;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

/**
 * Provides CompletableSetAdapter from CourseRepository5. It mirrors ProgressFactory, which yields
 * CompletableAdapter from the same input.
 */
public final class LessonFactory implements Factory<CompletableSetAdapter> {
    private final DomainModule module;
    private final Provider<CourseRepository5> sourceProvider;

    public LessonFactory(DomainModule module, Provider<CourseRepository5> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static LessonFactory create(DomainModule module, Provider<CourseRepository5> source) {
        return new LessonFactory(module, source);
    }

    /**
     * Callers that already hold a repository can use this directly.
     * DomainModule.provideCompletableSetAdapter builds the value, which
     * Preconditions2.checkNonNullProvidesReturn receives before it is returned.
     */
    public static CompletableSetAdapter provideChecked(DomainModule instance, CourseRepository5 source) {
        CompletableSetAdapter result = instance.provideCompletableSetAdapter(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CompletableSetAdapter get() {
        // A fresh repository lookup and a fresh module call happen on every call.
        return provideChecked(module, sourceProvider.get());
    }
}
