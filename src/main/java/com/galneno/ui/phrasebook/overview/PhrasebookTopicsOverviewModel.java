package com.galneno.ui.phrasebook.overview;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.Triple;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.ActMetadataRepository;
import rosetta.ActUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.CollectorUtils;
import rosetta.CourseRequest;
import rosetta.CourseRepository;
import rosetta.CourseUnit;
import rosetta.ItemGroup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonContent;
import rosetta.LoadCoursesUseCase;
import com.galneno.domain.interactor.ObservableUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.PhrasebookPortraitBaselineChecker;
import rosetta.PreloadUseCase;
import rosetta.ProgressUseCase;
import rosetta.ResourceSizeCheck;
import rosetta.SessionRepository;
import rosetta.StringPair5;
import rosetta.StringSaveUseCase;
import rosetta.Stream;
import rosetta.SubscriptionChecker;
import rosetta.CacheClearer2;
import rosetta.ClearRepositoryCompletable;
import rosetta.ConfigModel;
import rosetta.UserEnabledChecker;
import rosetta.PhrasebookDataStore;

import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Behavior subjects replay their last state to late subscribers. Publish subjects deliver only new
 * events, so topic, act and preload results emitted while nothing is subscribed are lost.
 */
public final class PhrasebookTopicsOverviewModel extends PhrasebookDataStore {

    public final BehaviorSubject<BaseDataStore.DataState<CourseRequest>> phrasebookDataSubject = BehaviorSubject.create();
    public final BehaviorSubject<BaseDataStore.DataState<Triple<CourseUnit, Boolean, UserType>>> offlineAvailabilitySubject = BehaviorSubject.create();

    public final PublishSubject<BaseDataStore.DataState<List<PhrasebookOverviewItem>>> topicsSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.DataState<LessonContent>> actSubject = PublishSubject.create();
    public final PublishSubject<BaseDataStore.CompletionState> preloadSubject = PublishSubject.create();

    // The topic the user selected
    public Optional3<PhrasebookOverviewItem> selectedTopic = Optional3.empty();
    /**
     * Must be present before fetchTopicProgress runs. fetchTopicsOrProgress picks the path on
     * this.
     */
    public Optional3<List<PhrasebookOverviewItem>> cachedTopics = Optional3.empty();
    public boolean offlineAvailable = false;
    public boolean topicsLoaded = false;
    public boolean downloadingPhrasebook = false;
    public boolean actInProgress = false;
    public boolean landscapeRequired = false;
    // Set when the topics are fetched
    public ItemGroup currentCourseUnit = null;
    // Also set back to true when the check fails
    public boolean forceLandscape = true;

    private final CourseRepository courseRepository;
    private final LanguageRepositoryWrapper languageRepository;
    private final CourseStatusLoader currentLanguageUseCase;
    private final OfflineModeGate offlineModeUseCase;
    private final PhrasebookOverviewMapper topicsMapper;
    private final UserTypeInteractor offlineAvailabilityUseCase;
    private final ActUseCase actUseCase;
    private final ActMetadataRepository actMetadataRepository;
    private final PreloadUseCase preloadUseCase;
    private final ProgressUseCase progressUseCase;
    private final PhrasebookPortraitBaselineChecker landscapeUseCase;
    private final AnalyticsLogger2 errorLogger;

    public PhrasebookTopicsOverviewModel(Scheduler ioScheduler,
                                         Scheduler mainScheduler,
                                         OnlineStatusProvider onlineStatusProvider,
                                         LoadCoursesUseCase loadCoursesUseCase,
                                         UserEnabledChecker userEnabledLoader,
                                         ObservableUseCase getProfileUseCase,
                                         CacheClearer2 courseMapperCacheClearer,
                                         ClearRepositoryCompletable phrasebookTopicsRepository,
                                         StringSaveUseCase saveAppVersionUseCase,
                                         SubscriptionChecker subscriptionChecker,
                                         ResourceSizeCheck resourceSizeCheck,
                                         SessionRepository sessionRepository,
                                         CourseRepository courseRepository,
                                         LanguageRepositoryWrapper languageRepository,
                                         CourseStatusLoader currentLanguageUseCase,
                                         OfflineModeGate offlineModeUseCase,
                                         PhrasebookOverviewMapper topicsMapper,
                                         UserTypeInteractor offlineAvailabilityUseCase,
                                         ActUseCase actUseCase,
                                         ActMetadataRepository actMetadataRepository,
                                         PreloadUseCase actPreloadUseCase,
                                         ProgressUseCase progressUseCase,
                                         PhrasebookPortraitBaselineChecker landscapeUseCase,
                                         AnalyticsLogger2 errorLogger) {
        super(ioScheduler,
                mainScheduler,
                loadCoursesUseCase,
                userEnabledLoader,
                getProfileUseCase,
                courseMapperCacheClearer,
                phrasebookTopicsRepository,
                saveAppVersionUseCase,
                subscriptionChecker,
                resourceSizeCheck,
                sessionRepository,
                onlineStatusProvider);
        this.courseRepository = courseRepository;
        this.languageRepository = languageRepository;
        this.currentLanguageUseCase = currentLanguageUseCase;
        this.offlineModeUseCase = offlineModeUseCase;
        this.topicsMapper = topicsMapper;
        this.offlineAvailabilityUseCase = offlineAvailabilityUseCase;
        this.actUseCase = actUseCase;
        this.actMetadataRepository = actMetadataRepository;
        this.preloadUseCase = actPreloadUseCase;
        this.progressUseCase = progressUseCase;
        this.landscapeUseCase = landscapeUseCase;
        this.errorLogger = errorLogger;
    }

