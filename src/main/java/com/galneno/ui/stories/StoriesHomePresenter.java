/*
 * Drives the stories home screen. onStart subscribes to the data store's result, read-date and
 * score subjects, asks the store to fetch home data and listens for audio-only completion, while
 * attachView subscribes to the lesson and unit animation streams. The first home data is stored
 * without being drawn; the list appears when audioOnlyPlayer.completion() emits, and later data is
 * redrawn only when its access mode changes. Tapping a story opens a purchase screen, opens the
 * player once an experiment variation is known, or checks storage and connectivity before starting
 * a download. The constructor registers this presenter as mediaDownloader's listener, and
 * onStepCompleted and onFailure refresh the affected item by key.
 */
package com.galneno.ui.stories;

import kotlin.Unit;
import air.com.rosettastone.mobile.CoursePlaye.R;

import android.graphics.PointF;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.ui.audioonly.CompletionSignals;
import com.galneno.ui.lessons.LessonTransitionController;
import com.galneno.ui.lessons.ProgressAnimationState;

import rosetta.ActivityRouter;
import rosetta.ContentItem;
import rosetta.CountTracker;
import rosetta.PathPlayer;
import rosetta.EventTracker;
import rosetta.ApiStory;
import rosetta.AnalyticsTracker2;
import rosetta.OnlineStatusProvider;
import rosetta.PointFParcelable;
import rosetta.ResourceSizeCheck;
import rosetta.StoriesPortraitExperiment;
import rosetta.CourseAccess;
import rosetta.StoryHomeDataStore;
import rosetta.StoryReadDate;
import rosetta.StoryUnit;
import rosetta.ThemeProvider;
import rosetta.AudioPlayer2;
import rosetta.Optional3;
import rosetta.Stream;

import rx.Scheduler;
import rx.functions.Actions;
import rx.subscriptions.CompositeSubscription;

