/*
 * Creates ExtendedLearningDataStore instances for the ViewModel framework, combining its own
 * interactor with the schedulers and online status dependency kept by RxViewModelFactory.
 */
package com.galneno.ui.extendedlearning;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import com.galneno.domain.interactor.CourseStatusLoader;

import rosetta.OnlineStatusProvider;
import rosetta.RxViewModelFactory;

import rx.Scheduler;

public final class ExtendedLearningDataStoreFactory extends RxViewModelFactory {

    private final CourseStatusLoader interactor;

    public ExtendedLearningDataStoreFactory(Scheduler observeScheduler, Scheduler subscribeScheduler,
                                            CourseStatusLoader interactor, OnlineStatusProvider onlineStatusProvider) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        this.interactor = interactor;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom accepts ExtendedLearningDataStore or any of its supertypes as the
        // requested class; any other class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(ExtendedLearningDataStore.class)) {
            // The cast is unchecked. It holds because the requested class is the store's own type
            // or one of its supertypes.
            return (T) new ExtendedLearningDataStore(observeScheduler, obtainScheduler, interactor, dependencies);
        }

        throw new IllegalArgumentException("Unknown ViewModel class");
    }
}
