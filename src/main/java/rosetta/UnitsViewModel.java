/*
 * Serves the units screen as a view model: each load method builds an RxJava Single, Observable or
 * Completable from injected interactors and hands it, with a target PublishSubject and a tag
 * string, to an inherited resubscribe helper, and a matching getter exposes that subject. Some
 * results are also cached in fields: applyScreenState stores the ScreenState with courseId,
 * language and offline mode, while the callbacks passed by loadUnitsScreen and
 * loadUnitViewModelData store their results. Call order matters, since loadLearningProgress and
 * the flags of each built LessonPathData read whatever state was applied last.
 */
package rosetta;

import android.text.TextUtils;
import android.util.SparseIntArray;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.core.utils.CollectionHelper;
import com.galneno.core.utils.Pair2;
import com.galneno.course.domain.model.Course;
import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.domain.FluberSignInStatus;
import com.galneno.domain.interactor.CompletedLessonSet;
import com.galneno.domain.interactor.CourseAvailabilityInteractor;
import com.galneno.domain.interactor.CourseLessonLoader;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LanguageEnabledChecker;
import com.galneno.domain.interactor.LanguageHintEligibilityUseCase;
import com.galneno.domain.interactor.LessonZeroDescriptorLoader;
import com.galneno.domain.interactor.ProgressStateInteractor;
import com.galneno.domain.interactor.SearchTermsUseCase;
import com.galneno.domain.interactor.SubscriptionLoader;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserInfoInteractor;
import com.galneno.domain.interactor.UserTokenInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.ui.lessons.LessonBounds;
import com.galneno.ui.managedownloads.UnitDownloadDataStore;
import com.galneno.ui.units.UnitDownloadState;
import com.galneno.ui.units.UnitItem;
import com.galneno.ui.units.UnitMapper;
import com.galneno.userlib.UserType;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import air.com.rosettastone.mobile.CoursePlaye.R;
import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.subjects.PublishSubject;

/**
 * Adds course, lesson-zero, progress and permission streams to the inherited download store; some
 * of the superclass dependencies are reached here through inherited fields such as
 * fetchProgressInteractor and userTypeInteractor.
 */
public final class UnitsViewModel extends UnitDownloadDataStore implements ResultModel {

    // Data stream subjects
    private PublishSubject<BaseDataStore.DataState<ScreenState>> initialDataSubject = PublishSubject.create();
    /**
     * Each subject feeds one getter; a PublishSubject replays nothing, so a subscriber sees only
     * the states published after it subscribes.
     */
    private PublishSubject<BaseDataStore.DataState<UserDownloadData>> unitDataSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<CurriculumCheck>> curriculumCheckSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<CourseLessonZeroDescriptor>> lessonZeroSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<AvailabilityResult>> lessonZeroAvailabilitySubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<SpeechRecognitionPrefs>> speechPrefsSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<Integer>> lastRunIndexSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<PartialDownloadState>> partialDownloadSubject = PublishSubject.create();
    /**
     * Carries CompletionState rather than DataState because its source is a Completable with no
     * value to publish.
     */
    private PublishSubject<BaseDataStore.CompletionState> offlineMessageSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<LessonPathData>> unitsViewModelSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<List<UnitDownloadState>>> unitsDownloadSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<List<UnitItem>>> learningProgressSubject = PublishSubject.create();
    private PublishSubject<BaseDataStore.DataState<Set<OfflineFeature>>> userPermissionsSubject = PublishSubject.create();

    // Cached model state
    private boolean offlineMode;
    /**
     * Stays -1, meaning no selection, until setSelectedIndex is called; nothing here checks the
     * range of the value stored.
     */
    public int selectedIndex = -1;
    /**
     * Stays DEFAULT until applyScreenState replaces it.
     */
    public UserProperties courseLanguage = UserProperties.DEFAULT;

    /**
     * screenState is filled by applyScreenState, unitDataState by showDownloadedDialog and
     * unitsState by setUnitsViewModel; each stays empty until then and is replaced whole on every
     * update.
     */
    private Optional3<ScreenState> screenState = Optional3.empty();
    private Optional3<UserDownloadData> unitDataState = Optional3.empty();
    private Optional3<LessonPathData> unitsState = Optional3.empty();

