/*
 * Stateless mapping function that unwraps a Provider by calling get and casting the result to
 * BillingRepository.
 */
package rosetta;

import javax.inject.Provider;

import rx.functions.Func1;

public final class ProviderUnwrapper implements Func1 {
    public static final ProviderUnwrapper INSTANCE = new ProviderUnwrapper();

    private ProviderUnwrapper() {
    }

    @Override
    public final Object call(Object obj) {
        return (BillingRepository) ((Provider) obj).get();
    }
}
