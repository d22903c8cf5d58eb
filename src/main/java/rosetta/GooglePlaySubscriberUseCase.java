package rosetta;

import com.galneno.inappbilling.InAppBillingException;

import java.util.Collections;

import javax.inject.Named;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.functions.Func0;

/**
 * Whether the user holds a purchase in Google Play, which decides if the manage-subscriptions screen shows
 * the platform subscriber cards. Connects the Google Play inventory, reads its purchases once and lets the
 * connection go; a failed connection or query fails the Single, as the purchase restore does. The inventory is
 * built on the background scheduler: the billing manager blocks its caller while it builds its client on the
 * main thread.
 */
public final class GooglePlaySubscriberUseCase {
    private final Func0<BillingRepository> googleInventoryRepository;
    private final Scheduler backgroundScheduler;

    public GooglePlaySubscriberUseCase(@Named("google_inventory_repository") Func0<BillingRepository> googleInventoryRepository,
                                       @Named("background_scheduler") Scheduler backgroundScheduler) {
        this.googleInventoryRepository = googleInventoryRepository;
        this.backgroundScheduler = backgroundScheduler;
    }

    public Single<Boolean> execute() {
        return Observable.fromCallable(googleInventoryRepository::call)
                .subscribeOn(backgroundScheduler)
                .flatMap(this::isSubscriber)
                .toSingle();
    }

    private Observable<Boolean> isSubscriber(BillingRepository googleInventoryRepository) {
        return googleInventoryRepository.observeResults()
                .first()
                .flatMap(result -> result.isSuccess()
                        ? googleInventoryRepository.queryPurchases(Collections.emptyList()).first()
                        : Observable.<BillingFlowContext>error(new InAppBillingException(result)))
                .flatMap(context -> context.billingClient.isSuccess()
                        ? Observable.just(!context.flow.getPurchases().isEmpty())
                        : Observable.<Boolean>error(new InAppBillingException(context.billingClient)))
                .doOnTerminate(googleInventoryRepository::dispose);
    }
}
