/*
 * Produces ExerciseTextFormatter objects from ComponentModule. It gathers a resource provider, a
 * ResourceTranslator, a text span formatter and a content path provider, either from stored
 * providers in get() or from the caller in the static method. No formatter is kept between calls,
 * and the static method performs the module call and the check for both paths.
 */
package com.galneno.application;

import javax.inject.Provider;

import rosetta.ContentPathProvider;
import rosetta.ExerciseTextFormatter;
import rosetta.ResourceTranslator;
import rosetta.Preconditions2;
import rosetta.Factory;

public final class ExerciseTextFormatterFactory implements Factory<ExerciseTextFormatter> {
    /**
     * Shared by every get(); this factory adds no caching, so whether formatters are reused
     * depends on ComponentModule.provideExerciseTextFormatter.
     */
    private final ComponentModule module;

    private final Provider<com.galneno.core.utils.ResourceProvider> resourceProviderProvider;

    /**
     * Despite the field name, this supplies the ResourceTranslator that reaches the module as the
     * second argument.
     */
    private final Provider<ResourceTranslator> trainingPlanResourceProviderProvider;

    private final Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider;

    private final Provider<ContentPathProvider> contentPathProviderProvider;

    public ExerciseTextFormatterFactory(
            ComponentModule module,
            Provider<com.galneno.core.utils.ResourceProvider> resourceProviderProvider,
            Provider<ResourceTranslator> trainingPlanResourceProviderProvider,
            Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider,
            Provider<ContentPathProvider> contentPathProviderProvider) {

        this.module = module;
        this.resourceProviderProvider = resourceProviderProvider;
        this.trainingPlanResourceProviderProvider = trainingPlanResourceProviderProvider;
        this.textSpanFormatterProvider = textSpanFormatterProvider;
        this.contentPathProviderProvider = contentPathProviderProvider;
    }

    @Override
    public ExerciseTextFormatter get() {
        // Each get() asks all four providers again, in the module's argument order, before calling
        // the module. An exception from any provider prevents the module call.
        return provideExerciseTextFormatter(module, resourceProviderProvider.get(),
                trainingPlanResourceProviderProvider.get(), textSpanFormatterProvider.get(),
                contentPathProviderProvider.get());
    }

    public static ExerciseTextFormatterFactory create(
            ComponentModule module,
            Provider<com.galneno.core.utils.ResourceProvider> resourceProviderProvider,
            Provider<ResourceTranslator> trainingPlanResourceProviderProvider,
            Provider<com.galneno.core.utils.TextSpanFormatter> textSpanFormatterProvider,
            Provider<ContentPathProvider> contentPathProviderProvider) {

        // Equivalent to the constructor; no argument is validated, so a null provider fails only
        // when get() calls it.
        return new ExerciseTextFormatterFactory(module, resourceProviderProvider,
                trainingPlanResourceProviderProvider, textSpanFormatterProvider, contentPathProviderProvider);
    }

    /**
     * This static form can be used without a factory instance by a caller that already has the
     * four dependencies. The module's result goes through Preconditions2.checkNonNullProvidesReturn before it is returned.
     */
    public static ExerciseTextFormatter provideExerciseTextFormatter(
            ComponentModule module,
            com.galneno.core.utils.ResourceProvider resourceProvider,
            ResourceTranslator trainingPlanResourceProvider,
            com.galneno.core.utils.TextSpanFormatter textSpanFormatter,
            ContentPathProvider contentPathProvider) {
        ExerciseTextFormatter formatter = module.provideExerciseTextFormatter(resourceProvider,
                trainingPlanResourceProvider, textSpanFormatter, contentPathProvider);
        // The check's return value is discarded, and the formatter reference itself is returned.
        Preconditions2.checkNonNullProvidesReturn(formatter);
        return formatter;
    }
}
