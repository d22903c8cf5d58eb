/*
 * Supplies the PhrasebookDataStore view model on request. The constructor checks its five
 * dependencies for null, hands the two schedulers and the connectivity provider to the base
 * factory, and keeps the rest so create can pass all of them to each new store. Any other
 * requested class is rejected with IllegalArgumentException.
 */
package com.galneno.ui.phrasebook.act;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.PhrasebookPortraitBaselineChecker;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class PhrasebookViewModelFactory extends RxViewModelFactory {

    private final Scheduler subscriberScheduler;
    private final Scheduler observerScheduler;
    private final PhrasebookPortraitBaselineChecker shouldForcePhrasebookToLandscapeUseCase;
    private final AnalyticsLogger2 crashlyticsActivityLogger;

    /**
     * The qualifiers bind the background scheduler to subscriberScheduler and the main scheduler
     * to observerScheduler.
     */
    public PhrasebookViewModelFactory(@Named("background_scheduler") Scheduler subscriberScheduler,
                                      @Named("main_scheduler") Scheduler observerScheduler,
                                      OnlineStatusProvider connectivityReceiver,
                                      PhrasebookPortraitBaselineChecker shouldForcePhrasebookToLandscapeUseCase,
                                      AnalyticsLogger2 crashlyticsActivityLogger) {
        super(subscriberScheduler, observerScheduler, connectivityReceiver);
        Intrinsics.checkNotNull(subscriberScheduler, "subscriberScheduler");
        Intrinsics.checkNotNull(observerScheduler, "observerScheduler");
        Intrinsics.checkNotNull(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNull(shouldForcePhrasebookToLandscapeUseCase,
                "shouldForcePhrasebookToLandscapeUseCase");
        Intrinsics.checkNotNull(crashlyticsActivityLogger, "crashlyticsActivityLogger");


        this.subscriberScheduler = subscriberScheduler;
        this.observerScheduler = observerScheduler;
        this.shouldForcePhrasebookToLandscapeUseCase = shouldForcePhrasebookToLandscapeUseCase;
        this.crashlyticsActivityLogger = crashlyticsActivityLogger;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNull(modelClass, "modelClass");
        // isAssignableFrom accepts PhrasebookDataStore and any of its supertypes, so asking for
        // ViewModel itself also returns a store. Each call builds a fresh instance.
        if (modelClass.isAssignableFrom(PhrasebookDataStore.class)) {
            // The connectivity provider is read back from the base class's dependencies field and
            // checked for null before it is passed on.
            OnlineStatusProvider connectivityReceiver = this.dependencies;
            Intrinsics.checkNotNullExpressionValue(connectivityReceiver, "connectivityReceiver");
            return (T) new PhrasebookDataStore(subscriberScheduler, observerScheduler,
                    connectivityReceiver, shouldForcePhrasebookToLandscapeUseCase, crashlyticsActivityLogger);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
