/*
 * Drives the portrait units screen from one data store taken from the provider at construction,
 * which throws if the provider has none. onStart wires every store stream to a handler, subscribes
 * to home screen events, then asks the store for initial learning data and user permissions.
 * Screen state from the initial data stream either redraws stored units state or applies the state
 * and loads the unit view model. A lesson zero tap chains the descriptor, availability and speech
 * prefs streams into voice selection or a direct lesson start. Curriculum checks, partial
 * downloads and download status come back through further streams to dialogs, router actions and
 * analytics.
 */
package com.galneno.ui.learning.portrait;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.TextSpanFormatter;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.managedownloads.DownloadUnitView;
import com.galneno.ui.managedownloads.UnitDownloadDataStore;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;

import java.util.List;
import java.util.Set;

import rosetta.ActivityRouter;
import rosetta.AnalyticsLogger2;
import rosetta.AnalyticsTracker2;
import rosetta.CourseLessonZeroDescriptor;
import rosetta.CourseRequest;
import rosetta.HomeNavigation;
import rosetta.HomeScreenEvent;
import rosetta.LessonOptions;
import rosetta.LessonPathConfiguration;
import rosetta.LessonPathData;
import rosetta.LessonRequest;
import rosetta.OfflineFeature;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.PendingActionProvider;
import rosetta.PrefsProvider;
import rosetta.ResultModel;
import rosetta.ResultSource;
import rosetta.ResultSource2;
import rosetta.SettingsEntry;
import rosetta.SettingsViewProvider;
import rosetta.TextLayoutParams;
import rosetta.UnitsViewModel;
import rosetta.VoiceType;

import rx.Scheduler;

