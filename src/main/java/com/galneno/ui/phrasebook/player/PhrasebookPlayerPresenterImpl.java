/*
 * Drives the phrasebook player screen. setTopicIds must come before onStart, because the first
 * onStart loads content for those ids together with stored progress. It then builds the page list
 * and subtopic summaries and hands them to the view; later starts skip loading. Every start also
 * resubscribes to pager position changes. When the last page is reached, all its pages are
 * recorded as done, and the experiment variation is active, the completion screen opens. Going
 * offline runs pendingAction, which starts as a no-op and becomes a close action once the
 * eligibility check returns false or fails.
 */
package com.galneno.ui.phrasebook.player;

import air.com.rosettastone.mobile.CoursePlaye.R;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.PercentageCalculator;
import com.galneno.core.utils.DeviceFeatures;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.interactor.CompletableAdapter;
import com.galneno.Pager;
import com.galneno.PhrasebookPager;
import com.galneno.ui.extendedlearningcompletionscreen.ExtendedLearningCompletionScreenMetaData;
import com.galneno.ui.phrasebook.act.PhrasebookDetail;
import com.galneno.ui.phrasebook.act.PhrasebookState;
import com.galneno.ui.phrasebook.overview.PhrasebookTopicSummary;
import com.galneno.ui.phrasebook.overview.PhrasebookOverviewMapper;
import com.galneno.ui.phrasebook.PhrasebookTracker;

import java.util.List;
import java.util.Map;

import rosetta.RemoteConfigStepProvider;
import rosetta.ActUseCase;
import rosetta.AnalyticsLogger2;
import rosetta.OnlineStatusProvider;
import rosetta.ScreenEventHandler;
import rosetta.PhrasebookActProgress;
import rosetta.AudioPlayer2;
import rosetta.ActMetadataRepository;
import rosetta.CompletableAdapter2;
import rosetta.ConfigModel;
import rosetta.TrainingPlanView;
import rosetta.StringPair5;
import rosetta.PhrasebookLoader;
import rosetta.CollectorUtils;
import rosetta.SubscriptionChecker;
import rosetta.ExtendedLearningCompletionExperiment;
import rosetta.LocaleProvider;
import rosetta.Stream;
import rosetta.AnalyticsTracker2;

import rx.Scheduler;
import rx.Single;
import rx.Subscription;
import rx.functions.Action0;
import rx.subscriptions.Subscriptions;

