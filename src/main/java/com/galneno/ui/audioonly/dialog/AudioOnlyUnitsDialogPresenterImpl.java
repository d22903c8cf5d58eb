/*
 * Feeds the units dialog from a shared LessonPresenter data store taken from the provider at
 * construction. Starting subscribes to its unitsSource and passes each UnitsModel to the attached
 * view. Selection and picker release write straight into that store.
 */
package com.galneno.ui.audioonly.dialog;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;

import rosetta.AnalyticsTracker2;
import rosetta.LessonPresenter;
import rosetta.ProvidesSource;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;

import rx.Scheduler;

public final class AudioOnlyUnitsDialogPresenterImpl extends BasePresenter<AudioOnlyUnitsDialogView>
        implements AudioOnlyUnitsDialogPresenter {

    private final LessonPresenter dataStore;

    public AudioOnlyUnitsDialogPresenterImpl(ProvidesSource dataStoreProvider,
                                             OnlineStatusProvider onlineStatusProvider,
                                             Scheduler ioScheduler,
                                             Scheduler mainScheduler,
                                             RetryScheduler retryScheduler,
                                             ResourceProvider resourceProvider,
                                             AnalyticsTracker2 analyticsTracker) {
        super(onlineStatusProvider, ioScheduler, mainScheduler, retryScheduler, resourceProvider, analyticsTracker);

        // Construction fails with IllegalStateException when the provider has no data store, so
        // the other methods use dataStore without a null check.
        final Optional3<LessonPresenter> dataStoreOptional = dataStoreProvider.getData();
        if (dataStoreOptional.isPresent()) {
            this.dataStore = dataStoreOptional.get();
        } else {
            this.dataStore = null;
            throw new IllegalStateException("AudioOnlyFragmentDataStore for AudioOnlyUnitsDialogPresenter" +
                    " can not be provided from DataStoreProvider.");
        }
    }

    private void resetDataStore() {
        dataStore.reset();
    }

    private void onError(Throwable throwable) {
        handleError(throwable);
    }

    private void onUnitsLoaded(UnitsModel units) {
        withView(view -> view.showUnits(units));
    }

    private void subscribeToUnits() {
        subscribeWithValue(dataStore.unitsSource, this::onUnitsLoaded, this::onError);
    }

    @Override
    public void releaseUnitsPicker() {
        // Removes the units picker from the store's active actions; the fragment calls this both
        // on a pick and on a close.
        dataStore.activeActions.remove(LessonPresenter.PendingAction.UNITS_PICKER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Subscribing comes before the reset, so the view is already listening to unitsSource when
        // the store is reset.
        subscribeToUnits();
        resetDataStore();
    }

    @Override
    public void selectUnit(int index) {
        final LessonPresenter dataStore = this.dataStore;
        // Re-selecting the current index is skipped: with selectedUnit 2, selectUnit(2) leaves the
        // store untouched, while selectUnit(3) passes through.
        if (index != dataStore.selectedUnit) {
            dataStore.selectUnit(index);
        }
    }
}
