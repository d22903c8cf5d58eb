/*
 * Decides where an incoming link leads. setDeepLink stores a Uri or ready DeepLinkData; onStart
 * then uses the stored data, parses the Uri, or, on newer Android when the Uri is absent or not
 * one of the app's own links, waits for attribution properties from AnalyticsTracker. Every route
 * ends in navigateToDeepLink, which finishes directly for EMPTY or loads login state and username
 * together, so handleUserCheck can pick openDeepLink or openWelcomeFromDeepLink. Load failures are
 * recorded with Crashlytics and attribution failures are logged; both end the same way as an empty
 * link.
 */
package com.galneno.ui.deeplinking;

import android.net.Uri;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.HideSpinnerAction;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.Pair2;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.BaseView;
import com.galneno.domain.interactor.ActivationFlagLoader;
import com.galneno.domain.interactor.LabelInteractor;
import com.galneno.ui.audioonly.audiopathplayer.AudioPlayerControls;

import java.util.Collections;
import java.util.Map;

import rosetta.AnalyticsTracker2;
import rosetta.LinkParser;
import rosetta.OnlineStatusProvider;
import rosetta.TrainingPlanView;

import rx.Scheduler;
import rx.Single;

/**
 * This is the business layer for getting user to the correct screen and performing correct action as a result of
 * external link click.
 */
public final class DeepLinkPresenterImpl extends BasePresenter<BaseView> implements DeepLinkPresenter {

    private final DeepLinkParser deepLinkParser;
    private final LinkParser httpUtils;
    private final AnalyticsTracker analyticsTracker;
    private final AudioPlayerControls audioPathPlayer;
    private final ActivationFlagLoader loginStateInteractor;

    /**
     * Receives the navigation calls; the attached BaseView is only used to hide the spinner.
     */
    private final TrainingPlanView view;

    private final LabelInteractor usernameInteractor;
    /**
     * Set by setDeepLink and read only in onStart.
     */
    private Uri deepLinkUri = null;
    /**
     * Starts as EMPTY and stays set after navigation, so a later onStart navigates again with the
     * same data.
     */
    private DeepLinkData pendingDeepLink = DeepLinkData.EMPTY;

    public DeepLinkPresenterImpl(final OnlineStatusProvider onlineStatusProvider,
                                 final Scheduler observeScheduler, final Scheduler subscribeScheduler, final RetryScheduler retryScheduler,
                                 final ResourceProvider resourceUtils,
                                 final TrainingPlanView view,
                                 final ActivationFlagLoader loginStateInteractor,
                                 final LabelInteractor usernameInteractor,
                                 final AudioPlayerControls audioPathPlayer,
                                 final AnalyticsTracker2 analyticsWrapper,
                                 final AnalyticsTracker analytics,
                                 final LinkParser httpUtils,
                                 final DeepLinkParser deepLinkParser) {
        super(onlineStatusProvider, observeScheduler, subscribeScheduler, retryScheduler, resourceUtils, analyticsWrapper);
        this.view = view;
        this.loginStateInteractor = loginStateInteractor;
        this.usernameInteractor = usernameInteractor;
        this.audioPathPlayer = audioPathPlayer;
        this.analyticsTracker = analytics;
        this.httpUtils = httpUtils;
        this.deepLinkParser = deepLinkParser;
    }

    /**
     * A failed user load still finishes linking, so the screen moves on instead of waiting.
     */
    private void reportError(Throwable e) {
        FirebaseCrashlytics.getInstance().recordException(e);
        finishDeepLinking();
    }

    private void loadUserAndNavigate(final DeepLinkData deepLinkData) {
        // zip waits for both loads; in the pair, first is the login flag and second is the
        // username, and handleUserCheck runs on observeScheduler.
        addSubscription(Single.zip(loginStateInteractor.loadActivation(), usernameInteractor.load(), Pair2::new)
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(usernameWithLoginState -> handleUserCheck(usernameWithLoginState, deepLinkData),
                        this::reportError));
    }

