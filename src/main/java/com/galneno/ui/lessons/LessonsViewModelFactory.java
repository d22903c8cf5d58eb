/*
 * Factory that builds only LessonsDataStore instances from its schedulers and online-status
 * dependency. The requested class must be LessonsDataStore or one of its supertypes; anything else
 * throws IllegalArgumentException before the unchecked cast.
 */
package com.galneno.ui.lessons;

import androidx.lifecycle.ViewModel;

import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class LessonsViewModelFactory extends RxViewModelFactory {

    public LessonsViewModelFactory(Scheduler mainThreadScheduler,
            Scheduler ioScheduler, OnlineStatusProvider dependencies) {
        super(mainThreadScheduler, ioScheduler, dependencies);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (!modelClass.isAssignableFrom(LessonsDataStore.class)) {
            throw new IllegalArgumentException("Unknown ViewModel class");
        }
        return (T) new LessonsDataStore(obtainScheduler, observeScheduler, dependencies);
    }
}
