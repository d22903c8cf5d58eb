/*
 * Guava AbstractFuture that can be completed from outside. create is the only way to obtain one,
 * and the overrides make the protected set, setException and setFuture public.
 */
package rosetta;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {
    private SettableFuture() {
    }

    public static <V> SettableFuture<V> create() {
        return new SettableFuture();
    }

    @Override
    public boolean set(V value) {
        // Returns false if the future was already completed or cancelled, so the first completion
        // wins.
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    @Override
    public boolean setFuture(ListenableFuture<? extends V> future) {
        return super.setFuture(future);
    }
}
