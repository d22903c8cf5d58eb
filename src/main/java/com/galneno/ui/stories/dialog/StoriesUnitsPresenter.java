/*
 * Feeds the unit dialog and applies the user's choice to the shared story store. On each start it
 * waits for the voice settings load, then fetches stories, builds dialog content around the
 * store's current score and shows it on the view; errors go to the base error handler. selectUnit
 * writes the chosen index into the store when one is present, and onDismiss does nothing.
 */
package com.galneno.ui.stories.dialog;

import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.domain.interactor.StoryListLoader;

import java.util.List;

import rosetta.ContentItem;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.StoryHomeDataStore;
import rosetta.StoryHomeDataStoreProvider;
import rosetta.VoiceSettingsLoader;

import rx.Scheduler;

public final class StoriesUnitsPresenter extends BasePresenter<StoriesUnitsDialogView> implements
    StoriesUnitsDialogPresenter {

  private final StoryHomeDataStoreProvider storeProvider;

  /**
   * Holds the VoiceSettingsLoader; its load result is discarded and only gates the story fetch.
   */
  private final VoiceSettingsLoader resourceProvider;

  private final StoryListLoader fetchUnitsInteractor;

  private final StoryDialogBuilder unitsMapper;

  public StoriesUnitsPresenter(StoryHomeDataStoreProvider storeProvider,
      OnlineStatusProvider onlineStatusProvider, Scheduler observeScheduler,
      Scheduler subscribeScheduler, RetryScheduler retryScheduler,
      ResourceProvider resourceProvider, VoiceSettingsLoader voiceSettingsLoader,
      StoryListLoader fetchUnitsInteractor, StoryDialogBuilder unitsMapper,
      AnalyticsTracker2 messageManager) {
    super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler,
        resourceProvider, messageManager);
    this.storeProvider = storeProvider;
    this.resourceProvider = voiceSettingsLoader;
    this.fetchUnitsInteractor = fetchUnitsInteractor;
    this.unitsMapper = unitsMapper;
  }

  @Override
  public void onDismiss() {
  }

  @Override
  public void onStart() {
    super.onStart();
    // Runs on every start, so each resume reloads the list.
    loadUnits();
  }

  @Override
  public void selectUnit(int unitPosition) {
    // With no store available, the selection is dropped without any feedback.
    storeProvider.getStoryHomeDataStore()
        .ifPresent(store -> store.setScore(unitPosition));
  }

  private void displayUnits(StoryDialogContent content) {
    withView(view -> view.showUnits(content));
  }

  private StoryDialogContent buildUnitsModel(List<ContentItem> units) {
    boolean storePresent = storeProvider.getStoryHomeDataStore().isPresent();
    // The score stays 0 when there is no store or the score subject has no value yet; otherwise
    // the stored value is passed to the dialog builder.
    int score = 0;
    if (storePresent) {
      StoryHomeDataStore store = storeProvider.getStoryHomeDataStore().get();
      if (store.scoreSubject.hasValue()) {
        score = store.scoreSubject.getValue().value.intValue();
      }
    }
    return unitsMapper.buildDialog(units, score);
  }

  private void loadUnits() {
    // Loading and mapping run on the subscribe scheduler, and the result arrives on the observe
    // scheduler, where displayUnits updates the view.
    addSubscription(
        resourceProvider.load()
            .flatMap(ignored -> fetchUnitsInteractor.getStories()
                .map(this::buildUnitsModel))
            .subscribeOn(subscribeScheduler)
            .observeOn(observeScheduler)
            .subscribe(this::displayUnits, this::onLoadError));
  }

  private void onLoadError(Throwable error) {
    handleError(error);
  }
}
