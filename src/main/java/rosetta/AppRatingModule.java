package rosetta;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.galneno.analytics.AnalyticsTracker;
import com.galneno.core.utils.BooleanCheck;
import com.galneno.core.utils.Clock;
import com.galneno.core.utils.RetryScheduler;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.VersionCodeSource;

import javax.inject.Named;

import rx.Scheduler;

/**
 * Provider methods that build the app rating object graph for one FragmentActivity. The graph is a
 * chain: the events persister feeds the rating policy, the policy feeds the interactor factory,
 * and that factory feeds both the rating presenter and the side-effects interactor. The router
 * wraps the activity together with the rate-app presenter and dialogs. Both the store navigator
 * and the in-app review presenter also use the activity, and the in-app review presenter wraps the
 * store navigator.
 */
public final class AppRatingModule {

    /**
     * The single activity shared by the router, the store navigator and the Play review manager.
     */
    private final FragmentActivity activity;

    public AppRatingModule(FragmentActivity activity) {
        this.activity = activity;
    }

    public final AppRatingView provideAppRatingEventsPersister(UserSessionApi appSettingsRepository,
                                                         Context context,
                                                         Clock currentTimeProvider,
                                                         VersionCodeSource applicationInfoProvider) {
        // The locale code is read once, when the persister is built, not each time it is used.
        return new SuccessfulPathsCache(appSettingsRepository.getLocaleCode(), context, currentTimeProvider, applicationInfoProvider);
    }

    public final RatingPolicy provideAppRatingInteractor(
            UserSessionApi appSettingsRepository,
            UserRepository2 userRepository,
            AppRatingView appRatingEventsPersister,
            Clock currentTimeProvider
    ) {
        // The policy combines the clock, the persisted rating events and both the session and user
        // repositories.
        return new PathAppRatingPolicy(currentTimeProvider, appRatingEventsPersister, appSettingsRepository, userRepository);
    }

    public final AppRatingInteractorFactory provideAppRatingInteractorFactory(RatingPolicy pathAppRatingInteractor) {
        // Wraps the policy so that the presenter and the side effects receive a factory rather
        // than the policy itself.
        return new PathAppRatingInteractorFactory(pathAppRatingInteractor);
    }

    public final LessonView provideAppRatingPresenter(
            OnlineStatusProvider connectivityReceiver,
            @Named("main_scheduler") Scheduler mainScheduler,
            @Named("background_scheduler") Scheduler backgroundScheduler,
            RetryScheduler rxUtils,
            ResourceProvider resourceUtils,
            AppRatingInteractorFactory appRatingInteractorFactory,
            PresenterLifecycle appRatingRouter,
            AnalyticsTracker analyticsWrapper,
            AnalyticsTracker2 errorHandler
    ) {
        // Arguments are passed through in order; the named schedulers are the main one and the
        // background one.
        return new ReviewPromptPresenter(
                connectivityReceiver,
                mainScheduler,
                backgroundScheduler,
                rxUtils,
                resourceUtils,
                appRatingInteractorFactory,
                appRatingRouter,
                analyticsWrapper,
                errorHandler
        );
    }

    public final PresenterLifecycle provideAppRatingRouter(AppRatingPresenter rateAppPresenter, SalesforceDialogs salesforceDialogs) {
        // Navigates from the activity using whatever provideRateAppPresenter returns.
        return new RateAppNavigator(activity, rateAppPresenter, salesforceDialogs);
    }

    public final StoreNavigator provideExternalRatePresenter(
            StoreDataProvider storeDataProvider,
            IntentFactory storeUrlUtils) {
        return new StoreNavigator(activity, storeUrlUtils, storeDataProvider);
    }

    public final InAppReviewPresenter provideGooglePlayRatePresenter(
            StoreNavigator externalRateAppPresenter,
            AnalyticsLogger2 crashlyticsActivityLogger) {
        // A new Play Core ReviewManager is created for the activity on each call.
        ReviewManager reviewManager = ReviewManagerFactory.create(activity);

        return new InAppReviewPresenter(
                activity,
                reviewManager,
                externalRateAppPresenter,
                crashlyticsActivityLogger
        );
    }

    public final AppRatingPresenter provideRateAppPresenter(
            StoreNavigator externalRateAppPresenter,
            InAppReviewPresenter googlePlayRateAppPresenter,
            LabelledItem installerPackageNameProvider,
            BooleanCheck buildFlavorUtils) {
        // Returns the store navigator it is given; the other parameters are not used in building
        // the result.
        return externalRateAppPresenter;
    }

    public final CheckBooleanInteractor provideRatingSideEffects(AppRatingInteractorFactory appRatingInteractorFactory) {
        // Builds the side-effects interactor on the same interactor factory that the presenter
        // uses.
        return new CheckBooleanInteractor(appRatingInteractorFactory);
    }
}