    // Injected dependencies
    private final LanguageRepositoryWrapper lessonRepository;
    private final CourseLessonLoader courseInteractor;
    private final ProgressStateInteractor userProfileInteractor;
    private final HintStore sessionManager;
    private final CollectionHelper listUtils;
    private final VoiceSettingsLoader courseIndexProvider;
    private final UserTokenInteractor lastCourseIdProvider;
    private final SubscriptionLoader lastRunIndexInteractor;
    private final CourseModelOperations courseIdResolver;
    private final CourseUnitsInteractor partialDownloadInteractor;
    private final CompletableAdapter3 offlineExpirationInteractor;
    private final AudioPlayer2 offlineSettings;
    private final LanguageViewModelMapper unitStatusProvider;
    private final CourseAvailabilityInteractor curriculumInteractor;
    private final LessonZeroDescriptorLoader lessonZeroDescriptorInteractor;
    private final SessionRepository lessonZeroAvailabilityInteractor;
    private final CourseUnlockInteractor lessonZeroAccessInteractor;
    private final CourseListInteractor downloadedResourcesInteractor;
    private final SearchTermsUseCase learningProgressInteractor;
    private final UserCapabilityInteractor permissionsInteractor;
    private final LanguageEnabledChecker unitTrackingInteractor;
    private final UserInfoInteractor speechPrefsInteractor;
    private final TryTrainingPlanVisibilityUseCase lessonSettingsInteractor;
    private final IsUserNotInstitutionalInteractor courseEnabledInteractor;
    private final FluberSignInStatus appConfigProvider;
    private final LanguageHintEligibilityUseCase languageHintEligibility;
    private final UnitProgressMapper unitProgressProvider;
    private final UnitMapper unitsMapper;

    /**
     * Five dependencies plus the two schedulers go to the superclass; fetchProgressInteractor and
     * userTypeInteractor are then used here through inherited fields, and the rest are stored
     * locally.
     */
    public UnitsViewModel(Scheduler subscribeScheduler, Scheduler observeScheduler, OnlineStatusProvider onlineStatusProvider, UnitMapper unitsMapper, LanguageRepositoryWrapper lessonRepository, CourseLessonLoader courseInteractor, UserTypeInteractor userTypeInteractor, ProgressStateInteractor userProfileInteractor, HintStore sessionManager, CollectionHelper listUtils, VoiceSettingsLoader courseIndexProvider, UserTokenInteractor lastCourseIdProvider, SubscriptionLoader lastRunIndexInteractor, CourseModelOperations courseIdResolver, CourseUnitsInteractor partialDownloadInteractor, CompletableAdapter3 offlineExpirationInteractor, AudioPlayer2 offlineSettings, CoursesInteractor fetchProgressInteractor, LoadCourseUseCase startDownloadInteractor, ProgressCompletableAdapter removeResourcesInteractor, LanguageViewModelMapper unitStatusProvider, CourseAvailabilityInteractor curriculumInteractor, LessonZeroDescriptorLoader lessonZeroDescriptorInteractor, SessionRepository lessonZeroAvailabilityInteractor, CourseUnlockInteractor lessonZeroAccessInteractor, CourseListInteractor downloadedResourcesInteractor, SearchTermsUseCase learningProgressInteractor, UserCapabilityInteractor permissionsInteractor, LanguageEnabledChecker unitTrackingInteractor, UserInfoInteractor speechPrefsInteractor, TryTrainingPlanVisibilityUseCase lessonSettingsInteractor, IsUserNotInstitutionalInteractor courseEnabledInteractor, FluberSignInStatus appConfigProvider, LanguageHintEligibilityUseCase languageHintEligibility, UnitProgressMapper unitProgressProvider) {
        super(subscribeScheduler, observeScheduler, onlineStatusProvider, userTypeInteractor, fetchProgressInteractor, startDownloadInteractor, removeResourcesInteractor);
        this.unitsMapper = unitsMapper;
        this.lessonRepository = lessonRepository;
        this.courseInteractor = courseInteractor;
        this.userProfileInteractor = userProfileInteractor;
        this.sessionManager = sessionManager;
        this.listUtils = listUtils;
        this.courseIndexProvider = courseIndexProvider;
        this.lastCourseIdProvider = lastCourseIdProvider;
        this.lastRunIndexInteractor = lastRunIndexInteractor;
        this.courseIdResolver = courseIdResolver;
        this.partialDownloadInteractor = partialDownloadInteractor;
        this.offlineExpirationInteractor = offlineExpirationInteractor;
        this.offlineSettings = offlineSettings;
        this.unitStatusProvider = unitStatusProvider;
        this.curriculumInteractor = curriculumInteractor;
        this.lessonZeroDescriptorInteractor = lessonZeroDescriptorInteractor;
        this.lessonZeroAvailabilityInteractor = lessonZeroAvailabilityInteractor;
        this.lessonZeroAccessInteractor = lessonZeroAccessInteractor;
        this.downloadedResourcesInteractor = downloadedResourcesInteractor;
        this.learningProgressInteractor = learningProgressInteractor;
        this.permissionsInteractor = permissionsInteractor;
        this.unitTrackingInteractor = unitTrackingInteractor;
        this.speechPrefsInteractor = speechPrefsInteractor;
        this.lessonSettingsInteractor = lessonSettingsInteractor;
        this.courseEnabledInteractor = courseEnabledInteractor;
        this.appConfigProvider = appConfigProvider;
        this.languageHintEligibility = languageHintEligibility;
        this.unitProgressProvider = unitProgressProvider;
    }