public final class PhrasebookPlayerPresenterImpl extends BasePresenter<PhrasebookPlayerView>
        implements PhrasebookPlayerPresenter {

    private final TrainingPlanView router;
    private final PhrasebookOverviewMapper phrasebookMapper;
    private final AudioPlayer2 userPreferences;
    private final ActUseCase contentUseCase;
    private final CompletableAdapter2 progressUseCase;
    private final ActMetadataRepository phrasebookUseCase;
    private final SubscriptionChecker sessionUseCase;
    private final CompletableAdapter audioUseCase;
    private final AnalyticsTracker analytics;
    private final PhrasebookState pager;
    private final PhrasebookLoader contentRepository;
    private final PhrasebookTracker tabDataSource;
    private final PercentageCalculator percentageCalculator;
    private final DeviceFeatures localeFormatter;
    private final LocaleProvider localeProvider;
    private final AnalyticsLogger2 logger;
    private final PhrasebookLoader progressRepository;
    private final RemoteConfigStepProvider completionUseCase;
    private final ScreenEventHandler navigator;

    /**
     * Runs whenever the network goes offline; it is replaced by the completion action after a
     * false or failed eligibility check.
     */
    private Action0 pendingAction;
    /**
     * Set only once content arrives, so a failed load is tried again by the next onStart.
     */
    private boolean isLoaded;
    /**
     * Set from the stored show-translation preference when content loads, and flipped by
     * toggleAudioMode.
     */
    private boolean isFullscreen;
    /**
     * Counts the pages across all entries; checkCompletion uses it to find the last index.
     */
    private int totalPageCount;
    /**
     * Null until content loads; seekTo must not be called before then.
     */
    private Pager audioPlayer;
    private StringPair5 topicIds;
    private ConfigModel phrasebookContent;
    /**
     * Replaced on each start and cancelled on stop. It starts in the unsubscribed state, so the
     * first observeCompletion has nothing to cancel.
     */
    private Subscription tabSubscription;

    public PhrasebookPlayerPresenterImpl(OnlineStatusProvider onlineStatusProvider,
                                         Scheduler observeScheduler,
                                         Scheduler subscribeScheduler,
                                         RetryScheduler retryScheduler,
                                         ResourceProvider resourceProvider,
                                         TrainingPlanView router,
                                         PhrasebookOverviewMapper phrasebookMapper,
                                         AudioPlayer2 userPreferences,
                                         ActUseCase contentUseCase,
                                         CompletableAdapter2 progressUseCase,
                                         ActMetadataRepository phrasebookUseCase,
                                         SubscriptionChecker sessionUseCase,
                                         CompletableAdapter audioUseCase, AnalyticsTracker analytics,
                                         PhrasebookState pager,
                                         PhrasebookLoader contentRepository,
                                         PhrasebookTracker tabDataSource,
                                         AnalyticsTracker2 analyticsTracker,
                                         PercentageCalculator percentageCalculator,
                                         DeviceFeatures localeFormatter,
                                         LocaleProvider localeProvider,
                                         AnalyticsLogger2 logger,
                                         PhrasebookLoader progressRepository,
                                         RemoteConfigStepProvider completionUseCase,
                                         ScreenEventHandler navigator) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler,
                resourceProvider, analyticsTracker);

        // A no-op default, so going offline before the eligibility check finishes does nothing.
        pendingAction = () -> {
        };
        topicIds = StringPair5.EMPTY;
        phrasebookContent = ConfigModel.EMPTY;
        tabSubscription = Subscriptions.unsubscribed();

        this.router = router;
        this.phrasebookMapper = phrasebookMapper;
        this.userPreferences = userPreferences;
        this.contentUseCase = contentUseCase;
        this.progressUseCase = progressUseCase;
        this.phrasebookUseCase = phrasebookUseCase;
        this.sessionUseCase = sessionUseCase;
        this.audioUseCase = audioUseCase;
        this.analytics = analytics;
        this.pager = pager;
        this.contentRepository = contentRepository;
        this.tabDataSource = tabDataSource;
        this.percentageCalculator = percentageCalculator;
        this.localeFormatter = localeFormatter;
        this.localeProvider = localeProvider;
        this.logger = logger;
        this.progressRepository = progressRepository;
        this.completionUseCase = completionUseCase;
        this.navigator = navigator;
    }

    private void onProgressSaved() {
    }

    private void setPageNumber(int pageNumber) {
        // The shared pager state moves first, so position observers such as the completion check
        // see the page; the view is told afterwards.
        pager.setPosition(pageNumber);

        withView(v -> v.showCurrentPage(pageNumber));
    }

    /**
     * A false result arms pendingAction, so losing the network then closes the player. A true
     * result leaves pendingAction unchanged.
     */
    private void onAudioPermissionResult(boolean granted) {
        if (!granted) {
            pendingAction = createCompletionAction();
        }
    }

    private void onAudioLoadError(Throwable error) {
        logException(error);

        // An error is handled the same way as a false result.
        onAudioPermissionResult(false);
    }

    /**
     * Without content there is nothing to show, so the screen exits.
     */
    private void onLoadError(Throwable error) {
        logException(error);

        exit();
    }

    /**
     * Builds the player over the detail list, shows the summaries and details, and applies the
     * stored translation preference. Only after all that does it mark the content as loaded.
     */
    private void onContentLoaded(Pair2<List<PhrasebookTopicSummary>, List<PhrasebookDetail>> data) {
        audioPlayer = new PhrasebookPager(audioUseCase, subscribeScheduler, data.second);

        withView(v -> v.showSubtopics(data.first, data.second));

        isFullscreen = userPreferences.isShowPhrasebookTranslation();
        setLoadingState(isFullscreen);

        isLoaded = true;
    }

    private void onProgressSaveError(Throwable error) {
        logException(error);
    }

    /**
     * Runs for every value checkCompletion emits; only true opens the completion screen, using the
     * localized title, or an empty one when none exists.
     */
    private void openPhrasebookSummary(boolean isComplete) {
        if (isComplete) {
            String title = getTitle();

            final ExtendedLearningCompletionScreenMetaData metaData =
                    new ExtendedLearningCompletionScreenMetaData(
                            null,
                            title,
                            ExtendedLearningCompletionScreenMetaData.ExerciseType.PHRASEBOOK,
                            localeFormatter.isTablet()
                    );

            router.openExtendedLearningCompletion(metaData);
        }
    }

    /**
     * Called by the zip in loadContent. As side effects it stores the content and the page total,
     * which the title, analytics and completion checks read later. Details are flattened across
     * entries in order. For example, entries of 3 and 2 items give 5 pages, indexes 0 to 4, and 2
     * summaries.
     */
    private Pair2<List<PhrasebookTopicSummary>, List<PhrasebookDetail>> buildContent(ConfigModel content, Map<String, Map<String, PhrasebookActProgress>> map) {
        phrasebookContent = content;

        List<PhrasebookDetail> details = Stream.of(content.entries) //
                .flatMap(con -> Stream.of(con.items)) //
                .map(i -> phrasebookMapper.mapPhrasebookDetail(i, content.languageId, content.id, map)) //
                .collect(CollectorUtils.toList());

        totalPageCount = details.size();

        List<PhrasebookTopicSummary> summary = Stream.of(content.entries) //
                .map(phrasebookMapper::mapPhrasebookSummary) //
                .collect(CollectorUtils.toList());

        return new Pair2<>(summary, details);
    }

    /**
     * When run, installs the exit as the view's close action if a view is present, or exits at
     * once otherwise.
     */
    private Action0 createCompletionAction() {
        return () -> withViewOrElse(view -> view.setCloseAction(this::exitPhrasebook),
                this::exitPhrasebook);
    }

    private void observeCompletion() {
        // Any earlier subscription is cancelled first, so repeated starts never leave two
        // observers opening the completion screen.
        if (!tabSubscription.isUnsubscribed()) {
            tabSubscription.unsubscribe();
        }

        tabSubscription = pager.observePosition() //
                .flatMapSingle(this::checkCompletion) //
                .subscribeOn(subscribeScheduler) //
                .observeOn(observeScheduler) //
                .subscribe(this::openPhrasebookSummary, this::logException);
    }

    /**
     * True hides the controls and enables the pager state; false shows the controls and disables
     * the pager state.
     */
    private void setLoadingState(boolean value) {
        withView(view -> {
            view.setControlsVisible(!value);
            pager.setEnabled(value);
        });
    }

    private void navigateBack() {
        navigator.handleEvent(ScreenEventHandler.Event.PhrasebookEndTrigger.INSTANCE);
    }

    /**
     * A topic is complete when stored progress for its id has exactly as many entries as there are
     * pages. With 5 pages, 5 saved entries gives true and 4 gives false. A true result is also
     * reported to analytics.
     */
    private Single<Boolean> isTopicComplete() {
        return progressRepository.loadPhrasebooks() //
                .map(phrasebooks -> phrasebooks.containsKey(phrasebookContent.id) &&
                        phrasebooks.get(phrasebookContent.id).size() == totalPageCount) //
                .doOnSuccess(isComplete -> {
                    if (isComplete) {
                        analytics.trackSectionSwitch(AnalyticsTracker.ExtendedLearningSource.PHRASEBOOK);
                    }
                });
    }

    private void loadProgress() {
        // Results go to onAudioPermissionResult, and errors go to onAudioLoadError.
        addSubscription(sessionUseCase.checkEligibility() //
                .subscribeOn(subscribeScheduler) //
                .observeOn(observeScheduler) //
                .subscribe(this::onAudioPermissionResult, this::onAudioLoadError));
    }

    private void exitPhrasebook() {
        router.execute();
    }

    /**
     * Only the last index triggers the remote checks; with 5 pages that is index 4. Both the
     * progress check and the variation check must be true for the result to be true.
     */
    private Single<Boolean> checkCompletion(Integer pageIndex) {
        boolean isLastPage = pageIndex == totalPageCount - 1;
        if (isLastPage) {
            return Single.zip( //
                    isTopicComplete(), //
                    isVariationEnabled(), //
                    (a, b) -> a && b);
        }

        return Single.just(false);
    }

    /**
     * Content and stored progress load in parallel and are combined by buildContent; if either
     * fails, the screen exits.
     */
    private void loadContent() {
        addSubscription(Single.zip( // Load content
                contentUseCase.execute(topicIds),
                contentRepository.loadPhrasebooks(), this::buildContent) //
                .observeOn(observeScheduler) //
                .subscribeOn(subscribeScheduler) //
                .subscribe(this::onContentLoaded, this::onLoadError));
    }

    /**
     * Looks up the title under the current locale key; a missing title is logged and returned as
     * an empty string.
     */
    private String getTitle() {
        String locale = localeProvider.getLocaleKey();
        String title = phrasebookContent.titles.get(locale);

        if (title == null) {
            logger.logDebug("Phrasebook title missing for the phrasebook topic: " +
                    phrasebookContent.id + " in " + locale + " locale");
            return "";
        }
        return title;
    }

    /**
     * True only when the remote experiment returns VARIATION_1.
     */
    private Single<Boolean> isVariationEnabled() {
        return completionUseCase.execute() //
                .map(ExtendedLearningCompletionExperiment.Variation.VARIATION_1::equals);
    }

    @Override
    public void sendPhrasebookAnalytics() {
        // Sums item counts across entries, so entries of 3 and 2 items give a total of 5. The
        // tracked, skipped and failed counts are each sent with their percentage of that total.
        int totalCount = Stream.of(phrasebookContent.entries) //
                .map(s -> s.items.size())
                .reduce(0, (count, size) -> count + size);

        int trackedCount = tabDataSource.getTrackedCount();
        int skippedCount = tabDataSource.getSkippedCount();
        int failedCount = tabDataSource.getFailedCount();
        int self = tabDataSource.getCompletedCount();

        // The title is looked up under the locale named by the translation_locale string resource,
        // not the key getTitle uses.
        analytics.trackMetrics(
                phrasebookContent.titles.get(stringResources.getStringById(R.string.translation_locale)),
                phrasebookContent.id,
                trackedCount,
                percentageCalculator.percentage(trackedCount, totalCount),
                skippedCount,
                percentageCalculator.percentage(skippedCount, totalCount),
                failedCount,
                percentageCalculator.percentage(failedCount, totalCount),
                self > 0 ? self : 1);
    }

    @Override
    public void loadPageCount() {
        // Fetches the saved page for the first topic id, then moves the pager state and the view
        // to it.
        addSubscription(phrasebookUseCase.execute(topicIds.first) //
                .subscribeOn(subscribeScheduler) //
                .observeOn(observeScheduler) //
                .subscribe(this::setPageNumber, this::logException));
    }

    @Override
    public void seekTo(int position) {
        // Requires loaded content, because the player is created only in onContentLoaded.
        audioPlayer.setPosition(position);
    }

    @Override
    public void saveProgress(int pageNumber) {
        // Saves the page under the first topic id; success does nothing and a failure is only
        // logged.
        addSubscription(progressUseCase.execute(new CompletableAdapter2.Request(topicIds.first, pageNumber)) //
                .subscribeOn(subscribeScheduler) //
                .observeOn(observeScheduler) //
                .subscribe(this::onProgressSaved, this::onProgressSaveError));
    }

    @Override
    public void exit() {
        // The end-trigger screen event is sent before the router call.
        navigateBack();
        router.execute();
    }

    @Override
    public void onStart() {
        super.onStart();

        analytics.trackCompanionTab(AnalyticsTracker.ExtendedLearningSource.PHRASEBOOK);

        // Loading happens only while nothing has loaded yet; a restart after success keeps the
        // existing content and player.
        if (!isLoaded) {
            loadProgress();
            loadContent();
        }

        // Resubscribes on every start, because onStop cancels the subscription.
        observeCompletion();

        // Null until content has loaded.
        if (audioPlayer != null) audioPlayer.start();
    }

    @Override
    public void onStop() {
        // The player and the completion subscription are both stopped before the base class stops.
        if (audioPlayer != null) audioPlayer.stop();

        tabSubscription.unsubscribe();

        super.onStop();
    }

    @Override
    protected void onNetworkState(boolean isOnline) {
        // Only going offline has an effect; coming back online does nothing here.
        if (!isOnline) {
            pendingAction.call();
        }
    }

    @Override
    public void setTopicIds(StringPair5 ids) {
        topicIds = ids;
    }

    @Override
    public void toggleAudioMode() {
        // Flips the preference, logs which way it went, stores it, and reapplies controls
        // visibility and the pager enabled state to match.
        isFullscreen = !isFullscreen;
        if (isFullscreen) {
            analytics.trackZeroResults();
        } else {
            analytics.trackGestureUsed();
        }
        userPreferences.setShowPhrasebookTranslation(isFullscreen);

        setLoadingState(isFullscreen);
    }
}
