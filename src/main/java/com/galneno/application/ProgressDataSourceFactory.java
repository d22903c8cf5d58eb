/*
 * Supplies a ProgressDataSource from AppModule, which builds it out of an Android Context; get()
 * resolves the Context and calls the static provideProgressDataSource.
 */
package com.galneno.application;

import android.content.Context;

import javax.inject.Provider;

import rosetta.Preconditions2;
import rosetta.ProgressDataSource;
import rosetta.Factory;

public final class ProgressDataSourceFactory implements Factory<ProgressDataSource> {
    private final AppModule module;
    /**
     * The Context is fetched only inside get(), not at construction.
     */
    private final Provider<Context> contextProvider;

    public ProgressDataSourceFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ProgressDataSourceFactory create(AppModule module, Provider<Context> contextProvider) {
        return new ProgressDataSourceFactory(module, contextProvider);
    }

    /**
     * The value passes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ProgressDataSource provideProgressDataSource(AppModule module, Context context) {
        // The module method is provideLearningFocusSettings and the local variable takes that
        // name, though the type returned is ProgressDataSource.
        ProgressDataSource learningFocusSettings = module.provideLearningFocusSettings(context);
        Preconditions2.checkNonNullProvidesReturn(learningFocusSettings);
        return learningFocusSettings;
    }

    @Override
    public ProgressDataSource get() {
        // Each call resolves a Context and asks the module again.
        return provideProgressDataSource(module, contextProvider.get());
    }
}