    /**
     * Caches the zipped data, then picks the title and content strings by user type: CONSUMER
     * users get both perpetual_user variants, every other type gets the plain pair, and both
     * resource ids go to the inherited setProgress.
     */
    private void showDownloadedDialog(final UserDownloadData downloadData) {
        unitDataState = Optional3.of(downloadData);
        final boolean isPerpetual = downloadData.userType == UserType.CONSUMER;
        setProgress(isPerpetual ? R.string.manage_downloads_unit_downloaded_dialog_title_perpetual_user : R.string.manage_downloads_unit_downloaded_dialog_title, isPerpetual ? R.string.manage_downloads_unit_downloaded_dialog_content_perpetual_user : R.string.manage_downloads_unit_downloaded_dialog_content);
    }

    private void setUnitsViewModel(LessonPathData viewModel) {
        unitsState = Optional3.of(viewModel);
    }

    /**
     * The mapper takes the curricula first and the queue last, the reverse of this method's
     * parameter order.
     */
    private List<UnitDownloadState> buildUnitViewModels(final DownloadQueue queue, final List<LevelTitle> downloadedUnits, final List<Course> curricula) {
        return unitsMapper.toUnitDownloads(curricula, downloadedUnits, queue);
    }

    /**
     * Single.just takes an already computed value, so createItemFor runs when this method is
     * called, on the caller's thread, not when the Single is subscribed.
     */
    private Single<LanguageViewModel> loadUnitStatus(final String courseId, final UserProperties userProps) {
        return Single.just(unitStatusProvider.createItemFor(courseId, userProps));
    }

    /**
     * As in loadUnitStatus, toUnitModels runs eagerly; institutional users are flagged by passing
     * true as its third argument, and the result is copied into a LinkedList typed as
     * List<TextLayoutParams>.
     */
    private Single<List<TextLayoutParams>> loadBaUnits(final UserDownloadData data) {
        return Single.just(unitsMapper.toUnitModels(data.courses, data.completedLessons, data.userType == UserType.INSTITUTIONAL))
                .map(units -> (List<TextLayoutParams>) new LinkedList<>(units));
    }

    /**
     * False while no screen state has been applied.
     */
    private boolean hasOfflineAccess() {
        return screenState.isPresent() && screenState.get().isFullyDownloaded;
    }

