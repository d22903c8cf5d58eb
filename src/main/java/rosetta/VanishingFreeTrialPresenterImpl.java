/*
 * Drives the vanishing free-trial screen. When started, it fetches the current language
 * identifier, subscribing on subscribeScheduler and observing on observeScheduler. It lowercases
 * the identifier and asks the content path provider to resolve it for the purchase origin, and the
 * int returned becomes the language image of the view model. That view model is set as the view's
 * listener. The three click handlers go only through the activity router: close and the free
 * option both dismiss, and the paid option opens the language purchase screen tagged with the
 * vanishing free-trial screen name.
 */
package rosetta;

import com.galneno.analytics.ScreenName;
import com.galneno.core.BasePresenter;
import com.galneno.core.utils.ResourceProvider;
import com.galneno.core.utils.RetryScheduler;

import java.util.Locale;

import rx.Scheduler;

/**
 * Presenter of the vanishing free-trial screen: shows the image of the current language; the close
 * button and the free option leave the screen, the paid option opens the purchase screen with the
 * vanishing free trial as its source.
 */
public final class VanishingFreeTrialPresenterImpl extends BasePresenter<ListenerAware> implements VanishingFreeTrialPresenter {

    private final ActivityRouter router;
    private final CurrentLanguageIdentifier currentLanguageIdentifier;
    private final ContentPathProvider contentPathProvider;

    public VanishingFreeTrialPresenterImpl(final OnlineStatusProvider onlineStatusProvider,
                                           final Scheduler mainScheduler,
                                           final Scheduler backgroundScheduler,
                                           final RetryScheduler retryScheduler,
                                           final ResourceProvider resourceProvider,
                                           final AnalyticsTracker2 analyticsTracker,
                                           final ActivityRouter router,
                                           final CurrentLanguageIdentifier currentLanguageIdentifier,
                                           final ContentPathProvider contentPathProvider) {
        // The first six arguments go to the base presenter, which supplies the two schedulers,
        // addSubscription, withView and handleError used below.
        super(onlineStatusProvider, mainScheduler, backgroundScheduler, retryScheduler, resourceProvider, analyticsTracker);
        this.router = router;
        this.currentLanguageIdentifier = currentLanguageIdentifier;
        this.contentPathProvider = contentPathProvider;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The identifier is lowercased with Locale.ENGLISH so the result does not change with the
        // device locale (a Turkish locale would turn "I" into a dotless i). A failure in the chain
        // goes to handleError and no view model is set.
        addSubscription(currentLanguageIdentifier.getIdentifier()
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(language -> withView(view -> view.setListener(new VanishingFreeTrialViewModel(
                                contentPathProvider.resolveOriginCode(language.toLowerCase(Locale.ENGLISH),
                                        ContentPathProvider.PurchaseOrigin.PURCHASE)))),
                        this::handleError));
    }

    @Override
    public void onCloseButtonClicked() {
        // Closing and taking the free option end the same way: the screen is dismissed and neither
        // handler records which was chosen.
        router.subscribe(TrainingPlanView::dismiss);
    }

    @Override
    public void onFreeOptionClicked() {
        router.subscribe(TrainingPlanView::dismiss);
    }

    @Override
    public void onPaidOptionClicked() {
        // Only this handler passes a screen name, so the purchase screen knows the request came
        // from the vanishing free trial.
        router.subscribe(view -> view.openLanguagePurchase(ScreenName.VANISHING_FREE_TRIAL));
    }
}
