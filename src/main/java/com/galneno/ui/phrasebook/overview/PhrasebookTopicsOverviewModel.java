package com.galneno.ui.phrasebook.overview;

import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.Triple;
import com.galneno.domain.interactor.CourseStatusLoader;
import com.galneno.domain.interactor.ObservableUseCase;
import com.galneno.domain.interactor.OfflineModeGate;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.userlib.UserType;

import java.util.List;

import rosetta.ActMetadataRepository;
import rosetta.ActUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.CacheClearer2;
import rosetta.ClearRepositoryCompletable;
import rosetta.CollectorUtils;
import rosetta.ConfigModel;
import rosetta.CourseAccess;
import rosetta.CourseRequest;
import rosetta.CurrentLanguageDataUseCase;
import rosetta.ItemGroup;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LessonContent;
import rosetta.LoadCoursesUseCase;
import rosetta.OnlineStatusProvider;
import rosetta.Optional3;
import rosetta.PhrasebookDataStore;
import rosetta.PhrasebookDownloadState;
import rosetta.PhrasebookPortraitBaselineChecker;
import rosetta.ProgressUseCase;
import rosetta.SessionRepository;
import rosetta.Stream;
import rosetta.StringPair5;
import rosetta.UserEnabledChecker;

import rx.Scheduler;
import rx.Single;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * Store of the phrasebook topics overview; the download half is PhrasebookDataStore's.
 * Behavior subjects replay their last state to late subscribers. Publish subjects deliver only new
 * events, so topic, act and open results emitted while nothing is subscribed are lost.
 */
public final class PhrasebookTopicsOverviewModel extends PhrasebookDataStore {

    public final BehaviorSubject<DataState<CourseRequest>> courseChanges = BehaviorSubject.create();
    /**
     * The phrasebook's access level, whether offline mode is available, and the user type.
     */
    public final BehaviorSubject<DataState<Triple<CourseAccess, Boolean, UserType>>> accessState = BehaviorSubject.create();

    public final PublishSubject<DataState<List<PhrasebookOverviewItem>>> topics = PublishSubject.create();
    public final PublishSubject<DataState<LessonContent>> phrasebookUpdates = PublishSubject.create();
    public final PublishSubject<CompletionState> topicOpenRequests = PublishSubject.create();

    // The topic the user selected
    public Optional3<PhrasebookOverviewItem> selectedTopic = Optional3.empty();
    /**
     * When present, loadTopics only refreshes their progress.
     */
    public Optional3<List<PhrasebookOverviewItem>> cachedTopics = Optional3.empty();
    // Set when the topics are fetched
    public ItemGroup phrasebookGroup = null;
    /**
     * Whether the topic screen is to open in landscape; also set back to true when the check
     * fails.
     */
    public boolean navigationParameter = true;

    private final CurrentLanguageDataUseCase phrasebookUseCase;
    private final LanguageRepositoryWrapper languageRepository;
    private final CourseStatusLoader courseStatusLoader;
    private final OfflineModeGate offlineModeGate;
    private final PhrasebookOverviewMapper topicsMapper;
    private final UserTypeInteractor userTypeInteractor;
    private final ActUseCase actUseCase;
    private final ActMetadataRepository actMetadataRepository;
    private final ProgressUseCase progressUseCase;
    private final PhrasebookPortraitBaselineChecker landscapeChecker;
    private final AnalyticsLogger2 errorLogger;

