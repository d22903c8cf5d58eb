/*
 * Supplies a SettingsListLoader2 assembled by AppModule.provideSettingsListLoader from five
 * collaborators: a UserCapabilityInteractor, a SubscriptionTypeInteractor, a HasCoursesUseCase, a
 * CourseFilter and a LearningItemLoader. The constructor and create keep one Provider per
 * collaborator and resolve nothing. get() resolves all five, left to right, and delegates to the
 * static provideSettingsListLoader, which calls the module and runs
 * Preconditions2.checkNonNullProvidesReturn on the result. Code holding the five instances can
 * call that static method directly and skip the providers altogether.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LearningItemLoader;
import rosetta.CourseFilter;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SettingsListLoaderFactory implements Factory<com.galneno.domain.interactor.SettingsListLoader2> {
    private final AppModule module;
    private final Provider<com.galneno.domain.interactor.UserCapabilityInteractor> userCapabilityInteractorProvider;
    private final Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor> subscriptionTypeInteractorProvider;
    private final Provider<com.galneno.domain.interactor.HasCoursesUseCase> hasCoursesUseCaseProvider;
    private final Provider<CourseFilter> courseFilterProvider;
    /**
     * The LearningItemLoader comes through a Provider as well, so it is not requested when this
     * factory is constructed.
     */
    private final Provider<LearningItemLoader> learningItemLoaderProvider;

    /**
     * Parameters line up with the fields in declaration order; their Provider types all have
     * distinct type arguments, so swapping two fails to compile.
     */
    public SettingsListLoaderFactory(AppModule appModule, 
                         Provider<com.galneno.domain.interactor.UserCapabilityInteractor> provider, 
                         Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor> provider2, 
                         Provider<com.galneno.domain.interactor.HasCoursesUseCase> provider3, 
                         Provider<CourseFilter> provider4, 
                         Provider<LearningItemLoader> provider5) 
    {
        this.module = appModule;
        this.userCapabilityInteractorProvider = provider;
        this.subscriptionTypeInteractorProvider = provider2;
        this.hasCoursesUseCaseProvider = provider3;
        this.courseFilterProvider = provider4;
        this.learningItemLoaderProvider = provider5;
    }

    public static SettingsListLoaderFactory create(AppModule appModule, 
                         Provider<com.galneno.domain.interactor.UserCapabilityInteractor> provider, 
                         Provider<com.galneno.domain.interactor.SubscriptionTypeInteractor> provider2, 
                         Provider<com.galneno.domain.interactor.HasCoursesUseCase> provider3, 
                         Provider<CourseFilter> provider4, 
                         Provider<LearningItemLoader> provider5) 
    {
        return new SettingsListLoaderFactory(appModule, provider, provider2, provider3, provider4, provider5);
    }

    /**
     * Takes resolved instances instead of providers; its only other input is the AppModule that
     * builds the loader.
     */
    public static com.galneno.domain.interactor.SettingsListLoader2 
        provideSettingsListLoader(AppModule appModule, 
                  com.galneno.domain.interactor.UserCapabilityInteractor userCapabilityInteractor, 
                  com.galneno.domain.interactor.SubscriptionTypeInteractor subscriptionTypeInteractor, 
                  com.galneno.domain.interactor.HasCoursesUseCase hasCoursesUseCase, 
                  CourseFilter courseFilter, 
                  LearningItemLoader learningItemLoader) 
    {
        // The five collaborators reach the module in the order received; the factory does not look
        // at or combine them itself.
        com.galneno.domain.interactor.SettingsListLoader2 result = appModule.provideSettingsListLoader(userCapabilityInteractor,
                                                                                            subscriptionTypeInteractor,
                                                                                            hasCoursesUseCase,
                                                                                            courseFilter,
                                                                                            learningItemLoader);
        
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.domain.interactor.SettingsListLoader2 get() {
        // Five provider lookups precede the module call on every invocation; if, say, the course
        // filter lookup throws, the learning item loader is never requested and no loader is
        // built.
        return provideSettingsListLoader(module, 
                            userCapabilityInteractorProvider.get(), 
                            subscriptionTypeInteractorProvider.get(), 
                            hasCoursesUseCaseProvider.get(), 
                            courseFilterProvider.get(), 
                            learningItemLoaderProvider.get());
    }
}
