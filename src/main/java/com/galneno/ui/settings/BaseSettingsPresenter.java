/*
 * Drives the settings screen. onStart registers the action handlers, subscribes to the data
 * store's subjects and asks the store for the settings list; each list that arrives is shown, then
 * any queued actions are shown again on top of it. Sign-out confirmation, tips reset and the
 * offline notice are added to the store's pendingActions queue as they are shown, and stay there
 * until dequeuePendingAction removes them. handleSettingSelected turns a selected item into a view
 * call, a navigation, an analytics event or a data-store fetch, and subclasses supply the
 * language-selection and subscription-management cases.
 */
package com.galneno.ui.settings;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.domain.FluberSignInChecker;
import com.galneno.ui.settings.lesson.CurriculumMode;
import com.galneno.ui.settings.speech.SpeechSettingsMode;

import java.util.HashMap;
import java.util.Map;

import rosetta.ActivityRouter;
import rosetta.AnalyticsTracker2;
import rosetta.ContentGroup;
import rosetta.HintStore;
import rosetta.ScreenNavigator;
import rosetta.OnlineStatusProvider;
import rosetta.SettingsViewProvider;
import rosetta.SettingsDataStore;
import rosetta.Optional3;
import rosetta.UserProfile;
import rosetta.Stream;
import rosetta.TrainingPlanView;
import rosetta.TreeNode;

import rx.Scheduler;
import rx.functions.Action1;

public abstract class BaseSettingsPresenter extends BasePresenter<SettingsView> implements SettingsPresenter {

    protected final SettingsViewProvider viewProvider;
    /**
     * Data store shared with subclasses; it holds the result subjects, the pendingActions queue
     * and the fetch methods.
     */
    protected final SettingsDataStore router;

    private final ActivityRouter navigatorProvider;
    private final HintStore lifecycle;
    private final AnalyticsTracker analytics;
    private final FluberSignInChecker ratingChecker;

    /**
     * Maps a queued action to the view call that shows it again. It is filled only by
     * registerActions, which covers RESET_TIPS, SIGN_OUT and NOT_ONLINE.
     */
    protected final Map<SettingsDataStore.SettingsAction, Action1<SettingsView>> actionHandlers = new HashMap<>();

    public BaseSettingsPresenter(SettingsDataStore router,
                                  OnlineStatusProvider onlineStatusProvider,
                                  Scheduler observeScheduler,
                                  Scheduler subscribeScheduler,
                                  ActivityRouter navigatorProvider,
                                  SettingsViewProvider viewProvider,
                                  RetryScheduler retryScheduler,
                                  ResourceProvider resourceProvider,
                                  HintStore lifecycle,
                                  AnalyticsTracker analytics,
                                  AnalyticsTracker2 analyticsTracker2,
                                  FluberSignInChecker ratingChecker) {
        // The base constructor takes the subscribe scheduler before the observe scheduler, the
        // reverse of this constructor's parameter order.
        super(onlineStatusProvider, subscribeScheduler, observeScheduler, retryScheduler, resourceProvider, analyticsTracker2);
        this.router = router;
        this.viewProvider = viewProvider;
        this.navigatorProvider = navigatorProvider;
        this.lifecycle = lifecycle;
        this.analytics = analytics;
        this.ratingChecker = ratingChecker;
    }

    private void handleSettingsError(Throwable error) {
        handleError(error);
    }

    /**
     * The list is shown before the queue is replayed, so an action still queued, such as a
     * sign-out confirmation, is shown again over the refreshed list.
     */
    private void showSettings(ContentGroup contentGroup) {
        withView(v -> v.showSettingsData(contentGroup));
        dispatchPendingActions();
    }

    private void handleResetError(Throwable error) {
        handleError(error);
    }

    /**
     * Runs on each sign-out emission. It records an analytics event and asks the activity router
     * to open the welcome task; the emitted profile is not read.
     */
    private void resetProfile(UserProfile onCompletion) {
        analytics.trackTutorialDone();
        navigatorProvider.subscribe(TrainingPlanView::openWelcomeNewTask);
    }

    private void handleWebLinkError(Throwable error) {
        handleError(error);
    }

    private void openWebLink(String url) {
        navigatorProvider.subscribe(v -> v.openUrlInChrome(url));
    }