    public PhrasebookTopicsOverviewModel(Scheduler ioScheduler,
                                         Scheduler mainScheduler,
                                         OnlineStatusProvider onlineStatusProvider,
                                         LoadCoursesUseCase downloadObserver,
                                         UserEnabledChecker offlineChecker,
                                         ObservableUseCase<PhrasebookDownloadState> downloadStarter,
                                         CacheClearer2 downloadPauser,
                                         ClearRepositoryCompletable downloadResumer,
                                         SessionRepository networkRepository,
                                         CurrentLanguageDataUseCase phrasebookUseCase,
                                         LanguageRepositoryWrapper languageRepository,
                                         CourseStatusLoader courseStatusLoader,
                                         OfflineModeGate offlineModeGate,
                                         PhrasebookOverviewMapper topicsMapper,
                                         UserTypeInteractor userTypeInteractor,
                                         ActUseCase actUseCase,
                                         ActMetadataRepository actMetadataRepository,
                                         ProgressUseCase progressUseCase,
                                         PhrasebookPortraitBaselineChecker landscapeChecker,
                                         AnalyticsLogger2 errorLogger) {
        super(ioScheduler,
                mainScheduler,
                downloadObserver,
                offlineChecker,
                downloadStarter,
                downloadPauser,
                downloadResumer,
                networkRepository,
                onlineStatusProvider);
        this.phrasebookUseCase = phrasebookUseCase;
        this.languageRepository = languageRepository;
        this.courseStatusLoader = courseStatusLoader;
        this.offlineModeGate = offlineModeGate;
        this.topicsMapper = topicsMapper;
        this.userTypeInteractor = userTypeInteractor;
        this.actUseCase = actUseCase;
        this.actMetadataRepository = actMetadataRepository;
        this.progressUseCase = progressUseCase;
        this.landscapeChecker = landscapeChecker;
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
                topics,
                "fetchPhrasebookTopicProgress");
    }

    /**
     * A topic is available (shown without a lock) only while the phrasebook is unlocked.
     */
    private void fetchTopics() {
        resubscribeSinglePublish(Single.zip(
                phrasebookUseCase.execute(),
                courseStatusLoader.zipStatus().map(access -> access.phrasebook == CourseAccess.AccessLevel.UNLOCKED),
                progressUseCase.execute(),
                (itemGroup, available, progresses) -> {
                    // Set as a side effect inside the zip, on whatever thread runs it, before the
                    // topics are mapped.
                    phrasebookGroup = itemGroup;
                    return topicsMapper.mapCoursePhrasebooks(itemGroup, available, progresses);
                }), topics, "fetchPhrasebookTopics");
    }

    public void setSelectedTopic(PhrasebookOverviewItem topic) {
        this.selectedTopic = Optional3.of(topic);
    }

    public void setCachedTopics(List<PhrasebookOverviewItem> topicsList) {
        this.cachedTopics = Optional3.of(topicsList);
    }

    public void loadAccessState() {
        // The three results arrive together as one Triple in argument order. If any of them fails,
        // the whole zip fails.
        resubscribeSingle(Single.zip(
                courseStatusLoader.zipStatus(),
                offlineModeGate.isOfflineAvailable(),
                userTypeInteractor.load(),
                Triple::new
        ), accessState, "checkIfOfflineModeAvailable");
    }

    public void observeCourse() {
        resubscribeSingle(languageRepository.execute(), courseChanges, "fetchCurrentLanguageData");
    }

    /**
     * Loads the act to open for the topic; phrasebookUpdates gets it and the topic is recorded as
     * selected.
     */
    public void loadTopic(final PhrasebookOverviewItem topic) {
        // The metadata result supplies the index of the act to pick.
        resubscribeSinglePublish(Single.zip(
                actUseCase.execute(new StringPair5(topic.name, topic.key)),
                actMetadataRepository.execute(topic.name),
                Pair2::new)
                .map(this::selectActAt), phrasebookUpdates, lesson -> setSelectedTopic(topic), "fetchPhrasebookAct");
    }

    /**
     * The act is loaded; the topic can open.
     */
    public void updatePhrasebook(LessonContent lessonContent) {
        topicOpenRequests.onNext(CompletionState.INSTANCE);
    }

    public void onScreenShown() {
        // Runs on ioScheduler with no observeOn, so navigationParameter is written from that
        // thread. On error it falls back to true, which is also the default.
        addSubscription("shouldForcePhrasebookToLandscape", landscapeChecker.isBaselineVariant()
                .subscribeOn(ioScheduler)
                .subscribe(should -> navigationParameter = should,
                        error -> {
                            errorLogger.logException(error);
                            navigationParameter = true;
                        }));
    }

    /**
     * With the topic list already there, only their progress is fetched again.
     */
    public void loadTopics() {
        if (cachedTopics.isPresent()) {
            fetchTopicProgress();
        } else {
            fetchTopics();
        }
    }
}