    /**
     * Given a (queue, downloaded units) pair, re-fetches the course's downloaded units when some
     * queue item has status DOWNLOADED and pairs them with the same queue; otherwise re-emits the
     * pair unchanged.
     */
    private Observable<Pair2<DownloadQueue, List<LevelTitle>>> fetchDownloadedResources(final CourseRequest courseRef, final Pair2<DownloadQueue, List<LevelTitle>> ageCategories) {
        return Stream.of(ageCategories.first.items).anyMatch(item -> item.getStatus() == DownloadStatus.DOWNLOADED) ? downloadedResourcesInteractor.execute(courseRef.getCourseId()).toObservable().map(resources -> new Pair2<>(ageCategories.first, resources)) : Observable.just(ageCategories);
    }

    /**
     * Reads isDownloaded of the cached screen state, false when none has been applied.
     */
    private boolean isCurriculumSelected() {
        return screenState.isPresent() && screenState.get().isDownloaded;
    }

    private boolean isOfflineMode() {
        return offlineMode;
    }

    /**
     * Yields -1 when the session token is empty, the bookmark is null or EMPTY, or the course list
     * is empty. Otherwise the course whose normalized id equals the token supplies its number (sortOrder)
     * minus one, so course number 3 becomes index 2.
     */
    private Single<Integer> lastRunIndexSingle(final SpeechRecognitionSettings selection, final List<Course> list) {
        // Both Singles must succeed for a result, and the selection's speech-recognition flag
        // picks which bookmark is loaded. If several courses match the token, the first in list
        // order wins; a matching course with sortOrder 0 also yields -1.
        return Single.zip(lastCourseIdProvider.fetchSessionToken(), lastRunIndexInteractor.loadForFlag(selection.getSpeechRecognitionEnabled()), (sessionToken, bookmark) -> !TextUtils.isEmpty(sessionToken) && bookmark != null && bookmark != CurriculumBookmark.EMPTY && !listUtils.isCollectionEmpty(list) ? Stream.of(list).filter(course -> TextUtils.equals(sessionToken, courseIdResolver.normalizeText(course.id))).map(course -> course.sortOrder - 1).findFirst().orElse(-1) : -1);
    }

    /**
     * The three flags are read from cached state at the moment the zip in loadUnitsScreen emits,
     * so they reflect the screen state applied most recently before that.
     */
    private LessonPathData createUnitsViewModel(final List<TextLayoutParams> units, final LanguageViewModel langModel, final boolean isSubscriber) {
        return new LessonPathData(langModel, units, isCurriculumSelected(), isOfflineMode(), hasOfflineAccess(), isSubscriber);
    }

    @Override
    public boolean hasUnlockedUnits() {
        // True only when cached units exist, the list is not empty and no unit has singleLine set;
        // units with singleLine false and true give false.
        return unitsState.isPresent() && !listUtils.isCollectionEmpty(unitsState.get().units) && Stream.of(unitsState.get().units).allMatch(unit -> !unit.singleLine);
    }

    @Override
    public int getSelectedIndex() {
        return selectedIndex;
    }

