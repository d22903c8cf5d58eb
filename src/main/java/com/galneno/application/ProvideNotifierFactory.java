/*
 * Supplies a CompletableTask by resolving a Context, an ImageSlotListener and a ScreenMetrics from
 * three providers and passing them to CoreModule.provideNotifier, which constructs a new
 * UnitImageLoader from them. Since neither this factory nor provideNotifier keeps the result,
 * every get() returns a separate loader. The static proxy makes the same call with ready-made
 * arguments and runs the result through Preconditions2.checkNonNullProvidesReturn.
 */
package com.galneno.application;

import android.content.Context;

import com.galneno.utils.ui.ScreenMetrics;

import javax.inject.Provider;

import rosetta.CompletableTask;
import rosetta.Factory;
import rosetta.ImageSlotListener;
import rosetta.Preconditions2;

public final class ProvideNotifierFactory implements Factory<CompletableTask> {
    private final CoreModule module;

    private final Provider<Context> contextProvider;

    private final Provider<ImageSlotListener> imageSlotListenerProvider;

    /**
     * Holds the ScreenMetrics source that feeds the third argument of provideNotifier.
     */
    private final Provider<ScreenMetrics> utilsProvider;

    public ProvideNotifierFactory(
            CoreModule module,
            Provider<Context> contextProvider,
            Provider<ImageSlotListener> imageSlotListenerProvider,
            Provider<ScreenMetrics> utilsProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.imageSlotListenerProvider = imageSlotListenerProvider;
        this.utilsProvider = utilsProvider;
    }

    public static ProvideNotifierFactory create(
	CoreModule module,
            Provider<Context> contextProvider,
            Provider<ImageSlotListener> imageSlotListenerProvider,
            Provider<ScreenMetrics> utilsProvider) {
        return new ProvideNotifierFactory(module, contextProvider, imageSlotListenerProvider, utilsProvider);
    }

    public static CompletableTask proxyProvideNotifier(
	CoreModule instance,
	Context context,
	ImageSlotListener imageSlotsChecker,
	ScreenMetrics screenMetrics) {
        CompletableTask task = instance.provideNotifier(context, imageSlotsChecker, screenMetrics);
        Preconditions2.checkNonNullProvidesReturn(task);
        return task;
    }

    @Override
    public CompletableTask get() {
        // The three providers are called left to right before provideNotifier runs, so if any of
        // them throws, no loader is built.
        return proxyProvideNotifier(module,contextProvider.get(), imageSlotListenerProvider.get(), utilsProvider.get());
    }
}
