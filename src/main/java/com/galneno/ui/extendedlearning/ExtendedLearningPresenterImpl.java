/*
 * Turns course access levels into card states for the view and routes card clicks to screens
 * through navigator. The data store comes from dataStoreProvider at construction. onStart
 * subscribes to its availability subject and only then starts a fetch, so that fetch's result
 * reaches onAvailabilityUpdated, which pushes CardStates into the attached view.
 */
package com.galneno.ui.extendedlearning;

import androidx.annotation.NonNull;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.phrasebook.PhrasebookViewport;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.CourseAccess;
import rosetta.ItemsProvider;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.PointFParcelable;

import rx.Scheduler;

/**
 * Extended Learning presenter.
 */
public final class ExtendedLearningPresenterImpl extends BasePresenter<ExtendedLearningView> implements
    ExtendedLearningPresenter {

    private final ActivityRouter navigator;
    private final ExtendedLearningDataStore dataStore;

    public ExtendedLearningPresenterImpl(
        final ItemsProvider dataStoreProvider,
        final OnlineStatusProvider onlineStatusProvider,
        final Scheduler scheduler,
        final Scheduler observeScheduler,
        final RetryScheduler retryScheduler,
        final ResourceProvider displayHelper,
        final ActivityRouter navigator,
        final AnalyticsTracker2 analyticsTracker
    ) {
        super(onlineStatusProvider, scheduler, observeScheduler, retryScheduler, displayHelper, analyticsTracker);

        this.navigator = navigator;

        // A missing data store makes construction fail with IllegalStateException, so dataStore is
        // non-null in every constructed instance.
        final Optional3<ExtendedLearningDataStore> optDataStore = dataStoreProvider.loadItems();
        if (optDataStore.isPresent()) {
            this.dataStore = optDataStore.get();
        } else {
            this.dataStore = null;
            throw new IllegalStateException("ExtendedLearningDataStore for ExtendedLearningPresenter " +
                "can not be provided from DataStoreProvider.");
        }
    }

    private void subscribeToDataStore() {
        // Errors on the availability stream go to logException instead of reaching the view.
        subscribeWithValue(dataStore.availability, this::onAvailabilityUpdated, this::logException);
    }

    /**
     * Enabled means any level other than DISABLED, and locked means exactly LOCKED, so a LOCKED
     * feature is shown with its lock icon. Example: phrasebook LOCKED gives enabled true and
     * locked true, while DISABLED gives false and false.
     */
    private CardStates toCardStates(@NonNull CourseAccess availability) {
        return new CardStates(
            availability.phrasebook != CourseAccess.AccessLevel.DISABLED,
            availability.phrasebook == CourseAccess.AccessLevel.LOCKED,
            availability.stories != CourseAccess.AccessLevel.DISABLED,
            availability.stories == CourseAccess.AccessLevel.LOCKED,
            availability.audio != CourseAccess.AccessLevel.DISABLED,
            availability.audio == CourseAccess.AccessLevel.LOCKED
        );
    }

    private void onAvailabilityUpdated(CourseAccess availability) {
        withView(view -> view.showCards(toCardStates(availability)));
    }

    @Override
    public void openAudioCompanion(final PointFParcelable touchPoint) {
        // Navigation is handed to navigator.subscribe, whose callback opens the audio screen from
        // the touch point.
        navigator.subscribe(view -> view.openAudioOnly(touchPoint));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing must come first: availability is a PublishSubject, so a value emitted before
        // subscribing would be lost.
        subscribeToDataStore();
        dataStore.fetchAvailability();
    }

    @Override
    public void openPhrasebook(PhrasebookViewport phrasebookViewport) {
        navigator.subscribe(view -> view.openPhrasebook(phrasebookViewport));
    }

    @Override
    public void openStories(final PointFParcelable touchPoint) {
        navigator.subscribe(view -> view.openStories(touchPoint));
    }
}