    private void navigateToDeepLink(final DeepLinkData deepLinkData) {
        audioPathPlayer.onPrevious();

        // Only the shared EMPTY instance counts; any other instance, even one with an empty path,
        // goes on to the user check.
        if (deepLinkData == DeepLinkData.EMPTY) {
            finishDeepLinking();
        } else {
            loadUserAndNavigate(deepLinkData);
        }
    }

    private void finishDeepLinking() {
        // The spinner is hidden only if a view is attached, while view.execute() always runs.
        getOptionalView().ifPresent(HideSpinnerAction.instance);
        view.execute();
    }

    private boolean isLoginPath(final String path) {
        // Paths are already lowercased, and any prefix match counts, so "/loginhelp" qualifies as
        // well as "/login/reset".
        return path.startsWith("/login");
    }

    private void onAttributionData(Map<String, String> attributionData) {
        Uri uri = deepLinkParser.parseAttribution(attributionData);
        if (uri == null) {
            pendingDeepLink = DeepLinkData.EMPTY;
        } else {
            String path = uri.getPath();
            // Attribution links carry no parameters, so the username comparison in handleUserCheck
            // sees null.
            pendingDeepLink = path == null ? DeepLinkData.EMPTY : new DeepLinkData(path, Collections.emptyMap());
        }
        navigateToDeepLink(pendingDeepLink);
    }

    private void onAttributionFailure(Throwable throwable) {
        logException(throwable);
        pendingDeepLink = DeepLinkData.EMPTY;
        navigateToDeepLink(pendingDeepLink);
    }

    /**
     * Only a login path with no active login leads to the welcome screen. Examples: logged in as
     * "a", link username "a" → openDeepLink; logged in as "a", link username "b", path "/login" →
     * openDeepLink; logged out, path "/login" → openWelcomeFromDeepLink; logged out, path "/home"
     * → openDeepLink.
     */
    private void handleUserCheck(final Pair2<Boolean, String> usernameWithLoginState, final DeepLinkData deepLinkData) {
        getOptionalView().ifPresent(HideSpinnerAction.instance);
        if (usernameWithLoginState.first.booleanValue()
                && TextUtils.equals(usernameWithLoginState.second, deepLinkData.params.get("username"))) {
            view.openDeepLink(deepLinkData);
        } else if (isLoginPath(deepLinkData.path)) {
            if (usernameWithLoginState.first.booleanValue()) {
                view.openDeepLink(deepLinkData);
            } else {
                view.openWelcomeFromDeepLink(deepLinkData);
            }
        } else {
            view.openDeepLink(deepLinkData);
        }
    }

    @Override
    public void setDeepLink(Uri uri, DeepLinkData deepLinkData) {
        deepLinkUri = uri;
        // A null data argument becomes EMPTY, so onStart falls through to the Uri.
        pendingDeepLink = deepLinkData == null ? DeepLinkData.EMPTY : deepLinkData;
    }

    @Override
    public void onStart() {
        super.onStart();
        audioPathPlayer.onNext();
        // Stored data takes priority over the Uri.
        if (pendingDeepLink != DeepLinkData.EMPTY) {
            navigateToDeepLink(pendingDeepLink);
            return;
        }
        // Waits for attribution only on API 23 and above, and only when the Uri is missing or
        // fails the scheme and host check; otherwise the Uri is used directly.
        if (!deepLinkParser.isLegacyAndroid() && (deepLinkUri == null || !deepLinkParser.isDeepLinkUri(deepLinkUri))) {
            addSubscription(analyticsTracker.observeStringProperties()
                    .subscribeOn(subscribeScheduler)
                    .observeOn(observeScheduler)
                    .subscribe(this::onAttributionData, this::onAttributionFailure));
        } else {
            if (deepLinkUri == null) {
                pendingDeepLink = DeepLinkData.EMPTY;
            } else {
                String path = deepLinkUri.getPath();
                // The Uri's query becomes the params, which handleUserCheck reads "username" from;
                // a null Uri or a Uri with no path ends as EMPTY.
                pendingDeepLink = path == null ? DeepLinkData.EMPTY : new DeepLinkData(path, httpUtils.parseQuery(deepLinkUri));
            }
            navigateToDeepLink(pendingDeepLink);
        }
    }
}