    @Override
    public Observable<BaseDataStore.DataState<List<UnitItem>>> getLearningProgress() {
        return this.learningProgressSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<List<UnitDownloadState>>> getUnitsDownloadUpdates() {
        return this.unitsDownloadSubject;
    }

    @Override
    public void loadLessonZeroDescriptor() {
        this.resubscribeSinglePublish(this.lessonZeroDescriptorInteractor.getLessonZeroDescriptor(), this.lessonZeroSubject, "fetchLessonZeroDescriptor");
    }

    @Override
    public SparseIntArray getUnitsPerLevel(final List<TextLayoutParams> units) {
        // Maps each unit width w to level (w - 1) / 4 + 1 using integer division, so widths 1 to 4
        // give level 1, 5 to 8 give level 2 and 9 gives level 3; width 0 also gives level 1
        // because Java truncates -1 / 4 to 0. The levels are then deduplicated and sorted, so
        // widths 2, 6, 7, 9 give [1, 2, 3].
        final List<Integer> levelUnitCounts = Stream.of(units)
                .map(unit -> Integer.valueOf(unit.width - 1))
                .map(record -> Integer.valueOf(record / 4))
                .map(level -> Integer.valueOf(level + 1))
                .distinct()
                .sorted()
                .collect(CollectorUtils.toList());

        final SparseIntArray levelUnitsCountArray = new SparseIntArray(levelUnitCounts.size());
        // Keys are the positions 0 to n-1 and values are the level numbers, so the example becomes
        // {0: 1, 1: 2, 2: 3}; an empty unit list gives an empty array.
        Stream.range(0, levelUnitCounts.size()).forEach(i -> levelUnitsCountArray.put(i, levelUnitCounts.get(i)));
        return levelUnitsCountArray;
    }

    @Override
    public boolean isOfflineEnabled() {
        // The store keeps whether the offline expiration dialog was shown; until then it is enabled.
        return !offlineSettings.isOfflineExpirationDialogShown();
    }

    @Override
    public void setSelectedIndex(final int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    @Override
    public void loadUnitsDownloadUpdate(final CourseRequest request, final List<Course> curricula) {
        // combineLatest emits only after both sources have emitted once, then again whenever
        // either emits, so each progress or resource change rebuilds the whole unit list. The
        // filter compares by reference and drops only the shared Collections.emptyList() instance;
        // any other empty list still passes.
        this.resubscribeObservablePublish(Observable.combineLatest(
                this.fetchProgressInteractor.execute(), this.downloadedResourcesInteractor.execute(request.getCourseId()).toObservable(), Pair2::new)
                .flatMap(pair -> this.fetchDownloadedResources(request, pair))
                .map(ageCategories -> this.buildUnitViewModels(ageCategories.first, ageCategories.second, curricula))
                .filter(list -> list != Collections.<UnitDownloadState>emptyList()), this.unitsDownloadSubject, "fetchUnitsDownloadUpdate");
    }

    @Override
    public String getCourseId() {
        return this.courseId;
    }

    @Override
    public Observable<BaseDataStore.DataState<Set<OfflineFeature>>> getUserPermissionsStream() {
        return this.userPermissionsSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<CourseLessonZeroDescriptor>> getLessonZeroStream() {
        return this.lessonZeroSubject;
    }

    @Override
    public Observable<BaseDataStore.CompletionState> getDownloadStatusStream() {
        // Backed by the inherited unitRemovalSubject rather than by a subject declared in this
        // class.
        return this.unitRemovalSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<Integer>> getLastRunIndexStream() {
        return this.lastRunIndexSubject;
    }

    @Override
    public void loadLessonZeroAvailability(final CourseLessonZeroDescriptor descriptor) {
        // The access check is keyed on the descriptor's unit id and course id.
        final CourseUnlockInteractor.Params params = new CourseUnlockInteractor.Params(new LevelTitle(descriptor.getUnitId(), descriptor.getCourseId()));
        // concat subscribes the connectivity Single first and the access check only after it, and
        // contains(true) emits true at the first true value and stops, so when connected the
        // access check never runs. False results only when both give false; in each case the
        // descriptor travels along in the result.
        this.resubscribeObservablePublish(Single.concat(this.lessonZeroAvailabilityInteractor.isConnected(), this.lessonZeroAccessInteractor.execute(params))
                .contains(true)
                .map(isAvailable -> new AvailabilityResult(isAvailable, descriptor)), this.lessonZeroAvailabilitySubject, "fetchLessonZeroAvailability");
    }

    @Override
    public Observable<BaseDataStore.DataState<PartialDownloadState>> getPartialDownloadStream() {
        return this.partialDownloadSubject;
    }

    @Override
    public void checkCurriculumSetup(final TextLayoutParams unit, final LessonBounds lesson) {
        // The unit's fontName is the argument the curriculum check runs on; the unit and lesson
        // travel with the boolean so the subscriber can act on them without extra state.
        this.resubscribeSinglePublish(this.curriculumInteractor.execute(unit.fontName).map(enabled -> new CurriculumCheck(enabled, unit, lesson)), this.curriculumCheckSubject, "checkIfShouldSetCurriculum");
    }

    @Override
    public Observable<BaseDataStore.DataState<ScreenState>> getInitialDataStream() {
        return this.initialDataSubject;
    }

    @Override
    public void loadLearningProgress(final List<Course> courses) {
        // Zips per-course progress with the learning progress of the cached courseId set by
        // applyScreenState and merges the two through toUnitProgresses; if either Single fails,
        // nothing is combined.
        this.resubscribeSinglePublish(Single.zip(
                this.unitProgressProvider.execute(courses),
                this.learningProgressInteractor.execute(this.courseId),
                this.unitsMapper::toUnitProgresses),
                this.learningProgressSubject,
                "fetchUnitsLearningProgress");
    }

    @Override
    public void loadUnitsScreen(final UserDownloadData data, final String courseId, final UserProperties userProps) {
        // loadBaUnits and loadUnitStatus compute their values while this line runs, before any
        // subscription. data.signedIn becomes the isSubscriber argument, and setUnitsViewModel is
        // the extra callback that caches the built LessonPathData for hasUnlockedUnits and
        // getUnitsState.
        this.resubscribeSinglePublish(Single.zip(
                this.loadBaUnits(data),
                this.loadUnitStatus(courseId, userProps),
                Single.just(data.signedIn),
                (units, langModel, offlineEnabled) -> this.createUnitsViewModel(units, langModel, offlineEnabled)),
                this.unitsViewModelSubject, this::setUnitsViewModel, "createUnitsScreenViewModel");
    }

    @Override
    public Observable<BaseDataStore.DataState<AvailabilityResult>> getLessonZeroAvailabilityStream() {
        return this.lessonZeroAvailabilitySubject;
    }

    @Override
    public UserProperties getCourseLanguage() {
        return courseLanguage;
    }

    @Override
    public Observable<BaseDataStore.DataState<SpeechRecognitionPrefs>> getSpeechPrefsStream() {
        return this.speechPrefsSubject;
    }

    @Override
    public int getUnitCount() {
        // Returns the inherited progressCurrent counter, just as getLessonTotal returns
        // progressTotal; this class only reads both.
        return this.progressCurrent;
    }

    @Override
    public void loadUserPermissions() {
        this.resubscribeSinglePublish(this.permissionsInteractor.loadCapabilities(), this.userPermissionsSubject, "fetchUserPermissions");
    }

    @Override
    public void applyScreenState(final ScreenState state) {
        // Call this before loadLearningProgress and loadUnitsScreen: the first reads courseId, and
        // the second's view model reads screenState and offlineMode. Each call overwrites all four
        // values.
        this.courseId = state.courseRef.getCourseId();
        this.courseLanguage = state.language;
        this.screenState = Optional3.of(state);
        this.offlineMode = state.offlineEnabled;
    }

    @Override
    public Optional3<LessonPathData> getUnitsState() {
        return this.unitsState;
    }

    @Override
    public void loadPartialDownloads(final CourseRequest parms) {
        // Only hasUnits and units are kept from the response.
        this.resubscribeSinglePublish(this.partialDownloadInteractor.execute(parms.getCourseId()).map(resp -> new PartialDownloadState(resp.hasUnits, resp.units)), this.partialDownloadSubject, "checkPartiallyDownloadedUnits");
    }

    @Override
    public Optional3<ScreenState> getScreenState() {
        return this.screenState;
    }

    @Override
    public Observable<BaseDataStore.DataState<UserDownloadData>> getUnitDataStream() {
        return this.unitDataSubject;
    }

    @Override
    public Observable<BaseDataStore.DataState<LessonPathData>> getUnitsViewModelStream() {
        return this.unitsViewModelSubject;
    }

    @Override
    public int getLessonTotal() {
        return this.progressTotal;
    }

    @Override
    public Observable<BaseDataStore.DataState<CurriculumCheck>> getCurriculumCheckStream() {
        return this.curriculumCheckSubject;
    }

    @Override
    public void loadUnitViewModelData(final CourseRequest parms) {
        // Observable.zip pairs emissions by position, and the three Single-backed sources emit
        // once each, so at most one UserDownloadData is built even if the course stream emits
        // more. showDownloadedDialog is the extra callback that caches it and sets the dialog
        // texts.
        this.resubscribeObservablePublish(Observable.zip(
                this.courseInteractor.executeWith(parms),
                this.userTypeInteractor.load().toObservable(),
                this.userProfileInteractor.loadDefault().toObservable(),
                this.appConfigProvider.isSignedIn().toObservable(),
                UserDownloadData::new),
                this.unitDataSubject, this::showDownloadedDialog, "fetchUnitViewModelData");
    }

    @Override
    public boolean hasPendingDownloads() {
        // True when the applied state is downloaded or partially downloaded; false when no state
        // has been applied.
        return this.screenState.map(ScreenState::isAnyDownloadPending).orElse(false);
    }

    @Override
    public boolean isNetworkAvailable() {
        return this.sessionManager.isEnabled();
    }

    @Override
    public Observable<BaseDataStore.CompletionState> getOfflineExpirationStream() {
        return this.offlineMessageSubject;
    }

    @Override
    public Optional3<UserDownloadData> getUnitDataState() {
        return this.unitDataState;
    }

    @Override
    public void loadInitialLearningData() {
        // ScreenState::new takes the eight results by position: the language result becomes
        // courseRef, then the hint flag becomes isDownloaded, the sign-in flag isPartialDownload,
        // the enabled check languageEnabled, the user info language, the training-plan flag
        // offlineEnabled, the index lessonIndex and the non-institutional flag isFullyDownloaded.
        // Several are booleans, so reordering the sources would still compile but swap meanings. A
        // negative saved index is clamped, so -1 becomes 0 while 4 stays 4; any failing source
        // fails the whole zip.
        this.resubscribeSinglePublish(Single.zip(
                this.lessonRepository.getLanguage(),
                this.languageHintEligibility.shouldShowLanguageHint(),
                this.appConfigProvider.isSignedIn(),
                this.unitTrackingInteractor.checkEnabled(),
                this.speechPrefsInteractor.fetchUserInfo(),
                this.lessonSettingsInteractor.shouldShowTryTrainingPlan2(),
                this.lastRunIndexInteractor.loadDefault().map(lastRun -> lastRun.getLessonIndex() < 0 ? 0 : lastRun.getLessonIndex()),
                this.courseEnabledInteractor.isUserTypeNotInstitutional3(),
                ScreenState::new),
                this.initialDataSubject,
                "fetchInitialLearningScreenData");
    }

    @Override
    public void loadLastRunCourseIndex(final List<Course> list) {
        // The settings load first because their speech-recognition flag decides which bookmark
        // lastRunIndexSingle reads.
        this.resubscribeSinglePublish(this.courseIndexProvider.load().flatMap(selection -> this.lastRunIndexSingle(selection, list)), this.lastRunIndexSubject, "fetchLastRunCourseIndex");
    }

    @Override
    public void loadSpeechRecognitionPrefs(final CourseLessonZeroDescriptor descriptor) {
        // Pairs the current settings with the caller's descriptor so the subscriber receives both
        // together.
        this.resubscribeSinglePublish(this.courseIndexProvider.load().map(selection -> new SpeechRecognitionPrefs(selection, descriptor)), this.speechPrefsSubject, "fetchSpeechRecognitionPreferences");
    }

    @Override
    public void resetSession() {
        this.sessionManager.markAllShown();
    }

    @Override
    public void disableOfflineExpirationMessage() {
        // Completable.merge subscribes to both at once, so clearing the cache and setting the
        // shown flag have no fixed order. The result completes when both do and fails if either
        // fails, possibly after the other has already run; once the flag is set, isOfflineEnabled
        // returns false.
        this.resubscribeCompletable(Completable.merge(this.offlineExpirationInteractor.clearCache(), Completable.fromAction(() -> this.offlineSettings.setOfflineExpirationDialogShown(true))), this.offlineMessageSubject, "disableOfflineResourcesExpirationMessage");
    }

    @Override
    public Observable<BaseDataStore.DataState<UnitDownloadDataStore.DataResult>> getDownloadStateStream() {
        // Backed by the inherited unitProgressSubject rather than by a subject declared in this
        // class.
        return this.unitProgressSubject;
    }

    @Override
    public boolean hasUnlockedUnitsIn(final List<TextLayoutParams> units) {
        // Applies the same rule as hasUnlockedUnits to the given list instead of the cached one;
        // an empty list gives false.
        return !listUtils.isCollectionEmpty(units) && Stream.of(units).allMatch(unit -> !unit.singleLine);
    }

    /**
     * Immutable snapshot, built by loadInitialLearningData and cached by applyScreenState, that
     * supplies the course, language, offline and download flags read elsewhere in the model.
     */
    public static final class ScreenState {
        public final CourseRequest courseRef;
        public final boolean isDownloaded;
        public final boolean isPartialDownload;
        public final UserProperties language;
        public final boolean offlineEnabled;
        public final int lessonIndex;
        public final boolean isFullyDownloaded;

        public ScreenState(CourseRequest courseRef, boolean isDownloaded, boolean isPartialDownload, boolean languageEnabled, UserProperties language, boolean offlineEnabled, int lessonIndex, boolean isFullyDownloaded) {
            this.courseRef = courseRef;
            this.isDownloaded = isDownloaded;
            this.isPartialDownload = isPartialDownload;
            this.language = language;
            this.offlineEnabled = offlineEnabled;
            this.lessonIndex = lessonIndex;
            this.isFullyDownloaded = isFullyDownloaded;
        }

        /**
         * Counts as pending when either download flag is set, so the result is false only when
         * both are false.
         */
        public boolean isAnyDownloadPending() {
            return isDownloaded || isPartialDownload;
        }
    }

    /**
     * Published on the speech stream; pairs the loaded settings with the lesson-zero descriptor
     * the caller passed in.
     */
    public static final class SpeechRecognitionPrefs {
        public final SpeechRecognitionSettings settings;
        public final CourseLessonZeroDescriptor lessonZeroDescriptor;

        public SpeechRecognitionPrefs(final SpeechRecognitionSettings selection, final CourseLessonZeroDescriptor descriptor) {
            this.settings = selection;
            this.lessonZeroDescriptor = descriptor;
        }
    }

    /**
     * available is true when connected or when lesson-zero access is granted, as decided in
     * loadLessonZeroAvailability.
     */
    public static final class AvailabilityResult {
        public final boolean available;
        public final CourseLessonZeroDescriptor lessonZeroDescriptor;

        public AvailabilityResult(final boolean isAvailable, final CourseLessonZeroDescriptor descriptor) {
            this.available = isAvailable;
            this.lessonZeroDescriptor = descriptor;
        }
    }

    /**
     * Built by checkCurriculumSetup; shouldSetCurriculum holds the interactor's boolean for the
     * given unit.
     */
    public static final class CurriculumCheck {
        public final boolean shouldSetCurriculum;
        public final TextLayoutParams unit;
        public final LessonBounds lesson;

        public CurriculumCheck(final boolean isEnabled, final TextLayoutParams unit, final LessonBounds lesson) {
            this.shouldSetCurriculum = isEnabled;
            this.unit = unit;
            this.lesson = lesson;
        }
    }

    /**
     * Built by loadPartialDownloads from the interactor's response.
     */
    public static final class PartialDownloadState {
        public final boolean partiallyDownloaded;
        public final List<LevelTitle> units;

        public PartialDownloadState(final boolean isPartialCurriculums, final List<LevelTitle> units) {
            this.partiallyDownloaded = isPartialCurriculums;
            this.units = units;
        }
    }

    /**
     * Built positionally by Observable.zip in loadUnitViewModelData from courses, user type,
     * completed lessons and the signed-in flag; userType chooses both the dialog texts and the
     * institutional flag used in loadBaUnits.
     */
    public static final class UserDownloadData {
        public final List<Course> courses;
        public final UserType userType;
        public final CompletedLessonSet completedLessons;
        public final boolean signedIn;

        public UserDownloadData(List<Course> courses, UserType userType, CompletedLessonSet training, boolean signedIn) {
            this.courses = courses;
            this.userType = userType;
            this.completedLessons = training;
            this.signedIn = signedIn;
        }
    }
}
