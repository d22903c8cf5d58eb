/*
 * Supplies a LessonCacheLoader by combining four dependencies through
 * AppModule.provideLessonCacheLoader: a LessonsInteractor, a LanguageRepositoryWrapper, a
 * LessonUnlockFilter and a CourseRepository3. The constructor, or its static twin create, stores
 * one Provider for each; get() resolves all four and passes them to the static
 * provideLessonCacheLoader, which makes the module call and runs
 * Preconditions2.checkNonNullProvidesReturn on the result. No state changes after construction, so
 * one factory instance can serve repeated get() calls.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CourseRepository3;
import rosetta.LanguageRepositoryWrapper;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LessonCacheLoaderFactory implements Factory<com.galneno.domain.interactor.LessonCacheLoader> {
    private final AppModule module;
    /**
     * Each Provider field pairs with one parameter of the module method; the field order here
     * matches the argument order used in get().
     */
    private final Provider<com.galneno.domain.interactor.LessonsInteractor> lessonsInteractorProvider;
    private final Provider<LanguageRepositoryWrapper> languageRepositoryProvider;
    private final Provider<com.galneno.domain.interactor.LessonUnlockFilter> unlockFilterProvider;
    private final Provider<CourseRepository3> courseRepositoryProvider;

    /**
     * No argument is checked here; a null Provider is only noticed when get() dereferences it.
     */
    public LessonCacheLoaderFactory(AppModule appModule, Provider<com.galneno.domain.interactor.LessonsInteractor> 
                         provider, 
                         Provider<LanguageRepositoryWrapper> provider2, 
                         Provider<com.galneno.domain.interactor.LessonUnlockFilter> provider3, 
                         Provider<CourseRepository3> provider4) 
    {
        this.module = appModule;
        this.lessonsInteractorProvider = provider;
        this.languageRepositoryProvider = provider2;
        this.unlockFilterProvider = provider3;
        this.courseRepositoryProvider = provider4;
    }

    public static LessonCacheLoaderFactory create(AppModule appModule, Provider<com.galneno.domain.interactor.LessonsInteractor> 
                         provider, 
                         Provider<LanguageRepositoryWrapper> provider2, 
                         Provider<com.galneno.domain.interactor.LessonUnlockFilter> provider3, 
                         Provider<CourseRepository3> provider4) 
    {
        return new LessonCacheLoaderFactory(appModule, provider, provider2, provider3, provider4);
    }

    public static com.galneno.domain.interactor.LessonCacheLoader provideLessonCacheLoader(AppModule appModule, 
                                                                        com.galneno.domain.interactor.LessonsInteractor 
                                                                        lessonsInteractor, 
                                                                        LanguageRepositoryWrapper languageRepository,
                                                                        com.galneno.domain.interactor.LessonUnlockFilter 
                                                                        unlockFilter, 
                                                                        CourseRepository3 courseRepository) 
    {
        // The unlock filter and both repositories are passed through untouched; what the loader
        // does with them is decided by AppModule.
        com.galneno.domain.interactor.LessonCacheLoader result = appModule.provideLessonCacheLoader(lessonsInteractor, 
                                                                                        languageRepository, 
                                                                                        unlockFilter, 
                                                                                        courseRepository);
        
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.domain.interactor.LessonCacheLoader get() {
        // Four provider lookups happen per call, in field order; two calls to get() therefore make
        // eight lookups and two module calls, with no caching between them.
        return provideLessonCacheLoader(module, lessonsInteractorProvider.get(), languageRepositoryProvider.get(), unlockFilterProvider.get(), courseRepositoryProvider.get());
    }
}
