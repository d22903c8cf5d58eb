/*
 * Creates InteractiveDataStore instances from the schedulers and connectivity provider held by
 * RxViewModelFactory.
 */
package com.galneno.rstv.ui.interactive;

import androidx.lifecycle.ViewModel;

import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

/**
 * ViewModel initializer for {@link InteractiveDataStore}.
 */
public final class InteractiveViewModelFactory extends RxViewModelFactory {

    public InteractiveViewModelFactory(
        final Scheduler backgroundScheduler,
        final Scheduler mainThreadScheduler,
        final OnlineStatusProvider connectivityReceiver
    ) {
        super(
            backgroundScheduler,
            mainThreadScheduler,
            connectivityReceiver
        );
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Preconditions5.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts InteractiveDataStore or any supertype of it, such as ViewModel,
        // and in every accepted case builds an InteractiveDataStore; any other class throws
        // IllegalArgumentException.
        if(!modelClass.isAssignableFrom(InteractiveDataStore.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        // Base fields map as follows: obtainScheduler to the background scheduler,
        // observeScheduler to the main-thread scheduler, and dependencies to the connectivity
        // provider. Each is checked for null before use.
        Scheduler backgroundScheduler = this.obtainScheduler;
        Preconditions5.checkNotNullExpressionValue(backgroundScheduler, "backgroundScheduler");
        Scheduler mainThreadScheduler = this.observeScheduler;
        Preconditions5.checkNotNullExpressionValue(mainThreadScheduler, "mainThreadScheduler");
        OnlineStatusProvider connectivityReceiver = this.dependencies;
        Preconditions5.checkNotNullExpressionValue(connectivityReceiver, "connectivityReceiver");
        // The unchecked cast holds because the check above limits modelClass to
        // InteractiveDataStore or its supertypes.
        return (T)new InteractiveDataStore(backgroundScheduler, mainThreadScheduler, connectivityReceiver);
    }
}
