/*
 * Drives the audio-only screen from a LessonPresenter data store. The constructor takes that store
 * from the provider, failing when there is none, and registers the actions it can replay.
 * attachView subscribes to the lesson transition controller's two progress streams. onStart
 * replays pending actions, subscribes to the store's unit-selection, buy-all and lesson-snapshot
 * streams, asks the store to load and refresh, and waits for completion signals before showing
 * content. The store's activeActions set and selectedUnit are the state shared with it, and every
 * result reaches the AudioOnlyView through withView.
 */
package com.galneno.ui.audioonly;

import kotlin.Unit;
import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.ProgressAnimationState;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.CurriculumBookmark;
import rosetta.LessonPresenter;
import rosetta.OnlineStatusProvider;
import rosetta.ProvidesSource;
import rosetta.Optional3;
import rosetta.Stream;

import rx.Completable;
import rx.Scheduler;
import rx.functions.Action0;
import rx.subscriptions.CompositeSubscription;

public final class AudioOnlyFragmentPresenter extends BasePresenter<AudioOnlyView> implements AudioOnlyPresenter {
  /**
   * Assigned once in the constructor; every observe and action method reads its streams, its
   * activeActions set or its selectedUnit.
   */
  private final LessonPresenter dataStore;
  private final LessonTransitionController lessonProgress;
  private final VisibilityControllerHolder componentProvider;
  private final AudioOnlyFragmentLauncher lessonNavigator;
  private final CompletionSignals analyticsHelper;
  private final ActivityRouter sessionHolder;
  /**
   * Holds only the two progress-stream subscriptions from observeLessonStatus, and finish clears
   * it; attachView calls observeLessonStatus on each attach, so attaching again without finish
   * adds further subscriptions.
   */
  private final CompositeSubscription subscriptions;
  /**
   * Maps each PendingAction that may be recorded in the store to the Action0 that replays it;
   * registerActions fills it and runPendingActions looks up entries by key.
   */
  private final Map<LessonPresenter.PendingAction, Action0> pendingActions;

  public AudioOnlyFragmentPresenter(ProvidesSource dataSourceProvider, OnlineStatusProvider onlineStatusProvider,
      Scheduler subscribeScheduler, Scheduler observeScheduler, RetryScheduler retryScheduler,
      ResourceProvider resourceProvider, LessonTransitionController lessonProgress,
      VisibilityControllerHolder componentProvider, AudioOnlyFragmentLauncher lessonNavigator,
      CompletionSignals analyticsHelper, ActivityRouter sessionHolder, AnalyticsTracker2 analyticsTracker) {
    super(onlineStatusProvider, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, analyticsTracker);
    subscriptions = new CompositeSubscription();
    pendingActions = new HashMap<>(2);
    this.lessonProgress = lessonProgress;
    this.componentProvider = componentProvider;
    this.lessonNavigator = lessonNavigator;
    this.analyticsHelper = analyticsHelper;
    this.sessionHolder = sessionHolder;
    // Construction throws IllegalStateException when the provider's result fails the isPresent() check. No
    // presenter exists without a dataStore.
    Optional3<LessonPresenter> dataStoreOptional = dataSourceProvider.getData();
    if (!dataStoreOptional.isPresent()) {
      this.dataStore = null;
      throw new IllegalStateException("AudioOnlyFragmentDataStore for AudioOnlyFragmentPresenter can not be " + "provided from DataStoreProvider.");
    }
    dataStore = dataStoreOptional.get();
    // Every PendingAction that can reach activeActions needs an entry here, because
    // runPendingActions calls get(key).call() with no null check.
    registerActions();
  }

  private void handleNetworkRetry() {
    // The dialog gets retryAfterNetworkError as its callback, and NETWORK_ERROR is recorded so
    // that a later onStart replays this method through runPendingActions until the retry removes
    // it.
    withView(view -> { view.showNetworkErrorDialog(this::retryAfterNetworkError); });
    dataStore.activeActions.add(LessonPresenter.PendingAction.NETWORK_ERROR);
  }

