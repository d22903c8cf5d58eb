/*
 * Presenter for the unit unlock choice. On start it watches the current language and turns the
 * language identifier into a UnitUnlockResult through ContentPathProvider with the PURCHASE
 * origin. It then hands that result to the view as its listener. Each choice handler first records
 * the chosen UnitUnlockMode value with AnalyticsTracker, then drives navigation through the
 * router.
 */
package rosetta;

import com.galneno.analytics.AnalyticsTracker;
import com.galneno.analytics.UnitUnlockMode;
import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import rx.Scheduler;

public final class UnitUnlockPresenter extends BasePresenter<UnitUnlockView> implements UnitUnlockPresenterContract {
    private final ActivityRouter router;
    private final LanguageRepositoryWrapper languageRepository;
    private final ContentPathProvider contentPathProvider;
    private final AnalyticsTracker analyticsTracker;

    public UnitUnlockPresenter(
            final OnlineStatusProvider connectivityReceiver,
            final Scheduler observeScheduler,
            final Scheduler subscribeScheduler,
            final RetryScheduler rxUtils,
            final ResourceProvider resourceUtils,
            final AnalyticsTracker2 errorHandler,
            final ActivityRouter routerProvider,
            final LanguageRepositoryWrapper getCurrentLanguageDataUseCase,
            final ContentPathProvider languageMappingUtils,
            final AnalyticsTracker analyticsWrapper) {

        // The first six arguments go to BasePresenter, which supplies the schedulers,
        // addSubscription, getView and handleError used below.
        super(
                connectivityReceiver,
                observeScheduler,
                subscribeScheduler,
                rxUtils,
                resourceUtils,
                errorHandler);

        this.router = routerProvider;
        this.languageRepository = getCurrentLanguageDataUseCase;
        this.contentPathProvider = languageMappingUtils;
        this.analyticsTracker = analyticsWrapper;
    }

    private UnitUnlockResult toResult(String courseId) {
        // The origin code is resolved from the course id with the PURCHASE origin, and it is the
        // only value the result carries.
        return new UnitUnlockResult(contentPathProvider.resolveOriginCode(courseId, ContentPathProvider.PurchaseOrigin.PURCHASE));
    }


    @Override
    public void onStart() {
        // super.onStart runs first. The language subscription then delivers its result
        // asynchronously on observeScheduler.
        super.onStart();
        subscribeToLanguage();
        trackScreen();
    }

    @Override
    public void onFreeSelected() {
        analyticsTracker.trackUnitUnlockChoice(UnitUnlockMode.FREE.getValue());
        // The choice is logged before the router call, so it is recorded whatever the navigation
        // does.
        router.subscribe(jk -> jk.showEmptyState());
    }

    private void trackScreen() {
        analyticsTracker.trackOnboardingDone();
    }

    @Override
    public void onSkipSelected() {
        analyticsTracker.trackUnitUnlockChoice(UnitUnlockMode.SKIP.getValue());
        router.subscribe(jk -> jk.execute());
    }

    @Override
    public void onFullSelected() {
        analyticsTracker.trackUnitUnlockChoice(UnitUnlockMode.FULL.getValue());
        router.subscribe(jk -> jk.openLanguagePurchase(ScreenName.VANISHING_FREE_TRIAL));
    }

    private void applyResult(UnitUnlockResult result) {
        final UnitUnlockView view = getView();
        // The view may already be gone when the asynchronous result arrives; in that case the
        // result is dropped.
        if (view != null) {
            view.setListener(result);
        }
    }

    private void subscribeToLanguage() {
        // Work runs on subscribeScheduler and results arrive on observeScheduler. Errors go to
        // handleError, and the subscription is handed to addSubscription.
        addSubscription(languageRepository.getLanguage()
                .map(c -> toResult(c.getIdentifier()))
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(this::applyResult, this::handleError));
    }

}
