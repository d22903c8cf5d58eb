/*
 * RxJava Func1 that casts its input to List and returns ProductRepository.applyListUpdate for that
 * list and the repository given at construction.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class ListTransformer implements Func1 {
    public final ProductRepository owner;

    public ListTransformer(ProductRepository billingRepository) {
        this.owner = billingRepository;
    }

    @Override
    public final Object call(Object obj) {
        return ProductRepository.applyListUpdate(this.owner, (List) obj);
    }
}
