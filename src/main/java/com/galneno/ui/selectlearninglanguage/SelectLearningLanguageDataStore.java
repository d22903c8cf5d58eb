/*
 * Loads the data for a learning-language picker screen and keeps it as an immutable screen model,
 * published through a replaying subject along with a separate save-progress stream. Setup zips
 * seven background lookups into a ViewModelSetupData and maps it to the screen model. Saving a
 * language checks connectivity and then takes an online path or an offline path. Restore events
 * from the purchase restorer patch the stored model. Every change goes through emitViewModel, so
 * the stored viewModel always equals the last value the subject emitted. setSource must be called
 * before setup, because setup reads the source.
 */
package com.galneno.ui.selectlearninglanguage;

import androidx.lifecycle.ViewModel;

import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.domain.PurchaseRestorer;
import com.galneno.domain.interactor.CourseInitializer;
import com.galneno.domain.interactor.IsUserNotInstitutionalInteractor;
import com.galneno.domain.interactor.LessonProgressInteractor;
import com.galneno.domain.interactor.StopAllInteractor;
import com.galneno.domain.interactor.SupportedLanguagesInteractor;
import com.galneno.domain.interactor.UserCapabilityInteractor;
import com.galneno.domain.interactor.UserCoursesInteractor;
import com.galneno.domain.interactor.UserTypeInteractor;
import com.galneno.domain.interactor.WelcomePacketUnlockUseCase;
import com.galneno.ui.selectlearninglanguage.SelectLearningLanguageViewModel.ViewModelMessage;
import com.galneno.userlib.UserType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import rosetta.AnalyticsLogger2;
import rosetta.CoursesInteractor;
import rosetta.CourseRequest;
import rosetta.LanguageOrderResolver;
import rosetta.LanguageRepositoryWrapper;
import rosetta.LanguageViewModelMapper;
import rosetta.LanguageViewModel;
import rosetta.OfflineLanguageSelector;
import rosetta.OrderLanguagesExperiment;
import rosetta.SessionRepository;
import rosetta.SubscriptionInfo;
import rosetta.OfflineFeature;
import rosetta.UserProperties;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.Subscriptions;

