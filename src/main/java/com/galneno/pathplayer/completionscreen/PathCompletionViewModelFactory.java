/*
 * ViewModel factory for the completion screen that builds only CompletionStateViewModel, with no
 * constructor arguments; the schedulers and connectivity provider go only to the base class.
 */
package com.galneno.pathplayer.completionscreen;

import androidx.lifecycle.ViewModel;

import rx.Scheduler;

public final class PathCompletionViewModelFactory extends rosetta.RxViewModelFactory {
    public PathCompletionViewModelFactory(final Scheduler backgroundScheduler,
                                          final Scheduler mainThreadScheduler,
                                          final rosetta.OnlineStatusProvider connectivityReceiver) {
        super(backgroundScheduler,
                    mainThreadScheduler,
                    connectivityReceiver);
        rosetta.Preconditions5.checkParameterIsNotNull(backgroundScheduler, "backgroundScheduler");
        rosetta.Preconditions5.checkParameterIsNotNull(mainThreadScheduler, "mainThreadScheduler");
        rosetta.Preconditions5.checkParameterIsNotNull(connectivityReceiver, "connectivityReceiver");
    }

    @Override
    public <T extends ViewModel> T create(final Class<T> modelClass) {
        rosetta.Preconditions5.checkParameterIsNotNull(modelClass, "modelClass");

        // isAssignableFrom also matches supertypes, so create(ViewModel.class) returns a
        // CompletionStateViewModel as well, while any class outside that hierarchy reaches the
        // exception below.
        if (modelClass.isAssignableFrom(com.galneno.pathplayer.completionscreen.CompletionStateViewModel.class)) {
            return (T)new com.galneno.pathplayer.completionscreen.CompletionStateViewModel();
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