  private void applyBuyAllVisibility(boolean visible) {
    withView(view -> view.setBuyAllVisible(visible));
  }

  private void onPlaybackStarted(ProgressAnimationState status) {
    // Only STARTED hides the view; SKIPPED, which observeLessonStatus substitutes for a stream
    // error, leaves it as it is.
    if (status == ProgressAnimationState.STARTED) {
      withView(AudioOnlyView::hideAnimated);
    }
  }

  private void onLessonEnded(ProgressAnimationState status) {
    // STARTED and SKIPPED both call completeDownload, so an error on the footer stream, turned
    // into SKIPPED, still completes.
    if (status == ProgressAnimationState.STARTED || status == ProgressAnimationState.SKIPPED) {
      analyticsHelper.completeDownload();
    }
  }

  private void onLessonsError(Throwable e) {
    handleError(e);
  }

  private void onUnitsLoaded(LessonsSnapshot snapshot) {
    // EMPTY is compared by identity, so only the shared EMPTY instance takes this branch; the
    // connectivity subscription gets a no-op and handleNetworkRetry as its two callbacks.
    if (snapshot == LessonsSnapshot.EMPTY) {
      subscribeToConnectivityWith(() -> {}, this::handleNetworkRetry);
    } else {
      List<LessonItem> lessons = snapshot.lessons;
      CurriculumBookmark unit = snapshot.unit;
      // Four slots per unitPosition plus the bookmark's unit index: unitPosition 2 with unit index
      // 1 gives 2 * 4 + 1 = 9; an EMPTY bookmark gives 0.
      int position = unit == CurriculumBookmark.EMPTY ? 0
          : snapshot.unitPosition * 4 + unit.getUnitIndex();
      withView(view -> view.showLessonsForUnit(lessons, position, dataStore.selectedUnit));
      // completeAudio is called only after a non-empty snapshot has been passed to the view.
      analyticsHelper.completeAudio();
    }
  }

  private void onLessonSelected(int index) {
    withView(view -> view.showSelectedUnit(index));
    // Sets the visibility controller INVISIBLE at once, waits 510 ms, then shows the lesson
    // fragment; concatWith makes the navigation wait for the delayed step to complete.
    addSubscription(Completable
        .fromAction(() -> componentProvider.withVisibilityController(
            controller -> controller.setVisibility(VisibilityController.Visibility.INVISIBLE)))
        .delay(510, TimeUnit.MILLISECONDS)
        .concatWith(Completable.fromAction(() -> lessonNavigator.showLessonFragment(index))).subscribe());
  }

  private void runPendingActions() {
    // Replays each recorded action by key, in the order the set yields them.
    Stream.of(dataStore.activeActions).forEach(key -> { pendingActions.get(key).call(); });
  }

  private void showContent() {
    withView(AudioOnlyView::showContent);
  }

  private void observeUnitTransitions() {
    // Each completion signal shows the content and reopens the store's currently selected unit.
    addSubscription(analyticsHelper.completion().subscribe(() -> {
      showContent();
      showUnit(dataStore.selectedUnit);
    }));
  }

  private void observeDataStore() {
    // Errors on the selection and buy-all streams go straight to handleError; the snapshot stream
    // routes through onLessonsError, which also ends in handleError.
    subscribeWithValue(dataStore.unitSelections, this::onLessonSelected, this::handleError);
    subscribeWithValue(dataStore.buyAllVisibility, this::applyBuyAllVisibility, this::handleError);
    subscribeWithValue(dataStore.lessonsSnapshots, this::onUnitsLoaded, this::onLessonsError);
  }