    /**
     * Asks ratingChecker for the signed-in state on the subscribe scheduler and passes the boolean
     * to the view's setMicrophoneEnabled on the observe scheduler. Errors are only logged and
     * reported, never shown; the subscription is registered through addSubscription.
     */
    private void showThirdPartyRatingFlow(rosetta.SettingsView view) {
        addSubscription(ratingChecker.isSignedIn()
                .observeOn(observeScheduler)
                .subscribeOn(subscribeScheduler)
                .subscribe(
                        view::setMicrophoneEnabled,
                        error -> logAndReport("Error occurred while checking if should show third party rating flow",
                                error)));
    }

    private void openUrl(String url) {
        navigatorProvider.subscribe(v -> v.openUrlInChrome(url));
    }

    private void handleUrlError(Throwable error) {
        handleError(error);
    }

    /**
     * NOT_ONLINE is queued before it is shown, so each later list refresh replays the notice until
     * dequeuePendingAction removes it.
     */
    public void showOffline() {
        router.pendingActions.add(SettingsDataStore.SettingsAction.NOT_ONLINE);
        withView(SettingsView::showNotOnline);
    }

    /**
     * Runs on every onStart. Because put replaces an existing entry, repeated starts leave the
     * same three mappings.
     */
    private void registerActions() {
        actionHandlers.put(SettingsDataStore.SettingsAction.RESET_TIPS, SettingsView::showTipsReset);
        actionHandlers.put(SettingsDataStore.SettingsAction.SIGN_OUT, SettingsView::showSignOutConfirm);
        actionHandlers.put(SettingsDataStore.SettingsAction.NOT_ONLINE, SettingsView::showNotOnline);
    }

    /**
     * The second callback given to subscribeToConnectivityWith. It clears overlays and drops the
     * oldest queued action before queueing and showing NOT_ONLINE, so the notice it adds is not
     * the entry being removed.
     */
    private void resumeSettings() {
        clearLoadingState();
        showOffline();
    }

    /**
     * Pairs each data-store subject with its result handler and error handler. Subclasses override
     * this to add streams after calling super. The privacy-policy and terms-of-use URLs go to
     * openUrl and openWebLink, which behave the same.
     */
    protected void bindViewStreams() {
        subscribeWithValue(router.settingsItemsSubject, this::showSettings, this::handleSettingsError);
        subscribeWithValue(router.signOutSubject, this::resetProfile, this::handleResetError);
        subscribeWithValue(router.privacyPolicyUrlSubject, this::openUrl, this::handleUrlError);
        subscribeWithValue(router.termsOfUseUrlSubject, this::openWebLink, this::handleWebLinkError);
    }

