/*
 * Wraps SimplePool so that acquire and release each run while holding one private lock, letting
 * several threads share the pool; the size argument goes straight to SimplePool.
 */
package rosetta;

public class SynchronizedPool<T> extends SimplePool<T> {
    private final Object lock = new Object();

    public SynchronizedPool(int i) {
        super(i);
    }

    @Override
    public boolean release(T t) {
        boolean release;
        synchronized (this.lock) {
            release = super.release(t);
        }
        return release;
    }

    @Override
    public T acquire() {
        T acquire;
        synchronized (this.lock) {
            acquire = super.acquire();
        }
        return acquire;
    }
}
