/*
 * Each get() draws a CourseRepository5 from its Provider and has DomainModule turn it into a
 * CompletableAdapter.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CompletableAdapter;
import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.CourseRepository5;

/**
 * Supplies CompletableAdapter built on CourseRepository5. AudioCompanionLessonsInteractorFactory, ReportFactory and
 * LessonFactory take the same single CourseRepository5 input.
 */
public final class ProgressFactory implements Factory<CompletableAdapter> {
    private final DomainModule module;
    private final Provider<CourseRepository5> sourceProvider;

    public ProgressFactory(DomainModule module, Provider<CourseRepository5> sourceProvider) {
        this.module = module;
        this.sourceProvider = sourceProvider;
    }

    public static ProgressFactory create(DomainModule module, Provider<CourseRepository5> source) {
        return new ProgressFactory(module, source);
    }

    /**
     * Usable without providers when a repository is already at hand. The module's
     * CompletableAdapter goes through Preconditions2.checkNonNullProvidesReturn and is then
     * returned unchanged.
     */
    public static CompletableAdapter provideChecked(DomainModule instance, CourseRepository5 source) {
        CompletableAdapter result = instance.provideCompletableAdapter(source);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public CompletableAdapter get() {
        // No adapter is cached, so two calls can return different objects if the module or
        // provider builds new ones.
        return provideChecked(module, sourceProvider.get());
    }
}
