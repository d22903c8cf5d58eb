/*
 * Supplies PathPlayerViewModel instances to the ViewModel framework. The constructor null-checks
 * the two schedulers and the online-status provider before handing them to RxViewModelFactory.
 * create later reads them back from the inherited fields obtainScheduler, observeScheduler and
 * dependencies, and builds a new view model on every call.
 */
package com.galneno.pathplayer.presentation;

import androidx.lifecycle.ViewModel;

import rosetta.OnlineStatusProvider;
import rosetta.Preconditions5;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class PathPlayerViewModelFactory extends RxViewModelFactory {
    public PathPlayerViewModelFactory(
            Scheduler backgroundScheduler,
            Scheduler mainThreadScheduler,
            OnlineStatusProvider connectivityReceiver) {
        super(requireParameter(backgroundScheduler, "backgroundScheduler"),
                requireParameter(mainThreadScheduler, "mainScheduler"),
                requireParameter(connectivityReceiver, "connectivityReceiver"));
    }

    // Checks the parameter before it reaches the superclass constructor.
    private static <T> T requireParameter(T value, String name) {
        Preconditions5.checkNotNullParameter(value, name);
        return value;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Preconditions5.checkNotNullParameter(modelClass, "modelClass");
        // isAssignableFrom accepts PathPlayerViewModel itself or any of its supertypes, such as
        // ViewModel.class; any unrelated class throws IllegalArgumentException. This check is also
        // what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(PathPlayerViewModel.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }

        // Each inherited value is checked again with checkNotNullExpressionValue before the view
        // model is built.
        Scheduler backgroundScheduler = this.obtainScheduler;
        Preconditions5.checkNotNullExpressionValue(backgroundScheduler, "backgroundScheduler");
        Scheduler mainThreadScheduler = this.observeScheduler;
        Preconditions5.checkNotNullExpressionValue(mainThreadScheduler, "mainThreadScheduler");
        OnlineStatusProvider connectivityReceiver = this.dependencies;
        Preconditions5.checkNotNullExpressionValue(connectivityReceiver, "connectivityReceiver");
        return (T) new PathPlayerViewModel(
                backgroundScheduler,
                mainThreadScheduler,
                connectivityReceiver
        );
    }
}
