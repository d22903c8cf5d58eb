/*
 * Supplies a LocaleProvider by passing a TextSpanFormatter from its Provider to
 * AppServiceModule.providePreferencesStore; get() resolves the formatter and defers to the static
 * provideLocaleProvider.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.LocaleProvider;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class LocaleProviderFactory implements Factory<LocaleProvider> {
    private final AppServiceModule module;
    private final Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider;

    public LocaleProviderFactory(AppServiceModule serviceModule, Provider<com.galneno.core.utils.TextSpanFormatter> provider) {
        this.module = serviceModule;
        this.textSpanFormatterProvider = provider;
    }

    public static LocaleProviderFactory create(AppServiceModule serviceModule, 
                                        Provider<com.galneno.core.utils.TextSpanFormatter> provider) 
    {
        return new LocaleProviderFactory(serviceModule, provider);
    }

    public static LocaleProvider provideLocaleProvider(AppServiceModule serviceModule, 
                                        com.galneno.core.utils.TextSpanFormatter textSpanFormatter) 
    {
        // The module method used is providePreferencesStore; its return type must be assignable to
        // LocaleProvider for this line to compile, and the formatter is its only input.
        LocaleProvider result = serviceModule.providePreferencesStore(textSpanFormatter);
        Preconditions2.checkNonNullProvidesReturn(result);
        return result;
    }

    @Override
    public LocaleProvider get() {
        // A fresh formatter lookup happens on every call, and nothing is cached here.
        return provideLocaleProvider(module, textSpanFormatterProvider.get());
    }
}
