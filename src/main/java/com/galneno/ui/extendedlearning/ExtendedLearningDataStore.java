/*
 * Holds the availability of extended-learning items and republishes each load from
 * interactor.zipStatus() on the availability subject under a fixed tag. A PublishSubject replays
 * nothing, so a subscriber must attach before fetchAvailability to see the result.
 */
package com.galneno.ui.extendedlearning;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.interactor.CourseStatusLoader;

import rosetta.CourseAccess;
import rosetta.OnlineStatusProvider;

import rx.Scheduler;
import rx.subjects.PublishSubject;

public final class ExtendedLearningDataStore extends BaseDataStore {

    private final CourseStatusLoader interactor;
    public final PublishSubject<DataState<CourseAccess>> availability = PublishSubject.create();

    public ExtendedLearningDataStore(Scheduler observeScheduler, Scheduler subscribeScheduler,
                                     CourseStatusLoader interactor,
                                     OnlineStatusProvider onlineStatusProvider) {
        // The superclass takes the subscribe scheduler first, while this constructor lists the
        // observe scheduler first.
        super(subscribeScheduler, observeScheduler, onlineStatusProvider);
        this.interactor = interactor;
    }

    public void fetchAvailability() {
        resubscribeSinglePublish(interactor.zipStatus(), availability, "checkExtendedLearningItemsAvailability");
    }
}