public final class SelectLearningLanguageDataStore extends ViewModel implements LanguageSelectionStore {
    /**
     * Being a BehaviorSubject, it replays the latest screen model to each new observer, so a
     * recreated view gets the current state at once.
     */
    private final BehaviorSubject<SelectLearningLanguageViewModel> viewModelSubject;
    /**
     * Carries save progress only: IN_PROGRESS, then COMPLETED or ERROR for each saveLanguage run.
     */
    private final BehaviorSubject<LanguageSelectionStore.ProgressState> statusSubject;
    /**
     * Last model passed to emitViewModel; stays null until setup succeeds or fails, and every
     * message or progress update returns early while it is null.
     */
    private SelectLearningLanguageViewModel viewModel;
    private LanguageViewModel selectedLanguage;
    /**
     * Set as a side effect of mapping the setup data, then used as the language shown when an
     * error message is posted and returned by getPreviousLanguage.
     */
    private LanguageViewModel currentLearningLanguage;
    private LearningLanguageSource source;
    /**
     * The three subscriptions start as already-unsubscribed placeholders, so isUnsubscribed()
     * reads as "nothing running" before the first call.
     */
    private Subscription setupSubscription;
    private Subscription selectionSubscription;
    private Subscription purchaseRestoreSubscription;
    private final Scheduler backgroundScheduler;
    private final UserCoursesInteractor getMyLanguagesUseCase;
    private final SupportedLanguagesInteractor getAllLanguagesUseCase;
    private final LanguageRepositoryWrapper getCurrentLanguageDataUseCase;
    private final UserCapabilityInteractor getUserPermissionsUseCase;
    private final CourseInitializer selectLanguageUseCase;
    private final CoursesInteractor getOfflineLanguageDownloadProgressUseCase;
    private final StopAllInteractor stopLanguageUnitDownloadUseCase;
    private final SessionRepository networkUtils;
    private final LessonProgressInteractor reportLanguageSelectionUseCase;
    private final PurchaseRestorer purchaseRestorer;
    private final UserTypeInteractor getUserTypeUseCase;
    private final OfflineLanguageSelector selectLanguageOfflineUseCase;
    private final WelcomePacketUnlockUseCase isRSUnlimitedUserUseCase;
    private final IsUserNotInstitutionalInteractor isRsUnlimitedFeatureEnabledUseCase;
    private final AnalyticsLogger2 crashlyticsActivityLogger;
    private final LanguageViewModelMapper languageViewModelMapper;
    private final LanguageOrderResolver getLanguagesOrderUseCase;
    public SelectLearningLanguageDataStore(
            Scheduler backgroundScheduler,
            UserCoursesInteractor getMyLanguagesUseCase,
            SupportedLanguagesInteractor getAllLanguagesUseCase,
            LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            UserCapabilityInteractor getUserPermissionsUseCase,
            CourseInitializer selectLanguageUseCase,
            CoursesInteractor getOfflineLanguageDownloadProgressUseCase,
            StopAllInteractor stopLanguageUnitDownloadUseCase,
            SessionRepository networkUtils,
            LessonProgressInteractor reportLanguageSelectionUseCase,
            PurchaseRestorer purchaseRestorer,
            UserTypeInteractor getUserTypeUseCase,
            OfflineLanguageSelector selectLanguageOfflineUseCase,
            WelcomePacketUnlockUseCase isRSUnlimitedUserUseCase,
            IsUserNotInstitutionalInteractor isRsUnlimitedFeatureEnabledUseCase,
            AnalyticsLogger2 crashlyticsActivityLogger,
            LanguageViewModelMapper languageViewModelMapper,
            LanguageOrderResolver getLanguagesOrderUseCase) {
        this.backgroundScheduler = backgroundScheduler;
        this.getMyLanguagesUseCase = getMyLanguagesUseCase;
        this.getAllLanguagesUseCase = getAllLanguagesUseCase;
        this.getCurrentLanguageDataUseCase = getCurrentLanguageDataUseCase;
        this.getUserPermissionsUseCase = getUserPermissionsUseCase;
        this.selectLanguageUseCase = selectLanguageUseCase;
        this.getOfflineLanguageDownloadProgressUseCase = getOfflineLanguageDownloadProgressUseCase;
        this.stopLanguageUnitDownloadUseCase = stopLanguageUnitDownloadUseCase;
        this.networkUtils = networkUtils;
        this.reportLanguageSelectionUseCase = reportLanguageSelectionUseCase;
        this.purchaseRestorer = purchaseRestorer;
        this.getUserTypeUseCase = getUserTypeUseCase;
        this.selectLanguageOfflineUseCase = selectLanguageOfflineUseCase;
        this.isRSUnlimitedUserUseCase = isRSUnlimitedUserUseCase;
        this.isRsUnlimitedFeatureEnabledUseCase = isRsUnlimitedFeatureEnabledUseCase;
        this.crashlyticsActivityLogger = crashlyticsActivityLogger;
        this.languageViewModelMapper = languageViewModelMapper;
        this.getLanguagesOrderUseCase = getLanguagesOrderUseCase;
        this.viewModelSubject = BehaviorSubject.create();
        this.statusSubject = BehaviorSubject.create();
        this.setupSubscription = Subscriptions.unsubscribed();
        this.selectionSubscription = Subscriptions.unsubscribed();
        this.purchaseRestoreSubscription = Subscriptions.unsubscribed();
        // Starts listening to restore events at construction, but the listener ignores events
        // until a screen model exists, so restore states reported before setup are dropped.
        this.subscribeToPurchaseRestoreStatus();
    }

    private Single<List<SubscriptionInfo>> getPurchasedLanguages() {
        return this.getMyLanguagesUseCase.getUserCourses();
    }

