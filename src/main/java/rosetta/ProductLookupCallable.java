/*
 * Callable that defers ProductRepository.lookupByName for the captured name until call runs; any
 * exception from the lookup propagates to whoever invokes call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ProductLookupCallable implements Callable
{
    public final ProductRepository repository;
    public final String name;
    
    public ProductLookupCallable(final ProductRepository repository, final String name) {
        this.repository = repository;
        this.name = name;
    }
    
    @Override
    public final Object call() throws Exception {
        return this.repository.lookupByName(this.name);
    }
}
