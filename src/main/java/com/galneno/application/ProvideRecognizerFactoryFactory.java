/*
 * Produces a RecognizerFactory by resolving a ResourceProvider and passing it to
 * ComponentModule.provideRecognizerFactory through the static proxy, which runs the result through
 * Preconditions2.checkNonNullProvidesReturn. Each get() repeats the lookup and the module call.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;

import javax.inject.Provider;

import rosetta.Factory;
import rosetta.Preconditions2;
import rosetta.RecognizerFactory;

public final class ProvideRecognizerFactoryFactory implements Factory<RecognizerFactory> {
    private final ComponentModule module;

    /**
     * Source of the ResourceProvider argument; it is queried again on every get(), never stored as
     * a value.
     */
    private final Provider<ResourceProvider> utilsProvider;

    public ProvideRecognizerFactoryFactory(ComponentModule module, Provider<ResourceProvider> utilsProvider) {
        this.module = module;
        this.utilsProvider = utilsProvider;
    }

    public static ProvideRecognizerFactoryFactory create(
	ComponentModule module, Provider<ResourceProvider> utilsProvider) {
        return new ProvideRecognizerFactoryFactory(module, utilsProvider);
    }

    public static RecognizerFactory proxyProvideRecognizerFactory(
	ComponentModule instance,
	ResourceProvider resourceProvider) {
        RecognizerFactory recognizerFactory = instance.provideRecognizerFactory(resourceProvider);
        Preconditions2.checkNonNullProvidesReturn(recognizerFactory);
        return recognizerFactory;
    }

    @Override
    public RecognizerFactory get() {
        return proxyProvideRecognizerFactory(module,utilsProvider.get());
    }
}
