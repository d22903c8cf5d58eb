/*
 * Produces a Converter from ComponentModule, fed a ResourceProvider and a TextSpanFormatter. The
 * providers are held unresolved and read only when get() runs. The static provideConverter then
 * performs the module call, so both paths share one construction step.
 */
package com.galneno.application;

import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.Converter;
import rosetta.Factory;

public final class ConverterFactory implements Factory<Converter> {
    private final ComponentModule module;
    private final Provider<ResourceProvider> resourceProviderProvider;
    /**
     * Both providers are final and set only in the constructor; the factory never replaces them.
     */
    private final Provider<TextSpanFormatter> textSpanFormatterProvider;

    public ConverterFactory(ComponentModule module, Provider<ResourceProvider> resourceProviderProvider, Provider<TextSpanFormatter> textSpanFormatterProvider) {
        this.module = module;
        this.resourceProviderProvider = resourceProviderProvider;
        this.textSpanFormatterProvider = textSpanFormatterProvider;
    }

    public static ConverterFactory create(ComponentModule module, Provider<ResourceProvider> resourceProviderProvider, Provider<TextSpanFormatter> textSpanFormatterProvider) {
        return new ConverterFactory(module, resourceProviderProvider, textSpanFormatterProvider);
    }

    /**
     * Argument order matches ComponentModule.provideConverter. The result passes through Preconditions2.checkNonNullProvidesReturn
     * before it is returned.
     */
    public static Converter provideConverter(ComponentModule module, ResourceProvider resourceProvider, TextSpanFormatter textSpanFormatter) {
        Converter instance = module.provideConverter(resourceProvider, textSpanFormatter);
        Preconditions2.checkNonNullProvidesReturn(instance);
        return instance;
    }

    @Override
    public Converter get() {
        // The resource provider is resolved before the formatter, following Java's left-to-right
        // argument evaluation; a failure in the first skips the second and the module call.
        return provideConverter(module, resourceProviderProvider.get(), textSpanFormatterProvider.get());
    }
}