    /**
     * Replays every queued action in queue order without removing any; only dequeuePendingAction
     * removes entries.
     */
    private void dispatchPendingActions() {
        Stream.of(router.pendingActions)
                .forEach(action -> withView(actionHandlers.get(action)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Handlers are registered before the streams are bound, and the fetch is issued last, so a
        // list that arrives from the fetch finds its handlers already in place.
        registerActions();
        bindViewStreams();
        loadSettingsData();
    }

    @Override
    public void onStop() {
        withView(SettingsView::hideLoading);
        super.onStop();
    }

    @Override
    public void onReturn() {
        clearLoadingState();
    }

    @Override
    public final void bindEvents() {
        // Final so subclasses keep this wiring. The base class's connectivity helper decides which
        // of signOut and resumeSettings runs.
        subscribeToConnectivityWith(this::signOut, this::resumeSettings);
    }

    @Override
    public void releaseResources() {
        lifecycle.clearHints();
    }

    @Override
    public void openSettingsDetails() {
        // Sign-out is sent through the connectivity helper, so whether the store's signOut runs
        // depends on the base class's connectivity check.
        subscribeToConnectivity(router::signOut);
    }

    @Override
    public void dequeuePendingAction() {
        // Removes only the oldest queued action. It is also used by clearLoadingState.
        router.pendingActions.poll();
    }

    private void loadSettingsData() {
        router.fetchSettingsItems();
    }

    private void openPrivacyPolicy() {
        router.fetchPrivacyPolicy();
    }

    private void openTermsOfUse() {
        router.fetchTermsOfUse();
    }

    /**
     * Shared by onReturn and resumeSettings: clears the view's overlays, then drops the oldest
     * queued action.
     */
    private void clearLoadingState() {
        withView(SettingsView::clearOverlays);
        dequeuePendingAction();
    }

    /**
     * Follows the same queue-then-show pattern as signOut and showOffline, so the tips-reset view
     * is replayed after list refreshes.
     */
    private void resetTips() {
        router.pendingActions.add(SettingsDataStore.SettingsAction.RESET_TIPS);
        withView(SettingsView::showTipsReset);
    }

    private void signOut() {
        router.pendingActions.add(SettingsDataStore.SettingsAction.SIGN_OUT);
        withView(SettingsView::showSignOutConfirm);
    }

    protected abstract void handleManageSubscriptions(TreeNode item);

    protected abstract void handleSelectLanguage(TreeNode item);

    /**
     * Selections made while no view is available are dropped. The switch uses the item's
     * source.setting, and settings not listed fall to default and do nothing.
     */
    @Override
    public void handleSettingSelected(TreeNode settingsItem) {
        rosetta.SettingsView view = viewProvider.get().orElse(null);
        if (view == null) {
            return;
        }

        switch (settingsItem.source.setting) {
            case SELECT_LEARNING_LANGUAGE:
                handleSelectLanguage(settingsItem);
                break;
            case ACTIVE_TRAINING_PLAN:
                view.showLessonSettings();
                break;
            case CREATE_TRAINING_PLAN:
                // Opens the start-training-plan flow with an ability-selection event tagged as the
                // settings flow.
                navigatorProvider.subscribe(v -> v.openStartTrainingPlan(
                        new ScreenNavigator.NavigationEvent.AbilitySelection(ScreenNavigator.ScreenFlow.SETTINGS_FLOW)));
                break;
            case MANAGE_SUBSCRIPTIONS:
                handleManageSubscriptions(settingsItem);
                break;
            case WOLF_BREAD_SAMPLES:
                view.showProgress();
                break;
            case REFER_A_FRIEND:
                analytics.trackVisibleScreen();
                view.hideLoading();
                break;
            case EDIT_PROFILE:
                view.showPurposeSelection();
                break;
            case TERMS_OF_USE:
                // This only starts a fetch. The page is opened later, when termsOfUseUrlSubject
                // emits and openWebLink handles the value.
                openTermsOfUse();
                break;
            case CHANGE_PASSWORD:
                view.showPlaybackError();
                break;
            case PRIVACY_POLICY:
                // Like terms of use, the URL is opened only when privacyPolicyUrlSubject emits and
                // openUrl handles it.
                openPrivacyPolicy();
                break;
            case SPEECH_SETTINGS_ALL:
                analytics.trackJobStarted();
                // The two speech cases differ only in the SpeechSettingsMode passed to the dialog.
                view.showSpeechRecognitionDialog(SpeechSettingsMode.ALL_SETTINGS);
                break;
            case SPEECH_SETTINGS_JUST_VOICE_TYPE:
                analytics.trackJobStarted();
                view.showSpeechRecognitionDialog(SpeechSettingsMode.JUST_VOICE_TYPE);
                break;
            case LESSON_SETTINGS_CURRICULUM_PER_COURSE:
                // The three lesson-settings cases differ only in the CurriculumMode passed to
                // showLesson.
                analytics.trackResume();
                view.showLesson(CurriculumMode.SELECT_CURRICULUM_PER_COURSE);
                break;
            case LESSON_SETTINGS_CURRICULUM_FOR_ALL_COURSES:
                analytics.trackResume();
                view.showLesson(CurriculumMode.SELECT_CURRICULUM_FOR_ALL_COURSES);
                break;
            case LESSON_SETTINGS_WITHOUT_CHOOSING_CURRICULUM:
                analytics.trackResume();
                view.showLesson(CurriculumMode.DO_NOT_SELECT_CURRICULUM);
                break;
            case RESET_FIRST_TIME_TIPS:
                resetTips();
                break;
            case SEND_FEEDBACK:
                view.release();
                break;
            case HELP_AND_SUPPORT:
                view.showConfirmation();
                break;
            case FAQ:
                view.showChangeDialog();
                break;
            case ENJOY_LEARNING_WITH_US:
                // Asynchronous: the view is updated only after the sign-in check emits.
                showThirdPartyRatingFlow(view);
                break;
            case ABOUT_ROSETTA_STONE:
                analytics.trackPlayerStarted();
                view.showSaveFailure();
                break;
            case MANAGE_DOWNLOADS:
                analytics.trackCheckout();
                view.navigateBack();
                break;
            case BUY_LANGUAGE:
                navigatorProvider.subscribe(v -> v.openLanguagePurchase(ScreenName.SETTINGS));
                break;
            case DO_NOT_SELL_MY_INFORMATION:
                view.showError("https://www.language-courses.example/lp/ccpa");
                break;
            case FEATURE_TOGGLES:
                view.showSaveSuccess();
                break;
            default:
                break;
        }
    }
}
