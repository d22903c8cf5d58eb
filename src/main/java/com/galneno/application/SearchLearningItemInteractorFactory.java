/*
 * Supplies a SearchLearningItemInteractor made by DomainModule.provideSearchLearningItemInteractor
 * from one LearningItemLoader. get() resolves the loader Provider each time and routes it through
 * the static provideInstance. provideInstance applies Preconditions2.checkNonNullProvidesReturn to
 * the module's result before returning it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.trainingplan.trainingplanlearningitems.SearchLearningItemInteractor;

import rosetta.LearningItemLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SearchLearningItemInteractorFactory implements Factory<SearchLearningItemInteractor> {
    private final DomainModule module;
    private final Provider<LearningItemLoader> learningItemLoaderProvider;

    public SearchLearningItemInteractorFactory(DomainModule module, Provider<LearningItemLoader> learningItemLoaderProvider) {
        this.module = module;
        this.learningItemLoaderProvider = learningItemLoaderProvider;
    }

    public static SearchLearningItemInteractorFactory create(DomainModule module, Provider<LearningItemLoader> learningItemLoaderProvider) {
        return new SearchLearningItemInteractorFactory(module, learningItemLoaderProvider);
    }

    public static SearchLearningItemInteractor provideInstance(DomainModule module, LearningItemLoader learningItemLoaderProvider) {
        // The loader is the only value passed; everything else about the interactor is decided
        // inside the module method.
        SearchLearningItemInteractor result = module.provideSearchLearningItemInteractor(learningItemLoaderProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public SearchLearningItemInteractor get() {
        return provideInstance(module, learningItemLoaderProvider.get());
    }
}