    /**
     * All seven sources must succeed for the zip to emit, and their results are passed to the
     * ViewModelSetupData constructor in this order. The two unlimited-user checks turn errors into
     * false, so only the other five can fail setup.
     */
    private Single<ViewModelSetupData> getViewModelSetupData() {
        return Single.zip(
                this.isUserRsUnlimitedUser(),
                this.isRsUnlimitedFeatureEnabled(),
                this.getPurchasedLanguages(),
                this.getAllLanguagesIds(),
                this.getCurrentLearningLanguageId(),
                this.getUserTypeUseCase.load(),
                this.getLanguagesOrderUseCase.resolveOrder(),
                ViewModelSetupData::new
        );
    }

    private Single<Boolean> isConnectedToInternet() {
        return this.networkUtils.isConnected();
    }

    private Single<Boolean> isRsUnlimitedFeatureEnabled() {
        // Errors are logged and read as false so that one failing flag check does not fail the
        // whole setup zip.
        return this.isRsUnlimitedFeatureEnabledUseCase.isUserTypeNotInstitutional3().onErrorReturn((throwable) -> {
            throwable.printStackTrace();
            this.crashlyticsActivityLogger.logException(throwable);
            return false;
        });
    }

    private Single<Boolean> isUserRsUnlimitedUser() {
        // Same as the feature check: an error here is logged and becomes false rather than failing
        // setup.
        return this.isRSUnlimitedUserUseCase.execute().onErrorReturn((throwable) -> {
            throwable.printStackTrace();
            this.crashlyticsActivityLogger.logException(throwable);
            return false;
        });
    }

    /**
     * Runs on the background scheduler inside setupViewModel and writes currentLearningLanguage as
     * a side effect, so that field follows the latest successful setup.
     */
    private SelectLearningLanguageViewModel mapSelectLearningLanguageViewModel(
            ViewModelSetupData setupData) {
        List<LanguageViewModel> languages = this.languageViewModelMapper.createItemsWithStatuses(
                setupData.getAllLanguagesIds(),
                setupData.getPurchasedLanguages(),
                setupData.isUserRsUnlimitedUser(),
                setupData.getLanguagesOrder()
        );
        LanguageViewModel currentLanguage = this.languageViewModelMapper.createItem(
                setupData.getCurrentLearningLanguageId(),
                setupData.getPurchasedLanguages(),
                UserProperties.EMPTY,
                setupData.isUserRsUnlimitedUser()
        );
        this.currentLearningLanguage = currentLanguage;
        // Institutional users never get the after-sign-in flow, and the && short-circuit means
        // source is only read for other user types. A null source therefore throws only for those
        // users, and that error reaches handleSetupError.
        boolean isFlowAfterSignIn = setupData.getUserType() != UserType.INSTITUTIONAL && this.source.isFlowAfterSignIn();
        // The mask marks the arguments that take their default values
        return new SelectLearningLanguageViewModel(
                languages,
                currentLanguage,
                false,
                isFlowAfterSignIn,
                setupData.isUserRsUnlimitedUser(),
                setupData.isRsUnlimitedFeatureEnabled(),
                false,
                null,
                196,
                null);
    }

