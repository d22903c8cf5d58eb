/*
 * Creates a UnitFilterService through DomainModule.provideUnitFilterService, feeding it a topic
 * loader and a paged course ids interactor. get() resolves both Providers on each call, topic
 * loader first, and passes them with the module to the static provideInstance. provideInstance
 * returns the module's result after Preconditions2.checkNonNullProvidesReturn has been applied to
 * it.
 */
package com.galneno.application;

import javax.inject.Provider;

import com.galneno.domain.interactor.PagedCourseIdsInteractor;
import com.galneno.domain.interactor.UnitFilterService;

import rosetta.TopicLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class UnitFilterServiceFactory implements Factory<UnitFilterService> {
    private final DomainModule module;
    private final Provider<TopicLoader> topicLoaderProvider;
    private final Provider<PagedCourseIdsInteractor> pagedCourseIdsProvider;

    public UnitFilterServiceFactory(DomainModule module, Provider<TopicLoader> topicLoaderProvider, Provider<PagedCourseIdsInteractor> pagedCourseIdsProvider) {
        this.module = module;
        this.topicLoaderProvider = topicLoaderProvider;
        this.pagedCourseIdsProvider = pagedCourseIdsProvider;
    }

    public static UnitFilterServiceFactory create(DomainModule module, Provider<TopicLoader> topicLoaderProvider, Provider<PagedCourseIdsInteractor> pagedCourseIdsProvider) {
        return new UnitFilterServiceFactory(module, topicLoaderProvider, pagedCourseIdsProvider);
    }

    public static UnitFilterService provideInstance(DomainModule module, TopicLoader topicLoaderProvider, PagedCourseIdsInteractor pagedCourseIdsProvider) {
        // The two arguments have different types, so their order is enforced by the compiler as
        // well as by the module signature.
        UnitFilterService result = module.provideUnitFilterService(topicLoaderProvider, pagedCourseIdsProvider);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public UnitFilterService get() {
        // Nothing is reused between calls; both Providers and the module are consulted each time.
        return provideInstance(module, topicLoaderProvider.get(), pagedCourseIdsProvider.get());
    }
}
