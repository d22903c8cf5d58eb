/*
 * Supplies a SpeechRecognitionController built by AppModule.provideSpeechRecognitionController
 * from a SpeechRecognitionWrapper and a SpeechEngineLifecycle. Both come from Providers stored at
 * construction; get() resolves them, wrapper first, and delegates to the static
 * provideSpeechRecognitionController, which makes the module call and runs
 * Preconditions2.checkNonNullProvidesReturn on the result.
 */
package com.galneno.application;

import com.galneno.sre.SpeechRecognitionWrapper;

import javax.inject.Provider;

import rosetta.SpeechRecognitionController;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class SpeechRecognitionControllerFactory implements Factory<SpeechRecognitionController> {
    private final AppModule module;
    private final Provider<SpeechRecognitionWrapper> speechWrapperProvider;
    /**
     * Provider of the engine lifecycle handed to the module as its second argument.
     */
    private final Provider<com.galneno.sre.SpeechEngineLifecycle> engineLifecycleProvider;

    public SpeechRecognitionControllerFactory(AppModule appModule, 
                         Provider<SpeechRecognitionWrapper> provider, 
                         Provider<com.galneno.sre.SpeechEngineLifecycle> provider2) 
    {
        this.module = appModule;
        this.speechWrapperProvider = provider;
        this.engineLifecycleProvider = provider2;
    }

    public static SpeechRecognitionControllerFactory create(AppModule appModule, 
                         Provider<SpeechRecognitionWrapper> provider, 
                         Provider<com.galneno.sre.SpeechEngineLifecycle> provider2) 
    {
        return new SpeechRecognitionControllerFactory(appModule, provider, provider2);
    }

    public static SpeechRecognitionController provideSpeechRecognitionController(AppModule appModule, 
                                                    SpeechRecognitionWrapper speechWrapper,
                                                    com.galneno.sre.SpeechEngineLifecycle engineLifecycle) 
    {
        // Forwards both collaborators unchanged; any link between the wrapper and the lifecycle is
        // made by the module, not here.
        SpeechRecognitionController result = appModule.provideSpeechRecognitionController(speechWrapper, engineLifecycle);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public SpeechRecognitionController get() {
        // No instance is cached, so every call asks both providers and the module again.
        return provideSpeechRecognitionController(module, speechWrapperProvider.get(), engineLifecycleProvider.get());
    }
}