public final class StoriesHomePresenter extends BasePresenter<StoriesContract.View>
    implements StoriesContract.Presenter, PathPlayer.PlayerListener {

  /**
   * Holds only the two lesson-event subscriptions made in attachView; finish() clears it,
   * separately from the subscriptions added through addSubscription.
   */
  private final CompositeSubscription subscriptions = new CompositeSubscription();

  private final StoryHomeDataStore storiesModel;

  private final EventTracker mediaDownloader;

  private final ResourceSizeCheck storageChecker;

  private final ActivityRouter navigator;

  private final LessonTransitionController lessonEvents;

  private final Scheduler subscribeOnScheduler;

  private final Scheduler observeOnScheduler;

  private final AnalyticsTracker analytics;

  private final CompletionSignals audioOnlyPlayer;

  private final ThemeProvider speechRecognitionUseCase;

  private final AudioPlayer2 userPreferences;

  private final CountTracker storySettings;

  /**
   * False until the first showStories call, and nothing in this class sets it back, so after that
   * showStories draws only when called with silently set to true.
   */
  private boolean storiesLoaded;

  public StoriesHomePresenter(StoryHomeDataStore storiesModel,
      OnlineStatusProvider onlineStatusProvider, EventTracker mediaDownloader,
      ResourceSizeCheck storageChecker, LessonTransitionController lessonEvents,
      Scheduler subscribeScheduler,
      Scheduler observeScheduler, ActivityRouter navigator,
      RetryScheduler retryScheduler, AudioPlayer2 userPreferences,
      ResourceProvider resourceProvider, AnalyticsTracker analytics,
      AnalyticsTracker2 messageManager, CompletionSignals audioOnlyPlayer,
      ThemeProvider speechRecognitionUseCase) {
    super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler,
        resourceProvider, messageManager);
    this.storiesModel = storiesModel;
    this.storageChecker = storageChecker;
    this.subscribeOnScheduler = subscribeScheduler;
    this.observeOnScheduler = observeScheduler;
    this.mediaDownloader = mediaDownloader;
    this.userPreferences = userPreferences;
    this.navigator = navigator;
    this.lessonEvents = lessonEvents;
    this.analytics = analytics;
    // The story state is read once here and reused: displayStory changes this same object and
    // saves it, and showStories reads the saved unit index from it.
    storySettings = this.userPreferences.getStoryState();
    this.audioOnlyPlayer = audioOnlyPlayer;
    this.speechRecognitionUseCase = speechRecognitionUseCase;
    // Registers this presenter for mediaDownloader's callbacks as soon as it is built, so
    // callbacks can arrive before a view is attached; getStoriesView covers that case with
    // EMPTY_VIEW.
    this.mediaDownloader.setListener(this);
  }

  @Override
  public void showLoading() {
    navigator.subscribe(view->view.openLanguagePurchase(ScreenName.STORIES));
  }

  @Override
  public void showUnit(StoryUnit unit) {
    // Converts the unit's one-based number into the store's zero-based score, for example unit 3
    // becomes score 2.
    storiesModel.setScore(toZeroBasedIndex(unit.number));
  }

  @Override
  public void onStepCompleted(String key, DownloadStatus ignored) {
    getStoriesView().onStoryDeleted(key);
  }

  @Override
  public void showStoryDetails(ContentItem story, PointF position) {
    // Selected stories lead to the purchase screen instead of playing; otherwise a downloaded
    // story opens, a story not yet downloading starts the storage check, and a story already
    // loading is ignored.
    if (story.isSelected()) {
      analytics.trackCompanionSection(AnalyticsTracker.NavigationSource.STORIES);
      navigator.subscribe(view->view.openLanguagePurchase(ScreenName.STORY_CARD));
    } else {
      String id = story.item.id;
      if (mediaDownloader.isLoaded(id)) {
        // The experiment result becomes a flag that is true only for the BASELINE variation, and
        // the story opens with that flag once the result arrives on the observe scheduler.
        addSubscription(
            speechRecognitionUseCase.execute()
                .map(result -> result == StoriesPortraitExperiment.Variation.BASELINE)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .subscribe(baseline -> openStory(story, position, baseline),
                    this::handleError));
        // This refresh runs right away, before the asynchronous experiment result above has opened
        // the story.
        getStoriesView()
            .onStoryDeleted(id);
      } else if (!mediaDownloader.isLoading(id)) {
        checkStorageAndDownload(story);
      }
    }
  }

  @Override
  public void onLoaded() {
    mediaDownloader.dispose();
    lessonEvents.playLessonAnimation();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Subscribing to the store's subjects before the fetch is requested lets this presenter
    // receive the fetched result.
    subscribeModelChanges();
    refreshStories();
    subscribeAudioOnlyEvents();
    // openStory leaves a story id pending; on the next start its read date is fetched and the id
    // is cleared, so the lookup runs once per opened story.
    storiesModel.pendingStoryId.ifPresent(storyId -> {
      persistStoryPosition(storyId);
      storiesModel.pendingStoryId = Optional3.empty();
    });
  }

  @Override
  public void attachView(StoriesContract.View view) {
    super.attachView(view);
    // Lesson-event subscriptions go into the local composite rather than addSubscription, so they
    // last until finish() clears them; attaching again without finish adds another pair.
    subscribeLessonEvents();
  }

  @Override
  public void finish() {
    subscriptions.clear();
  }

  @Override
  public void onRetry() {
    lessonEvents.playUnitAnimation();
  }

  @Override
  public void onFailure(String key, ApiStory request, boolean downloadSucceed, Exception e) {
    // A failed download is logged under "story:" plus the key and shown as an error dialog; a
    // successful one is logged with the story's unit and title when the request carries a content
    // item.
    if (!downloadSucceed) {
      analytics.trackWarning("story:" + key, e);
      getStoriesView()
          .showText(stringResources.getStringById(R.string._error_title),
              stringResources.getStringById(R.string._error_downloading));
    } else {
      ContentItem story = request.getContentItem();
      if (story != null) {
        analytics.trackHintShown(story.item.unit, story.item.title, key);
      }
    }
    // Runs in both branches, so the item is redrawn whatever the outcome.
    getStoriesView()
        .onStoryDeleted(key);
  }

  /**
   * The flag is the storage check result from checkStorageAndDownload: false shows the no-stories
   * state; true goes on to a connectivity check that starts the download and refreshes the item
   * when online, or shows the no-internet dialog when offline.
   */
  private void handleInternetCheck(boolean networkAvailable, ContentItem story) {
    if (!networkAvailable) {
      getStoriesView()
          .onNoStories();
    } else {
      subscribeToConnectivityWith(() -> {
        mediaDownloader.getLoader(story.item.id);
        getStoriesView()
            .onStoryDeleted(story.item.id);
      }, () -> withView(view -> view.showText(
          stringResources.getStringById(R.string.lesson_overview_no_internet_dialog_title),
          stringResources.getStringById(
              R.string.lesson_overview_no_internet_dialog_download_lessons_content))));
    }
  }

  private void onStorageCheckError(Throwable throwable) {
    analytics.trackWarning("checkstorage", throwable);
    withView(StoriesContract.View::onNoStories);
  }

  private void handleLessonStarted(ProgressAnimationState state) {
    // Errors on the lesson stream are mapped to SKIPPED in subscribeLessonEvents, so only a real
    // STARTED shows the loaded data.
    if (state == ProgressAnimationState.STARTED) {
      withView(StoriesContract.View::onDataLoaded);
    }
  }

  private void handleLessonEvent(ProgressAnimationState state) {
    // SKIPPED counts like STARTED here, so an error on the unit stream, which
    // subscribeLessonEvents maps to SKIPPED, still completes the download.
    if (state == ProgressAnimationState.STARTED || state == ProgressAnimationState.SKIPPED) {
      audioOnlyPlayer.completeDownload();
    }
  }

  private void loadStoryAt(int score) {
    // score is zero-based and the matching unit has number score + 1, for example score 2 selects
    // unit 3; this assumes currentHomeData is set and contains that unit.
    analytics.trackRatingGiven(toOneBasedIndex(score));
    displayStory(Stream.of(storiesModel.currentHomeData.units)
        .filter(unit -> unit.number == toOneBasedIndex(score))
        .findFirst()
        .get());
  }

  private void onFetchStoriesError(Throwable throwable) {
    logException(throwable);
    analytics.trackWarning("fetchstories", throwable);
    handleErrorWith(throwable, this::onLoaded);
  }

  private void onStoriesLoaded(StoryHomeDataStore.HomeData data) {
    // The first result is stored and completeAudio is signalled without drawing; later results
    // replace the stored data and redraw silently only when the mode differs from lastMode, so an
    // update with the same mode is dropped even if its units changed.
    if (storiesLoaded) {
      if (storiesModel.lastMode != data.mode) {
        storiesModel.lastMode = data.mode;
        storiesModel.currentHomeData = data;
        showStories(data, true);
      }
    } else {
      storiesModel.lastMode = data.mode;
      storiesModel.currentHomeData = data;
      audioOnlyPlayer.completeAudio();
    }
  }

  private void onReadDatesLoaded(StoryReadDate dates) {
    // Null dates or a missing read date send nothing to the view.
    if (dates != null && dates.readDate != null) {
      getStoriesView()
          .onStoryCompleted(dates.storyId, dates.readDate);
    }
  }

  private void onReadDatesError(Throwable throwable) {
    analytics.trackWarning("loadreaddates", throwable);
    logException(throwable);
  }

  private StoriesContract.View getStoriesView() {
    // Falls back to EMPTY_VIEW when no view is attached, so callers never need a null check.
    return getOptionalView().orElse(StoriesContract.EMPTY_VIEW);
  }

  private void showStories(StoryHomeDataStore.HomeData data, boolean silently) {
    if (!storiesLoaded || silently) {
      int position = storiesModel.computeProgressPosition(data);
      int score = storySettings.getCount(data.user.getId());
      // Score precedence: a value already in scoreSubject, then the saved per-user index, then the
      // progress position when the saved index is negative. Example: no subject value, saved -1
      // and position 4 give score 4, so the view receives selectedScore 4 and position 5.
      score = storiesModel.scoreSubject.hasValue() ?
          storiesModel.scoreSubject.getValue()
              .value
          : score < 0 ? position : score;
      storiesLoaded = true;
      // Any mode other than UNLOCKED is shown as locked.
      boolean locked = storiesModel.lastMode != CourseAccess.AccessLevel.UNLOCKED;
      int selectedScore = score;

      withView(
          view -> view.onStoriesLoaded(data.units, data.stories, data.course.text, selectedScore,
              locked, toOneBasedIndex(position)));

      // The chosen score is written back to the store only after the view has received the list.
      storiesModel.setScore(score);
      analytics.trackInstallTracked(data.user.getId(), toOneBasedIndex(score));
    }
  }

  private void openStory(ContentItem model, PointF position, boolean baseline) {
    analytics.trackOnboarding(model.item.id, model.item.unit, storiesModel.getProgressStatus(),
        model.item.title);
    navigator.subscribe(
        view-> {
          // The id is recorded inside the router callback, just before the player opens, so
          // onStart can fetch its read date when this screen starts again.
          storiesModel.pendingStoryId = Optional3.of(model.item.id);
          view.openStoryPlayer(model.item.id,
              model.item.unit,
              model.item.language,
              new PointFParcelable(position),
              baseline);
        });
  }

  private void subscribeAudioOnlyEvents() {
    addSubscription(
        audioOnlyPlayer.completion()
            .subscribe(() -> showStories(storiesModel.currentHomeData, false)));
  }

  private void subscribeModelChanges() {
    subscribeWithValue(storiesModel.resultSubject, this::onStoriesLoaded,
        this::onFetchStoriesError);
    subscribeWithValue(storiesModel.readDateSubject, this::onReadDatesLoaded,
        this::onReadDatesError);
    subscribeWithValue(storiesModel.scoreSubject, this::loadStoryAt, Actions.empty());
  }

  private void subscribeLessonEvents() {
    subscriptions.add(
        lessonEvents.getUnitStream()
            .observeOn(observeOnScheduler)
            .onErrorReturn(throwable -> ProgressAnimationState.SKIPPED)
            .subscribe(this::handleLessonEvent));
    subscriptions.add(
        lessonEvents.getLessonStream()
            .observeOn(observeOnScheduler)
            .onErrorReturn(throwable -> ProgressAnimationState.SKIPPED)
            .subscribe(this::handleLessonStarted));
  }

  private void displayStory(StoryUnit story) {
    getStoriesView().onUnitUpdated(story, true);
    // Saves the unit as a zero-based index under the user id, the same value showStories reads
    // back as the saved score.
    storySettings.setCount(storiesModel.currentHomeData.user.getId(), toZeroBasedIndex(story.number));
    userPreferences.saveStoryState(storySettings);
  }

  private void checkStorageAndDownload(ContentItem model) {
    // The boolean result of the storage check goes to handleInternetCheck; errors go to
    // onStorageCheckError, which shows the no-stories state.
    addSubscription(
        storageChecker.execute(10)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(result -> handleInternetCheck(result, model),
                this::onStorageCheckError));
  }

  private void refreshStories() {
    storiesModel.fetchStoriesHomeData();
  }

  private void persistStoryPosition(String storyId) {
    storiesModel.fetchStoryReadDate(storyId);
  }

  /**
   * Unit numbers are one-based and scores zero-based; these two helpers convert between them, so
   * unit 1 and score 0 refer to the same unit.
   */
  private int toZeroBasedIndex(int unit) {
    return unit - 1;
  }

  private int toOneBasedIndex(int unit) {
    return unit + 1;
  }
}