    // In the copies below the mask marks the arguments that keep the current values
    private synchronized void updateViewModelMessage(ViewModelMessage message) {
        // Messages need both a model and the current language; before the first successful setup
        // the message is dropped.
        if (this.viewModel == null || this.currentLearningLanguage == null) {
            return;
        }
        // Puts the current learning language back as the shown language, because the failed
        // selection is being discarded.
        this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                null,
                this.currentLearningLanguage,
                false,
                false,
                false,
                false,
                false,
                message,
                57,
                null));
    }

    /**
     * Emits IN_PROGRESS before touching the model, so status observers see progress even if no
     * screen model exists yet.
     */
    private synchronized void updateStateForLanguageSelectionStart(LanguageViewModel selectedLanguage) {
        this.emitStatus(LanguageSelectionStore.ProgressState.IN_PROGRESS);
        // Kept so getSelectedLanguage can report the pending choice while the save runs.
        this.selectedLanguage = selectedLanguage;
        if (this.viewModel != null) {
            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                    null,
                    selectedLanguage,
                    true,
                    false,
                    false,
                    false,
                    true,
                    null,
                    185,
                    null));
        }
    }

    /**
     * Status is set even without a model; the model copy clears the in-progress flags set at
     * selection start.
     */
    private synchronized void updateStateForLanguageSelectionSuccess() {
        this.emitStatus(LanguageSelectionStore.ProgressState.COMPLETED);
        if (this.viewModel != null) {
            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    187,
                    null));
        }
    }

    /**
     * Entered when a save was blocked by an active unit download: downloads are stopped and the
     * user is told they were paused, and the save itself is not retried here.
     */
    private synchronized void markUnitDownloadPaused() {
        this.stopAllUnitDownloads();
        if (this.viewModel != null) {
            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    ViewModelMessage.UNIT_DOWNLOAD_PAUSED,
                    59,
                    null));
        }
    }

    /**
     * Copies the id of each subscription in list order; an empty input gives an empty list.
     */
    private List<String> extractPurchasedLanguagesIds(List<SubscriptionInfo> purchasedLanguages) {
        Collection<String> collectionDestination = new ArrayList<>(purchasedLanguages.size());
        Iterator<SubscriptionInfo> iterator = purchasedLanguages.iterator();
        while (iterator.hasNext()) {
            collectionDestination.add(iterator.next().id);
        }

        List<String> languageIds = new ArrayList<>(collectionDestination);
        return languageIds;
    }

    /**
     * Users with the in-app purchase capability see every supported language, and the rest see
     * only the ones they own. For example, a user without that capability who owns two courses
     * gets a list of just those two ids.
     */
    private Single<List<String>> getAllLanguagesIds() {
        return this.getUserPermissionsUseCase.loadCapabilities().flatMap(userPermissions ->
                userPermissions.contains(OfflineFeature.CAN_MAKE_IN_APP_PURCHASES)
                        ? this.getAllLanguagesUseCase.loadNames()
                        : this.getMyLanguagesUseCase.getUserCourses().map(this::extractPurchasedLanguagesIds));
    }

    /**
     * The current course request is reduced to its identifier string for the setup data.
     */
    private Single<String> getCurrentLearningLanguageId() {
        return this.getCurrentLanguageDataUseCase.getLanguage().map(CourseRequest::getIdentifier);
    }

    @Override
    public Observable<SelectLearningLanguageViewModel> observeViewModel() {
        return this.viewModelSubject;
    }

    /**
     * Setup starts when no model exists and no setup is running, or whenever refresh is true. For
     * example, a second call with refresh false while the first load is still running does
     * nothing, and a refresh cancels any running load and starts over. Success and failure both
     * end in emitViewModel.
     */
    @Override
    public void setupViewModel(boolean refresh) {
        boolean shouldSetup = (this.viewModel == null && this.setupSubscription.isUnsubscribed()) || refresh;
        if (shouldSetup) {
            if (refresh && !setupSubscription.isUnsubscribed()) {
                this.setupSubscription.unsubscribe();
            }
            // The whole chain, including the mapping, runs on the background scheduler; results
            // are published from that thread, which is why emitViewModel is synchronized.
            this.setupSubscription = this.getViewModelSetupData()
                    .map(this::mapSelectLearningLanguageViewModel)
                    .subscribeOn(this.backgroundScheduler)
                    .subscribe(this::publishViewModel,
                            this::handleSetupError);
        }
    }

    @Override
    public void saveLanguage(LanguageViewModel selectedLanguage) {
        if (this.selectionSubscription.isUnsubscribed()) {
            // When online, the save first fails fast if any unit download is active, and then
            // selects the language online; when offline it uses the offline selector.
            // doOnSubscribe marks the start before the connectivity check, so progress shows
            // during the whole run. All errors end in handleSelectionError.
            this.selectionSubscription = this.isConnectedToInternet().flatMapCompletable((isConnected) -> isConnected ? this.verifyUnitDownloadNotInProgress().andThen(this.selectLanguageOnline(selectedLanguage)) : this.selectLanguageOffline(selectedLanguage)).doOnSubscribe((subscription) -> this.updateStateForLanguageSelectionStart(selectedLanguage)).subscribeOn(this.backgroundScheduler).subscribe(this::onSelectionCompleted, this::handleSelectionError);
        }
    }

    private Completable selectLanguageOffline(LanguageViewModel newSelectedLanguage) {
        // A false result becomes LanguageNotAvailableOfflineException, which the error handler
        // turns into a dedicated message and does not log.
        return this.selectLanguageOfflineUseCase.execute(newSelectedLanguage.languageIdentifier).flatMapCompletable(isLanguageSuccessfullySelected -> isLanguageSuccessfullySelected ? Completable.complete() : Completable.error(new LanguageNotAvailableOfflineException()));
    }

    private Completable selectLanguageOnline(LanguageViewModel newSelectedLanguage) {
        // concatWith runs the two steps in sequence, so the selection is reported only after the
        // session has initialized, and a failure in the first step skips the report.
        return this.selectLanguageUseCase.initializeSession(new CourseInitializer.LessonSelection(newSelectedLanguage.languageIdentifier, false))
                .concatWith(this.reportLanguageSelectionUseCase.execute(newSelectedLanguage.languageIdentifier));
    }

    @Override
    public LanguageViewModel getSelectedLanguage() {
        return selectedLanguage;
    }

    /**
     * Cancels any earlier listener before subscribing again, so only one restore listener is
     * active at a time, including after the resubscribe in the error handler.
     */
    private void subscribeToPurchaseRestoreStatus() {
        if (!this.purchaseRestoreSubscription.isUnsubscribed()) {
            this.purchaseRestoreSubscription.unsubscribe();
        }
        this.purchaseRestoreSubscription = this.purchaseRestorer.observeState()
                .subscribeOn(this.backgroundScheduler)
                .subscribe(restoreStatus -> { synchronized (this) {
                    if (this.viewModel == null) {
                        return;
                    }
                    // A null status is handled the same way as RESTORING, before the switch, so
                    // the switch never sees null.
                    if (restoreStatus == null) {
                        this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                null,
                                null,
                                false,
                                false,
                                false,
                                false,
                                true,
                                null,
                                191,
                                null));
                        return;
                    }
                    switch (restoreStatus) {
                        case RESTORING:
                            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    true,
                                    null,
                                    191,
                                    null));
                            break;
                        // After the restored-purchase message is shown, a forced setup reloads the
                        // list so newly owned languages get their new statuses.
                        case SUCCESSFUL:
                            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    ViewModelMessage.PURCHASE_RESTORED,
                                    63,
                                    null));
                            this.setupViewModel(true);
                            break;
                        case NOTHING_TO_RESTORE:
                            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    ViewModelMessage.NOTHING_TO_RESTORE,
                                    63,
                                    null));
                            break;
                        case NO_INTERNET:
                            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    ViewModelMessage.NETWORK_ERROR,
                                    63,
                                    null));
                            break;
                        case IDLE:
                            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    null,
                                    63,
                                    null));
                            break;
                        case ERROR:
                            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                                    null,
                                    null,
                                    false,
                                    false,
                                    false,
                                    false,
                                    false,
                                    ViewModelMessage.PURCHASE_RESTORE_ERROR,
                                    63,
                                    null));
                            break;
                        default:
                            break;
                    }
                } }, throwable -> {
                    // A failed restore stream is logged and then subscribed to again, so restore
                    // updates keep arriving after an error.
                    this.crashlyticsActivityLogger.logException(throwable);
                    this.subscribeToPurchaseRestoreStatus();
                });
    }

    @Override
    public ViewModelMessage getMessage() {
        // Returns null until the first model exists.
        return this.viewModel == null ? null : this.viewModel.getMessage();
    }

    @Override
    public synchronized void clearMessage() {
        if (this.viewModel != null) {
            this.emitViewModel(SelectLearningLanguageViewModel.copy$default(this.viewModel,
                    null,
                    null,
                    false,
                    false,
                    false,
                    false,
                    false,
                    null,
                    127,
                    null));
        }
    }

    @Override
    public LanguageViewModel getPreviousLanguage() {
        return currentLearningLanguage;
    }

    private void emitStatus(LanguageSelectionStore.ProgressState status) {
        this.statusSubject.onNext(status);
    }

    /**
     * Storing and emitting under one lock keeps viewModel equal to the latest emitted value when
     * setup, selection and restore events arrive on different threads.
     */
    private synchronized void emitViewModel(SelectLearningLanguageViewModel viewModel) {
        this.viewModel = viewModel;
        this.viewModelSubject.onNext(viewModel);
    }

    private void publishViewModel(SelectLearningLanguageViewModel viewModel) {
        this.emitViewModel(viewModel);
    }

    /**
     * With an existing model only the error message is set; without one, a model with no languages
     * and no current language is created, so observers always get a state they can render.
     */
    private synchronized void handleSetupError(Throwable throwable) {
        throwable.printStackTrace();
        this.crashlyticsActivityLogger.logException(throwable);
        this.emitViewModel((this.viewModel != null)
                ? SelectLearningLanguageViewModel.copy$default(this.viewModel, null, null, false, false, false, false, false, ViewModelMessage.GENERAL_ERROR, 127, null)
                : new SelectLearningLanguageViewModel(null, null, false, false, false, false, false, ViewModelMessage.GENERAL_ERROR, 127, null));
    }

    private void handleSelectionError(Throwable throwable) {
        this.updateStateForLanguageSelectionError(throwable);
    }

    private void onSelectionCompleted() {
        this.updateStateForLanguageSelectionSuccess();
    }

    private void updateStateForLanguageSelectionError(Throwable throwable) {
        throwable.printStackTrace();
        this.emitStatus(LanguageSelectionStore.ProgressState.ERROR);
        // Compared by identity, which works because the exception is a single shared instance.
        if (throwable == UnitDownloadInProgressException.INSTANCE) {
            this.markUnitDownloadPaused();
        } else {
            // An offline-unavailable language is an expected result, so it is shown to the user
            // and not reported as an exception.
            boolean languageNotAvailableOffline = throwable instanceof LanguageNotAvailableOfflineException;
            if (!languageNotAvailableOffline) {
                this.crashlyticsActivityLogger.logException(throwable);
            }
            this.updateViewModelMessage(languageNotAvailableOffline
                    ? ViewModelMessage.LANG_NOT_AVAILABLE_OFFLINE_ERROR
                    : ViewModelMessage.GENERAL_ERROR);
        }
    }

    /**
     * Fire-and-forget: the stop request runs on the background scheduler and its result is not
     * observed.
     */
    private void stopAllUnitDownloads() {
        this.stopLanguageUnitDownloadUseCase.stopAll().subscribeOn(this.backgroundScheduler).subscribe();
    }

    /**
     * Only the first emission of the download-progress stream is checked, so the save does not
     * wait on later updates. toSingle fails if the stream completes without emitting, and that
     * failure reaches the selection error handler as a general error.
     */
    private Completable verifyUnitDownloadNotInProgress() {
        return this.getOfflineLanguageDownloadProgressUseCase.execute()
                .take(1)
                .map(DownloadQueue::anyMatch)
                .toSingle()
                .flatMapCompletable(isUnitDownloadInProgress -> isUnitDownloadInProgress
                        ? Completable.error(UnitDownloadInProgressException.INSTANCE)
                        : Completable.complete());
    }

    @Override
    public void setSource(LearningLanguageSource source) {
        this.source = source;
    }

    @Override
    public Observable<LanguageSelectionStore.ProgressState> observeSaveState() {
        return this.statusSubject;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.setupSubscription.unsubscribe();
        this.selectionSubscription.unsubscribe();
        this.purchaseRestoreSubscription.unsubscribe();
    }


    /**
     * Holds the seven setup results, in the same order as the zip in getViewModelSetupData, with
     * value-based equality.
     */
    public static final class ViewModelSetupData {
        private final boolean isUserRsUnlimitedUser;
        private final boolean isRsUnlimitedFeatureEnabled;
        private final List<SubscriptionInfo> purchasedLanguages;
        private final List<String> allLanguagesIds;
        private final String currentLearningLanguageId;
        private final UserType userType;
        private final OrderLanguagesExperiment.Order languagesOrder;
        public ViewModelSetupData(boolean isUserRsUnlimitedUser, boolean isRsUnlimitedFeatureEnabled, List<SubscriptionInfo> purchasedLanguages, List<String> allLanguagesIds, String currentLearningLanguageId, UserType userType, OrderLanguagesExperiment.Order languagesOrder) {
            this.isUserRsUnlimitedUser = isUserRsUnlimitedUser;
            this.isRsUnlimitedFeatureEnabled = isRsUnlimitedFeatureEnabled;
            this.purchasedLanguages = purchasedLanguages;
            this.allLanguagesIds = allLanguagesIds;
            this.currentLearningLanguageId = currentLearningLanguageId;
            this.userType = userType;
            this.languagesOrder = languagesOrder;
        }

        public final List<String> getAllLanguagesIds() {
            return allLanguagesIds;
        }

        public final String getCurrentLearningLanguageId() {
            return currentLearningLanguageId;
        }

        public final OrderLanguagesExperiment.Order getLanguagesOrder() {
            return languagesOrder;
        }

        public final List<SubscriptionInfo> getPurchasedLanguages() {
            return purchasedLanguages;
        }

        public final UserType getUserType() {
            return userType;
        }

        /**
         * Booleans and enum values are compared directly, and the three other references through
         * Objects.equals, which also treats two nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewModelSetupData)) {
                return false;
            }
            ViewModelSetupData that = (ViewModelSetupData) other;
            if (isUserRsUnlimitedUser != that.isUserRsUnlimitedUser) {
                return false;
            }
            if (isRsUnlimitedFeatureEnabled != that.isRsUnlimitedFeatureEnabled) {
                return false;
            }
            if (!Objects.equals(purchasedLanguages, that.purchasedLanguages)) {
                return false;
            }
            if (!Objects.equals(allLanguagesIds, that.allLanguagesIds)) {
                return false;
            }
            if (!Objects.equals(currentLearningLanguageId, that.currentLearningLanguageId)) {
                return false;
            }
            if (userType != that.userType) {
                return false;
            }
            return languagesOrder == that.languagesOrder;
        }

        public final boolean isRsUnlimitedFeatureEnabled() {
            return isRsUnlimitedFeatureEnabled;
        }

        public final boolean isUserRsUnlimitedUser() {
            return isUserRsUnlimitedUser;
        }

        @Override
        public int hashCode() {
            int result = isUserRsUnlimitedUser ? 1 : 0;
            result = result * 31 + (isRsUnlimitedFeatureEnabled ? 1 : 0);
            result = result * 31 + purchasedLanguages.hashCode();
            result = result * 31 + allLanguagesIds.hashCode();
            result = result * 31 + currentLearningLanguageId.hashCode();
            result = result * 31 + userType.hashCode();
            return result * 31 + languagesOrder.hashCode();
        }

        @Override
        public String toString() {
            return "ViewModelSetupData(isUserRsUnlimitedUser=" + isUserRsUnlimitedUser + ", isRsUnlimitedFeatureEnabled=" + isRsUnlimitedFeatureEnabled
                    + ", purchasedLanguages=" + purchasedLanguages + ", allLanguagesIds=" + allLanguagesIds + ", currentLearningLanguageId=" + currentLearningLanguageId
                    + ", userType=" + userType + ", languagesOrder=" + languagesOrder + ")";
        }
    }

    /**
     * Used as a marker in the save chain: there is a single preallocated instance, and the private
     * constructor makes INSTANCE the only one, so the error handler can check for it by identity.
     */
    private static final  class UnitDownloadInProgressException extends RuntimeException {
        public static final SelectLearningLanguageDataStore.UnitDownloadInProgressException INSTANCE = new SelectLearningLanguageDataStore.UnitDownloadInProgressException();
        private  UnitDownloadInProgressException() {
        }

    }
}
