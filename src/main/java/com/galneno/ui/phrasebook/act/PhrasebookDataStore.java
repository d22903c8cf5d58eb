/*
 * Keeps phrasebook player state in memory for the presenter. This covers the last playback
 * position and highlighted phrase (set together during playback and cleared together when it
 * ends), the last scored result, and a flag loaded once from the landscape baseline check. The
 * constructor subscribes to that check on the background scheduler and stores the value when it
 * arrives. Until then, or if the check fails and is logged, the flag stays false, and isLoading
 * returns it.
 */
package com.galneno.ui.phrasebook.act;

import kotlin.jvm.internal.Intrinsics;
import com.galneno.core.datastore.BaseDataStore;
import com.galneno.ui.phrasebook.PhrasebookData;
import com.galneno.ui.phrasebook.PhrasebookPhrase;

import javax.inject.Named;

import rosetta.AnalyticsLogger2;
import rosetta.OnlineStatusProvider;
import rosetta.PhrasebookPortraitBaselineChecker;
import rosetta.Preconditions5;

import rx.Scheduler;

public final class PhrasebookDataStore extends BaseDataStore implements PhrasebookModel {
    private final PhrasebookPortraitBaselineChecker shouldForceLandscapeUseCase;
    private final AnalyticsLogger2 crashlyticsLogger;

    private long lastSessionId;
    private PhrasebookPhrase playerState;
    private PhrasebookData currentPhrasebook;
    /**
     * Marked volatile because it is written from the check's callback, which is not moved to the
     * main scheduler, and may be read on another thread.
     */
    private volatile boolean forceLandscape;

    public PhrasebookDataStore(@Named("background_scheduler") Scheduler subscriberScheduler,
                               @Named("main_scheduler") Scheduler observerScheduler,
                               OnlineStatusProvider connectivityReceiver,
                               PhrasebookPortraitBaselineChecker shouldForcePhrasebookToLandscapeUseCase,
                               AnalyticsLogger2 crashlyticsActivityLogger) {
        super(subscriberScheduler, observerScheduler, connectivityReceiver);
        // Each check throws if its argument is null. They run after the super call, which has
        // already received the schedulers and the receiver.
        Intrinsics.checkNotNullParameter(subscriberScheduler, "subscriberScheduler");
        Intrinsics.checkNotNullParameter(observerScheduler, "observerScheduler");
        Intrinsics.checkNotNullParameter(connectivityReceiver, "connectivityReceiver");
        Intrinsics.checkNotNullParameter(shouldForcePhrasebookToLandscapeUseCase, "shouldForcePhrasebookToLandscapeUseCase");
        Intrinsics.checkNotNullParameter(crashlyticsActivityLogger, "crashlyticsActivityLogger");

        this.shouldForceLandscapeUseCase = shouldForcePhrasebookToLandscapeUseCase;
        this.crashlyticsLogger = crashlyticsActivityLogger;
        // Errors are only logged, which leaves the flag at its default of false.
        this.shouldForceLandscapeUseCase
                .isBaselineVariant()
                .subscribeOn(subscriberScheduler)
                .subscribe(this::updateForceLandscape, t -> crashlyticsLogger.logException(t));
    }

    /**
     * A null emission throws here, with the value's name in the message.
     */
    private void updateForceLandscape(final Boolean shouldForcePlayerToLandscape) {
        Intrinsics.checkNotNullExpressionValue(shouldForcePlayerToLandscape, "shouldForcePlayerToLandscape");
        this.forceLandscape = shouldForcePlayerToLandscape;
    }

    /**
     * Position and phrase are saved as a pair during playback. The presenter treats a stored
     * phrase with a non-zero id as a point to resume from.
     */
    @Override
    public void setId(final long id) {
        this.lastSessionId = id;
    }

    @Override
    public long getId() {
        return this.lastSessionId;
    }

    @Override
    public void setFilter(PhrasebookPhrase s) {
        this.playerState = s;
    }

    @Override
    public PhrasebookPhrase getFilter() {
        return playerState;
    }

    /**
     * Holds the last scored result, and null means there is no result to restore.
     */
    @Override
    public void setCurrentTopic(final PhrasebookData currentPhrasebook) {
        this.currentPhrasebook = currentPhrasebook;
    }

    @Override
    public PhrasebookData getCurrentTopic() {
        return this.currentPhrasebook;
    }

    /**
     * Reports the landscape baseline flag loaded in the constructor, which is false until that
     * check answers.
     */
    @Override
    public boolean isLoading() {
        return this.forceLandscape;
    }
}
