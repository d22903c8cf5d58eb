/*
 * Supplies a WeekLearningItemsInteractor on each get() call by resolving a
 * TrainingPlanWeekNumberUseCase and a LearningItemLoader and passing them to
 * DomainModule.provideLearningItemsSource. The module's result goes through Preconditions2 and is
 * returned unchanged.
 */
package com.galneno.application;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.WeekLearningItemsInteractor;

import rosetta.Preconditions2;
import rosetta.LearningItemLoader;
import rosetta.TrainingPlanWeekNumberUseCase;
import rosetta.Factory;

/**
 * Supplies a WeekLearningItemsInteractor built by DomainModule from a TrainingPlanWeekNumberUseCase and a
 * LearningItemLoader.
 */
public final class LearningItemsSourceFactory implements Factory<WeekLearningItemsInteractor> {
    private final DomainModule module;
    private final javax.inject.Provider<LearningItemLoader> learningItemLoaderProvider;
    private final javax.inject.Provider<TrainingPlanWeekNumberUseCase> weekNumberProvider;

    /**
     * The constructor takes the week-number provider before the loader provider, although the
     * fields are declared the other way round. Only this parameter order matters to callers such
     * as create.
     */
    public LearningItemsSourceFactory(DomainModule module, javax.inject.Provider<TrainingPlanWeekNumberUseCase> weekNumberProvider, javax.inject.Provider<LearningItemLoader> learningItemLoaderProvider) {
        this.module = module;
        this.weekNumberProvider = weekNumberProvider;
        this.learningItemLoaderProvider = learningItemLoaderProvider;
    }

    public static LearningItemsSourceFactory create(DomainModule domainModule, javax.inject.Provider<TrainingPlanWeekNumberUseCase> provider, javax.inject.Provider<LearningItemLoader> provider2) {
        return new LearningItemsSourceFactory(domainModule, provider, provider2);
    }

    /**
     * Returns the module's object directly, so DomainModule decides its lifetime and sharing, not
     * this factory.
     */
    public static WeekLearningItemsInteractor provideLearningItemsSource(DomainModule domainModule, TrainingPlanWeekNumberUseCase trainingPlanWeekNumberUseCase, LearningItemLoader learningItemLoader) {
        WeekLearningItemsInteractor provideLearningItemsSource = domainModule.provideLearningItemsSource(trainingPlanWeekNumberUseCase, learningItemLoader);
        Preconditions2.checkNonNullProvidesReturn(provideLearningItemsSource);
        return provideLearningItemsSource;
    }

    @Override
    public WeekLearningItemsInteractor get() {
        // The week-number use case is resolved before the loader. If either provider throws, no
        // interactor is built.
        return provideLearningItemsSource(this.module, this.weekNumberProvider.get(), this.learningItemLoaderProvider.get());
    }
}
