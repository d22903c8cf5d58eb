package rosetta;

import androidx.work.impl.constraints.NetworkState;

import com.galneno.core.datastore.BaseDataStore;
import com.galneno.domain.interactor.ObservableUseCase;

import rx.Scheduler;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * The phrasebook download half of a screen store: whether the phrasebook is available offline,
 * the download's progress, pausing and resuming it, and the dialogs the download flow has left
 * open. It is PhrasebookBasePresenter's flow kept in a store, so the values survive the view:
 * <ul>
 * <li>retryDownload checks the network once. offlineStateChanges gets whether it is connected and
 * networkType keeps the state, so the screen can choose between the offline, mobile-data and plain
 * download dialogs.</li>
 * <li>resumeDownload asks whether the phrasebook is already available offline. offlineToggled gets
 * the answer: true means resumeDownloads, false means requestPhrasebookDownload.</li>
 * <li>requestPhrasebookDownload starts the download. observeDownloads and refreshPhrasebooks follow
 * the download already running. Both progress subjects end with a COMPLETED state that repeats the
 * last value.</li>
 * </ul>
 */
public abstract class PhrasebookDataStore extends BaseDataStore {

    public final BehaviorSubject<DataState<PhrasebookDownloadState>> downloadProgress = BehaviorSubject.create();
    public final BehaviorSubject<DataState<PhrasebookDownloadState>> resumedDownloadProgress = BehaviorSubject.create();
    public final BehaviorSubject<DataState<Boolean>> availableOffline = BehaviorSubject.create();
    public final PublishSubject<DataState<Boolean>> offlineToggled = PublishSubject.create();
    public final PublishSubject<DataState<Boolean>> offlineStateChanges = PublishSubject.create();
    public final PublishSubject<DataState<Boolean>> connectivityChanges = PublishSubject.create();
    public final PublishSubject<CompletionState> refreshRequests = PublishSubject.create();
    public final PublishSubject<CompletionState> backgroundOperations = PublishSubject.create();

    /**
     * The state seen by the last retryDownload. Empty until then.
     */
    public Optional3<NetworkState> networkType = Optional3.empty();
    public String courseId;

    public boolean downloadDialogPending;
    public boolean mobileDownloadDialogPending;
    public boolean offlineDialogPending;
    public boolean noConnectionDialogPending;
    public boolean downloadCompletedDialogPending;

    private final LoadCoursesUseCase downloadObserver;
    private final UserEnabledChecker offlineChecker;
    private final ObservableUseCase<PhrasebookDownloadState> downloadStarter;
    private final CacheClearer2 downloadPauser;
    private final ClearRepositoryCompletable downloadResumer;
    private final SessionRepository networkRepository;

    public PhrasebookDataStore(Scheduler ioScheduler,
                               Scheduler mainScheduler,
                               LoadCoursesUseCase downloadObserver,
                               UserEnabledChecker offlineChecker,
                               ObservableUseCase<PhrasebookDownloadState> downloadStarter,
                               CacheClearer2 downloadPauser,
                               ClearRepositoryCompletable downloadResumer,
                               SessionRepository networkRepository,
                               OnlineStatusProvider onlineStatusProvider) {
        super(ioScheduler, mainScheduler, onlineStatusProvider);
        this.downloadObserver = downloadObserver;
        this.offlineChecker = offlineChecker;
        this.downloadStarter = downloadStarter;
        this.downloadPauser = downloadPauser;
        this.downloadResumer = downloadResumer;
        this.networkRepository = networkRepository;
    }

    public void observeConnectivity() {
        resubscribeObservablePublish(dataSource.observeOnline(), connectivityChanges, "observePhrasebookConnectivity");
    }

    public void observeDownloads() {
        resubscribeObservable(downloadObserver.execute(), resumedDownloadProgress, value -> { }, () -> { },
                "observePhrasebookDownload");
    }

    public void refreshPhrasebooks() {
        observeDownloads();
    }

    public void requestPhrasebookDownload() {
        resubscribeObservable(downloadStarter.execute(), downloadProgress, value -> { }, () -> { },
                "downloadPhrasebook");
    }

    public void loadDownloadState() {
        resubscribeSingle(offlineChecker.isEnabled(), availableOffline, "checkPhrasebookOffline");
    }

    public void setAvailableOffline(boolean available) {
        availableOffline.onNext(new DataState<>(available));
    }

    /**
     * False until loadDownloadState or setAvailableOffline has given a value.
     */
    public boolean isAvailableOffline() {
        DataState<Boolean> state = availableOffline.getValue();
        return state != null && state.isValid() && Boolean.TRUE.equals(state.value);
    }

    public void retryDownload() {
        resubscribeSinglePublish(networkRepository.observeOnline()
                        .doOnSuccess(state -> networkType = Optional3.of(state))
                        .map(NetworkState::isConnected),
                offlineStateChanges, "checkPhrasebookNetwork");
    }

    public void resumeDownload() {
        resubscribeSinglePublish(offlineChecker.isEnabled(), offlineToggled, "togglePhrasebookOffline");
    }

    public void resumeDownloads() {
        resubscribeCompletable(downloadResumer.clearRepository(), backgroundOperations, "resumePhrasebookDownload");
    }

    public void pauseDownload() {
        resubscribeCompletable(downloadPauser.clearCache(), refreshRequests, "pausePhrasebookDownload");
    }

    public void setDownloadDialogPending(boolean pending) {
        downloadDialogPending = pending;
    }

    public void setMobileDownloadDialogPending(boolean pending) {
        mobileDownloadDialogPending = pending;
    }

    public void setOfflineDialogPending(boolean pending) {
        offlineDialogPending = pending;
    }

    public void setNoConnectionDialogPending(boolean pending) {
        noConnectionDialogPending = pending;
    }

    public void setDownloadCompletedDialogPending(boolean pending) {
        downloadCompletedDialogPending = pending;
    }
}