public final class UnitsPortraitPresenterImpl extends BasePresenter<UnitsPortraitView>
        implements UnitsPortraitPresenter {
    /**
     * The one store that every stream is read from and every load is sent to; it is set only from
     * the provider in the constructor.
     */
    private final ResultModel unitsDataStore;
    private final ResultSource eventSource;
    private final ActivityRouter unitsActionQueue;
    private final PendingActionProvider downloadQueue;
    private final AnalyticsLogger2 logger;
    private final SettingsViewProvider navigator;
    private final TextSpanFormatter resources;
    private final AnalyticsTracker analytics;
    private final PrefsProvider activityStore;

    public UnitsPortraitPresenterImpl(
            ResultSource2 dataStoreProvider,
            OnlineStatusProvider onlineStatusProvider,
            Scheduler observeScheduler,
            Scheduler subscribeScheduler,
            RetryScheduler retryScheduler,
            ResourceProvider errorLogger,
            ActivityRouter unitsActionQueue,
            SettingsViewProvider navigator,
            TextSpanFormatter resources,
            AnalyticsLogger2 logger,
            PendingActionProvider downloadQueue,
            AnalyticsTracker2 errorTracker,
            AnalyticsTracker analytics,
            PrefsProvider activityStore,
            ResultSource eventSource
    ) {
        super(
                onlineStatusProvider,
                observeScheduler,
                subscribeScheduler,
                retryScheduler,
                errorLogger,
                errorTracker
        );
        this.unitsActionQueue = unitsActionQueue;
        this.navigator = navigator;
        this.resources = resources;
        this.logger = logger;
        this.downloadQueue = downloadQueue;
        this.analytics = analytics;
        this.activityStore = activityStore;
        this.eventSource = eventSource;

        // An empty result throws IllegalStateException, so construction fails rather than leave
        // unitsDataStore unset for the stream subscriptions made in onStart.
        Optional3<ResultModel> dataStore = dataStoreProvider.observe();
        if (!dataStore.isPresent()) {
            throw new IllegalStateException("UnitsDataStore for UnitsPortraitPresenter can not be provided from DataStoreProvider.");
        }

        unitsDataStore = dataStore.get();
    }


    /**
     * Subscribes only when the event source yields a provider; without one, home events never
     * reach this presenter. Events are subscribed on subscribeScheduler, delivered on
     * observeScheduler, and the subscription is handed to addSubscription.
     */
    private void subscribeToHomeEvents() {
        eventSource.get().ifPresent(provider -> addSubscription(provider.homeScreenEvents()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::onHomeEvent, this::onHomeEventError)));
    }

    /**
     * Only a HomeScreenVisited event reloads the initial learning data; every other event type is
     * ignored.
     */
    private void onHomeEvent(HomeScreenEvent event) {
        if (event instanceof HomeScreenEvent.HomeScreenVisited) {
            unitsDataStore.loadInitialLearningData();
        }
    }

    private void onHomeEventError(Throwable error) {
        logAndReport("Home screen event error", error);
    }

    /**
     * Handles each screen state from the initial data stream. If it equals the stored state and a
     * units state is already loaded, the view is redrawn from that stored state and only download
     * progress, partial downloads, the download update and learning progress are refreshed.
     * Otherwise the new state is applied and the unit view model is loaded.
     */
    private void onLessonSelected(UnitsViewModel.ScreenState screenState) {
        if (unitsDataStore.getScreenState().isPresent()) {
            UnitsViewModel.ScreenState currentState = unitsDataStore.getScreenState().get();
            if (currentState.equals(screenState)) {
                // Position is tracked on both paths, so analytics sees every selection even when
                // nothing is reloaded.
                trackLessonPosition(currentState.lessonIndex);

                // Same screen state again: reuse the already loaded units state
                if (unitsDataStore.getUnitsState().isPresent()) {
                    withView(view -> view.showUnitDetails(unitsDataStore.getUnitsState().get()));

                    unitsDataStore.fetchDownloadProgress();
                    // The partial downloads load is handed to subscribeToConnectivity rather than
                    // run here; the lambda captures the incoming state's course.
                    subscribeToConnectivity(() -> unitsDataStore.loadPartialDownloads(screenState.courseRef));
                    CourseRequest course = this.unitsDataStore.getScreenState().get().courseRef;

                    unitsDataStore.loadUnitsDownloadUpdate(course, unitsDataStore.getUnitDataState().get().courses);
                    unitsDataStore.loadLearningProgress(unitsDataStore.getUnitDataState().get().courses);

                    return;
                }
            }
        }

        trackLessonPosition(screenState.lessonIndex);
        // The state is stored before loading, so later getScreenState calls in onLessonPathChanged
        // and onResumeScroll see this course and lesson index.
        unitsDataStore.applyScreenState(screenState);
        unitsDataStore.loadUnitViewModelData(screenState.courseRef);
        unitsDataStore.fetchDownloadProgress();
        subscribeToConnectivity(() -> unitsDataStore.loadPartialDownloads(screenState.courseRef));
    }

    /**
     * Online, the navigator, if present, opens a named dialog from the params' font name and text;
     * offline, the view shows the fixed cannot-change-offline title and content strings instead.
     */
    private void showLessonChangeResult(boolean isOnline, TextLayoutParams params) {
        if (isOnline) {
            navigator.ifPresent(router -> router.showNamedDialog(params.fontName, params.text));
        } else {
            withView(view -> view.showText(
                    resources.getString2(R.string.settings_lesson_cannot_change_in_offline_dialog_title),
                    resources.getString2(R.string.settings_lesson_cannot_change_in_offline_dialog_content)));
        }
    }

    /**
     * Last step before speech prefs: an available lesson zero loads speech recognition prefs,
     * whose stream leads to onLessonTapped; an unavailable one shows the generic error.
     */
    private void onOfflineCheckResult(UnitsViewModel.AvailabilityResult result) {
        if (result.available) {
            unitsDataStore.loadSpeechRecognitionPrefs(result.lessonZeroDescriptor);
        } else {
            withView(UnitsPortraitView::showGenericError);
        }
    }

    /**
     * Compared by reference with EMPTY: the empty descriptor skips the availability load and goes
     * straight to an unavailable result, which shows the generic error.
     */
    private void onLessonStatusChanged(CourseLessonZeroDescriptor descriptor) {
        if (descriptor != CourseLessonZeroDescriptor.EMPTY) {
            unitsDataStore.loadLessonZeroAvailability(descriptor);
        } else {
            onOfflineCheckResult(new UnitsViewModel.AvailabilityResult(false, descriptor));
        }
    }

    /**
     * Only a partially downloaded state raises the dialog; its two callbacks start or remove every
     * unit listed in the state. Any other state does nothing.
     */
    private void onUnitsDownloadRequested(UnitsViewModel.PartialDownloadState check) {
        if (check.partiallyDownloaded) {
            withView(view -> view.showPartialDownloadDialog(
                    () -> startUnitDownloads(check),
                    () -> cancelUnitDownloads(check)));
        }
    }

    private void onCourseSwitchRequested(UnitsViewModel.CurriculumCheck state) {
        TextLayoutParams params = state.unit;
        // A confirmed switch depends on connectivity to pick the online or offline outcome. An
        // unconfirmed one opens the lessons directly at the state's lesson.
        if (state.shouldSetCurriculum) {
            subscribeToConnectivityWith(
                    () -> showLessonChangeResult(true, params),
                    () -> showLessonChangeResult(false, params));
        } else {
            unitsActionQueue.subscribe(router -> router.openLessonsWithOptions(params.text, params.fontName, state.lesson));
        }
    }

    /**
     * Any voice type other than INDEPENDENT goes through voice selection first; INDEPENDENT starts
     * the lesson at once. Both paths build the request from the same lesson zero descriptor.
     */
    private void onLessonTapped(UnitsViewModel.SpeechRecognitionPrefs prefs) {
        boolean dependentVoice = prefs.settings.getVoiceType() != VoiceType.INDEPENDENT;
        CourseLessonZeroDescriptor descriptor = prefs.lessonZeroDescriptor;
        if (dependentVoice) {
            unitsActionQueue.subscribe(router -> router.openVoiceSelection(createLessonRequest(descriptor)));
        } else {
            requestLessonStart(descriptor);
        }
    }

    private void showUnits(List<UnitItem> list) {
        withView(view -> view.showUnits(list));
    }

    /**
     * The download update and learning progress need the stored course, so they are skipped until
     * a screen state has been applied; the units screen load runs in either case with the store's
     * course id and language.
     */
    private void onLessonPathChanged(UnitsViewModel.UserDownloadData data) {
        if (unitsDataStore.getScreenState().isPresent()) {
            CourseRequest course = unitsDataStore.getScreenState().get().courseRef;
            unitsDataStore.loadUnitsDownloadUpdate(course, data.courses);
            unitsDataStore.loadLearningProgress(data.courses);
        }
        unitsDataStore.loadUnitsScreen(data,
                unitsDataStore.getCourseId(),
                unitsDataStore.getCourseLanguage());
    }

    private void showLessonPath(LessonPathData lessonPathData) {
        withView(view -> view.showUnitDetails(lessonPathData));
    }

    /**
     * A stale result is treated as a finished unit download; other results are ignored.
     */
    private void onDownloadStatus(UnitDownloadDataStore.DataResult result) {
        if (result.isStale) {
            onUnitDownloadComplete();
        }
    }

    /**
     * The completion event is logged even offline, but the info dialog with the unit count and
     * lesson total shows only when the store reports network.
     */
    private void onUnitDownloadComplete() {
        logger.logEvent(AnalyticsLogger2.UserActionEvent.DOWNLOAD_UNIT_COMPLETED);
        if (unitsDataStore.isNetworkAvailable()) {
            withView(view -> view.showInfoDialog(unitsDataStore.getUnitCount(), unitsDataStore.getLessonTotal()));
        }
    }

    /**
     * Wraps the descriptor's path configuration with default lesson options and a null third
     * argument; shared by voice selection and the direct start.
     */
    private LessonRequest createLessonRequest(CourseLessonZeroDescriptor descriptor) {
        LessonPathConfiguration configuration = LessonPathConfiguration.fromLessonZeroDescriptor(descriptor);
        return new LessonRequest(
                configuration,
                LessonOptions.defaults(),
                null
        );
    }

    /**
     * A failed download-state stream only hides the loading indicator; the error itself is not
     * logged.
     */
    private void onDownloadError(Throwable error) {
        withView(DownloadUnitView::hideLoading);
    }

    /**
     * The offline switch is enabled exactly when the set contains CAN_USE_OFFLINE_MODE; an empty
     * set disables it.
     */
    private void onOfflineCapabilities(Set<OfflineFeature> set) {
        boolean contains = set.contains(OfflineFeature.CAN_USE_OFFLINE_MODE);
        withView(view -> view.setOfflineEnabled(contains));
    }

    /**
     * Removes resources for each listed unit by its level; an empty list removes nothing.
     */
    private void cancelUnitDownloads(UnitsViewModel.PartialDownloadState check) {
        for (LevelTitle levelTitle : check.units) {
            unitsDataStore.removeUnitResources(levelTitle.level);
        }
    }

    private void trackLessonPosition(int position) {
        analytics.trackOptionPicked(position);
    }

    /**
     * For each unit: log a start event, start its download, then attach a settings entry with its
     * level and title to the download queue. The logged argument is the whole state's text, so the
     * same text is logged once per unit.
     */
    private void startUnitDownloads(UnitsViewModel.PartialDownloadState check) {
        for (LevelTitle levelTitle : check.units) {
            logger.logEventWithFormat(
                    AnalyticsLogger2.UserActionEvent.START_UNIT_DOWNLOAD,
                    "%s",
                    check.toString());
            unitsDataStore.startUnitDownload(levelTitle);
            downloadQueue.attach(new SettingsEntry(SettingsEntry.Section.UNITS, levelTitle.level, levelTitle.title));
        }
    }

    private void requestLessonStart(CourseLessonZeroDescriptor descriptor) {
        unitsActionQueue.subscribe(router -> router.showDayDetails(createLessonRequest(descriptor)));
    }

    private void showUnitItems(List<UnitDownloadState> list) {
        withView(view -> view.showUnitTitles(list));
    }

    /**
     * The first seven streams report errors through handleError; the rest go through logException,
     * except the download-state stream, whose errors hide loading. The two subscribeWithError
     * calls react only to errors.
     */
    private void subscribeToViewState() {
        subscribeWithValue(unitsDataStore.getInitialDataStream(), this::onLessonSelected, this::handleError);
        subscribeWithValue(unitsDataStore.getUnitDataStream(), this::onLessonPathChanged, this::handleError);
        subscribeWithValue(unitsDataStore.getUnitsViewModelStream(), this::showLessonPath, this::handleError);
        subscribeWithValue(unitsDataStore.getCurriculumCheckStream(), this::onCourseSwitchRequested, this::handleError);
        subscribeWithValue(unitsDataStore.getLessonZeroStream(), this::onLessonStatusChanged, this::handleError);
        subscribeWithValue(unitsDataStore.getLessonZeroAvailabilityStream(), this::onOfflineCheckResult, this::handleError);
        subscribeWithValue(unitsDataStore.getSpeechPrefsStream(), this::onLessonTapped, this::handleError);
        subscribeWithValue(unitsDataStore.getPartialDownloadStream(), this::onUnitsDownloadRequested, this::logException);
        subscribeWithError(unitsDataStore.getOfflineExpirationStream(), this::logException);
        subscribeWithValue(unitsDataStore.getDownloadStateStream(), this::onDownloadStatus, this::onDownloadError);
        subscribeWithError(unitsDataStore.getDownloadStatusStream(), this::logException);
        subscribeWithValue(unitsDataStore.getUnitsDownloadUpdates(), this::showUnitItems, this::logException);
        subscribeWithValue(unitsDataStore.getLearningProgress(), this::showUnits, this::logException);
        subscribeWithValue(unitsDataStore.getUserPermissionsStream(), this::onOfflineCapabilities, this::logException);
    }

    @Override
    public void onLessonsRequested() {
        unitsDataStore.disableOfflineExpirationMessage();
    }

    @Override
    public void sendUnitTouch(TextLayoutParams params, LessonBounds bounds) {
        // Starts the curriculum check; its result comes back through the curriculum stream to
        // onCourseSwitchRequested.
        unitsDataStore.checkCurriculumSetup(params, bounds);
    }

    @Override
    public void onUberBannerTapped() {
        // The session check runs inside the router action: the banner event records the online
        // flag, and only without a session does the view show the no-client error.
        unitsActionQueue.subscribe(router -> {
            boolean online = router.hasSession();
            analytics.trackBannerShown(online);
            if (!online) {
                withView(UnitsPortraitView::showNoClientError);
            }
        });
    }

    /**
     * The intro level's card starts its lesson zero: the descriptor load leads, through the
     * availability and speech settings streams, to the voice selection or the lesson.
     */
    @Override
    public void onIntroItemTapped() {
        unitsDataStore.loadLessonZeroDescriptor();
    }

    /** Home's training plan page is the one HomeNavigation.openHome shows. */
    @Override
    public void onTryTrainingPlanTapped() {
        activityStore.get().ifPresent(HomeNavigation::openHome);
    }

    @Override
    public void onResumeScroll() {
        // With no screen state yet, nothing is tracked.
        if (unitsDataStore.getScreenState().isPresent()) {
            trackLessonPosition(unitsDataStore.getScreenState().get().lessonIndex);
        }
    }

    @Override
    public void onRefreshRequested() {
        unitsDataStore.loadInitialLearningData();
    }

    @Override
    public void onStart() {
        // Handlers are wired after super.onStart and before the initial loads are requested, so
        // values from those loads reach their handlers.
        super.onStart();
        subscribeToViewState();
        subscribeToHomeEvents();
        unitsDataStore.loadInitialLearningData();
        unitsDataStore.loadUserPermissions();
    }

    @Override
    public void onManageDownloadsRequested() {
        // Opens manage downloads only when the store has navigation to give; otherwise the tap
        // does nothing.
        activityStore.get().ifPresent(HomeNavigation::openManageDownloads);
    }
}