  private void observeLessonStatus() {
    // Both streams switch to observeScheduler and turn any error into SKIPPED, so the handlers get
    // a final value instead of an error; the footer stream feeds onLessonEnded and the completion
    // stream feeds onPlaybackStarted.
    subscriptions.add(lessonProgress.getFooterStream().observeOn(observeScheduler)
        .onErrorReturn(t -> ProgressAnimationState.SKIPPED)
        .subscribe(e -> onLessonEnded(e)));
    subscriptions.add(lessonProgress.getCompletionStream().observeOn(observeScheduler)
        .onErrorReturn(t -> ProgressAnimationState.SKIPPED)
        .subscribe(a -> onPlaybackStarted(a)));
  }

  private void retryAfterNetworkError() {
    // Dismisses the current session's dialog and clears NETWORK_ERROR, so the next onStart does
    // not show the dialog again.
    sessionHolder.getCurrentSession().dismiss();
    dataStore.activeActions.remove(LessonPresenter.PendingAction.NETWORK_ERROR);
  }

  private void registerActions() {
    pendingActions.put(LessonPresenter.PendingAction.NETWORK_ERROR, (Action0) this::handleNetworkRetry);
    pendingActions.put(LessonPresenter.PendingAction.UNITS_PICKER, (Action0) () -> withView(AudioOnlyView::openUnitsDropdown));
  }

  @Override
  public void buyAllLessons() {
    sessionHolder.subscribe(planView -> planView.openLanguagePurchase(ScreenName.AUDIO_COMPANION));
  }

  @Override
  public void attachView(AudioOnlyView view) {
    super.attachView(view);
    // Progress streams are subscribed per attach, not per onStart, so they keep running across
    // onStop and onStart.
    observeLessonStatus();
  }

  @Override
  public void hideAnimated() {
    // Only starts the lesson animation; the view's own hideAnimated runs later, when the
    // completion stream reports STARTED.
    lessonProgress.playLessonAnimation();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Pending actions replay first, so a dialog recorded before a pause reopens before any new
    // data is requested; the store's streams are then subscribed before load and refresh are
    // called.
    runPendingActions();
    observeDataStore();
    dataStore.load();
    dataStore.refresh();
    observeUnitTransitions();
  }

  @Override
  public void finish() {
    // Clears only the local set; subscriptions made through addSubscription and subscribeWithValue
    // are not touched here.
    subscriptions.clear();
  }

  @Override
  public void onLayoutReady() {
    // The fragment calls this once its root view's transition has ended.
    lessonProgress.playUnitAnimation();
  }

  @Override
  public void changeUnit(int unit) {
    // Choosing the unit that is already selected makes no store call.
    if (unit != dataStore.selectedUnit) {
      dataStore.selectUnit(unit);
    }
  }

  @Override
  public void openUnitsPicker() {
    // Only records UNITS_PICKER, while the caller opens the dialog itself; the record lets a later
    // onStart reopen it through openUnitsDropdown.
    dataStore.activeActions.add(LessonPresenter.PendingAction.UNITS_PICKER);
  }

  public void showUnit(int unitNumber) {
    withView(view -> view.showSelectedUnit(unitNumber));
    // Unlike onLessonSelected, this shows the lesson fragment at once, without hiding the
    // visibility controller or waiting.
    lessonNavigator.showLessonFragment(unitNumber);
  }

  /**
   * Carries one unit's lessons, bookmark and position; EMPTY is the sentinel instance that
   * onUnitsLoaded checks by identity.
   */
  public static final class LessonsSnapshot {
    public static final AudioOnlyFragmentPresenter.LessonsSnapshot EMPTY = new AudioOnlyFragmentPresenter.LessonsSnapshot(Collections.emptyList(), CurriculumBookmark.EMPTY, 0);
    public final List<LessonItem> lessons;
    public final CurriculumBookmark unit;
    public final int unitPosition;

    public LessonsSnapshot(List<LessonItem> lessons, CurriculumBookmark unit, int unitPosition) {
      this.lessons = lessons;
      this.unit = unit;
      this.unitPosition = unitPosition;
    }
  }
}
