/*
 * Builds an AudioCache on demand from DomainModule, which combines a LanguageRepositoryWrapper
 * with a CourseSummaryLoader. The two dependencies stay behind providers until get() runs. get()
 * then forwards them to the static provideAudioCache, so the injected and the direct path share
 * one construction step.
 */
package com.galneno.application;

import com.galneno.domain.interactor.CourseSummaryLoader;

import javax.inject.Provider;

import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.AudioCache;
import rosetta.Factory;

public final class AudioCacheFactory implements Factory<AudioCache> {
    private final DomainModule module;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider;
    /**
     * Both providers are read only in get(); the constructor just stores them.
     */
    private final Provider<CourseSummaryLoader> courseSummaryLoaderProvider;

    public AudioCacheFactory(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseSummaryLoader> courseSummaryLoaderProvider) {
        this.module = module;
        this.languageRepositoryWrapperProvider = languageRepositoryWrapperProvider;
        this.courseSummaryLoaderProvider = courseSummaryLoaderProvider;
    }

    public static AudioCacheFactory create(DomainModule module, Provider<LanguageRepositoryWrapper> languageRepositoryWrapperProvider, Provider<CourseSummaryLoader> courseSummaryLoaderProvider) {
        return new AudioCacheFactory(module, languageRepositoryWrapperProvider, courseSummaryLoaderProvider);
    }

    /**
     * Argument order matches DomainModule.provideAudioCache: wrapper first, loader second. The
     * result passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static AudioCache provideAudioCache(DomainModule module, LanguageRepositoryWrapper languageRepositoryWrapper, CourseSummaryLoader courseSummaryLoader) {
        AudioCache instance = module.provideAudioCache(languageRepositoryWrapper, courseSummaryLoader);
        // The check's return value is ignored, so the reference returned is exactly the one the
        // module built.
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public AudioCache get() {
        // Each call asks both providers afresh, wrapper before loader; whether that yields shared
        // or new instances depends on how those providers are bound.
        return provideAudioCache(module, languageRepositoryWrapperProvider.get(), courseSummaryLoaderProvider.get());
    }
}
