/*
 * Rx Func1 that casts its input to a raw List and returns SkuDetailsInteractor.mapToProductList
 * applied to it with the bound interactor.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListTransformFunc implements Func1 {
    public final SkuDetailsInteractor interactor;

    public ListTransformFunc(SkuDetailsInteractor skuDetailsInteractor) {
        this.interactor = skuDetailsInteractor;
    }

    @Override
    public final Object call(Object obj) {
        return SkuDetailsInteractor.mapToProductList(this.interactor, (List) obj);
    }
}
