/*
 * A Callable that defers ProductRepository.fetch on the held repository until it is called.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class ResultCallable implements Callable {
    public final ProductRepository source;

    public ResultCallable(ProductRepository source) {
        this.source = source;
    }

    @Override
    public final Object call() {
        return ProductRepository.fetch(this.source);
    }
}