    /**
     * Flattens the items of all groups in order and picks one by position. With groups of 2 and 3
     * items, index 3 picks the second item of the second group, and index 5 gives
     * LessonContent.EMPTY. The index must not be negative.
     */
    private LessonContent selectActAt(final Pair2<ConfigModel, Integer> modelPair) {
        final int actIndex = modelPair.second;
        final List<LessonContent> lessonContents = Stream.of(modelPair.first.entries)
                .flatMap(group -> Stream.of(group.items))
                .collect(CollectorUtils.toList());
        return actIndex < lessonContents.size() ? lessonContents.get(actIndex) : LessonContent.EMPTY;
    }

    /**
     * Reapplies fresh progress to the topics already cached instead of fetching them again. Call
     * it only when cachedTopics is present.
     */
    private void fetchTopicProgress() {
        resubscribeSinglePublish(
                progressUseCase.execute().map(progressList -> topicsMapper.updateItemCounts(cachedTopics.get(), progressList)),
                topicsSubject,
                "fetchPhrasebookTopicProgress");
    }

    // Setters

    public void setOfflineAvailable(boolean offlineAvailable) {
        this.offlineAvailable = offlineAvailable;
    }

    public void setTopicsLoaded(boolean topicsLoaded) {
        this.topicsLoaded = topicsLoaded;
    }

    public void setDownloadingPhrasebook(boolean downloadingPhrasebook) {
        this.downloadingPhrasebook = downloadingPhrasebook;
    }

    public void setActInProgress(boolean actInProgress) {
        this.actInProgress = actInProgress;
    }

    public void setLandscapeRequired(boolean landscapeRequired) {
        this.landscapeRequired = landscapeRequired;
    }

    public void setSelectedTopic(PhrasebookOverviewItem topic) {
        this.selectedTopic = Optional3.of(topic);
    }

    public void setCachedTopics(List<PhrasebookOverviewItem> topicsList) {
        this.cachedTopics = Optional3.of(topicsList);
    }

    public void checkOfflineAvailability() {
        // The three results arrive together as one Triple in argument order. If any of them fails,
        // the whole zip fails.
        this.resubscribeSingle(Single.zip(
                currentLanguageUseCase.execute(),
                offlineModeUseCase.execute(),
                offlineAvailabilityUseCase.execute(),
                Triple::new
        ), offlineAvailabilitySubject, "checkIfOfflineModeAvailable");
    }

    public void fetchCurrentLanguage() {
        subscribeSingle(languageRepository.execute(), phrasebookDataSubject, "fetchCurrentLanguageData");
    }

    public void fetchAct(final PhrasebookOverviewItem topic) {
        // The metadata result supplies the index of the act to pick. The callback records the
        // topic as selected.
        resubscribeSinglePublishWithCallback(Single.zip(
                actUseCase.execute(new StringPair5(topic.name, topic.key)),
                actMetadataRepository.execute(topic.name),
                Pair2::new)
                .map(this::selectActAt), actSubject, lesson -> setSelectedTopic(topic), "fetchPhrasebookAct");
    }

    public void fetchTopics() {
        resubscribeSinglePublish(Single.zip(
                courseRepository.execute(),
                currentLanguageUseCase.execute().map(unit -> unit.status != CourseUnit.Status.UNLOCKED),
                progressUseCase.execute(),
                (itemGroup, purchased, progresses) -> {
                    // Set as a side effect inside the zip, on whatever thread runs it, before the
                    // topics are mapped.
                    currentCourseUnit = itemGroup;
                    return topicsMapper.mapCoursePhrasebooks(itemGroup, purchased, progresses);
                }), topicsSubject, "fetchPhrasebookTopics");
    }

    public void checkForcedLandscape() {
        // Runs on ioScheduler with no observeOn, so forceLandscape is written from that thread. On
        // error it falls back to true, which is also the default.
        addSubscription("shouldForcePhrasebookToLandscape", landscapeUseCase.execute()
                .subscribeOn(ioScheduler)
                .subscribe(should -> forceLandscape = should,
                        error -> {
                            errorLogger.logError(error);
                            forceLandscape = true;
                        }));
    }

    public void preloadAct(LessonContent lessonContent) {
        resubscribeCompletable(preloadUseCase.execute(lessonContent), preloadSubject, "preloadPhrasebookAct");
    }

    /**
     * Depending on whether or not we already have the topic list, do the appropriate fetch to
     * update the current state.
     */
    public void fetchTopicsOrProgress() {
        if (cachedTopics.isPresent()) {
            fetchTopicProgress();
        } else {
            fetchTopics();
        }
    }

}
