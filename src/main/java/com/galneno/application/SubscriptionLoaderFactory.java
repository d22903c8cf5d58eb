/*
 * Supplies a SubscriptionLoader built by AppModule.provideSubscriptionLoader from a
 * CourseRepository4, a VoiceSettingsLoader and a CurrentLanguageIdentifier. The constructor and
 * create store one Provider for each input; get() resolves the three, in that order, and delegates
 * to the static provideSubscriptionLoader, which makes the module call and runs
 * Preconditions2.checkNonNullProvidesReturn on the result. No state changes after construction.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.CurrentLanguageIdentifier;
import rosetta.CourseRepository4;
import rosetta.VoiceSettingsLoader;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SubscriptionLoaderFactory implements Factory<com.galneno.domain.interactor.SubscriptionLoader> {
    private final AppModule module;
    private final Provider<CourseRepository4> courseRepositoryProvider;
    private final Provider<VoiceSettingsLoader> voiceSettingsLoaderProvider;
    /**
     * Third input; like the other two it is resolved per get() call rather than once.
     */
    private final Provider<CurrentLanguageIdentifier> currentLanguageIdentifierProvider;

    /**
     * Only assigns the fields; no argument is validated, so a null provider fails later inside
     * get().
     */
    public SubscriptionLoaderFactory(AppModule appModule, 
                         Provider<CourseRepository4> provider, 
                         Provider<VoiceSettingsLoader> provider2, 
                         Provider<CurrentLanguageIdentifier> provider3) 
    {
        this.module = appModule;
        this.courseRepositoryProvider = provider;
        this.voiceSettingsLoaderProvider = provider2;
        this.currentLanguageIdentifierProvider = provider3;
    }

    public static SubscriptionLoaderFactory create(AppModule appModule, 
                         Provider<CourseRepository4> provider, 
                         Provider<VoiceSettingsLoader> provider2, 
                         Provider<CurrentLanguageIdentifier> provider3) 
    {
        return new SubscriptionLoaderFactory(appModule, provider, provider2, provider3);
    }

    public static com.galneno.domain.interactor.SubscriptionLoader provideSubscriptionLoader(AppModule appModule, 
                                                                    CourseRepository4 courseRepository, 
                                                                    VoiceSettingsLoader voiceSettingsLoader,
                                                                    CurrentLanguageIdentifier currentLanguageIdentifier) 
    {
        // The three inputs are forwarded in the order received; the factory does not inspect them.
        com.galneno.domain.interactor.SubscriptionLoader result = appModule.provideSubscriptionLoader(courseRepository, 
                                                                                        voiceSettingsLoader, 
                                                                                        currentLanguageIdentifier);
        
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public com.galneno.domain.interactor.SubscriptionLoader get() {
        // If the voice settings lookup throws, the language identifier is never requested and the
        // module is not called.
        return provideSubscriptionLoader(module, courseRepositoryProvider.get(), voiceSettingsLoaderProvider.get(), currentLanguageIdentifierProvider.get());
    }
}
