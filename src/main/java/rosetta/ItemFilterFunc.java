/*
 * An Rx Func1 that takes a BillingRepository and asks the stored interactor to fetch SKU details
 * for the stored items; any other argument type fails the cast.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ItemFilterFunc implements Func1 {
    public final SkuDetailsInteractor interactor;
    public final List items;

    public ItemFilterFunc(SkuDetailsInteractor interactor, List items) {
        this.interactor = interactor;
        this.items = items;
    }

    @Override
    public final Object call(Object repository) {
        return interactor.fetchSkuDetails(items, (BillingRepository) repository);
    }
}
