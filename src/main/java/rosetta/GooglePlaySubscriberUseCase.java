package rosetta;

import com.galneno.inappbilling.InAppBillingException;

import java.util.Collections;

import javax.inject.Named;

import rx.Observable;
import rx.Single;

/**
 * Whether the user holds a purchase in Google Play, which decides if the manage-subscriptions screen shows
 * the platform subscriber cards. Connects the Google Play inventory, reads its purchases once and lets the
 * connection go; a failed connection or query fails the Single, as the purchase restore does.
 */
public final class GooglePlaySubscriberUseCase {
    private final BillingRepository googleInventoryRepository;

    public GooglePlaySubscriberUseCase(@Named("google_inventory_repository") BillingRepository googleInventoryRepository) {
        this.googleInventoryRepository = googleInventoryRepository;
    }

    public Single<Boolean> execute() {
        return googleInventoryRepository.observeResults()
                .first()
                .flatMap(result -> result.isSuccess()
                        ? googleInventoryRepository.queryPurchases(Collections.emptyList()).first()
                        : Observable.<BillingFlowContext>error(new InAppBillingException(result)))
                .flatMap(context -> context.billingClient.isSuccess()
                        ? Observable.just(!context.flow.getPurchases().isEmpty())
                        : Observable.<Boolean>error(new InAppBillingException(context.billingClient)))
                .doOnTerminate(googleInventoryRepository::dispose)
                .toSingle();
    }
}
