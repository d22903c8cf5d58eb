/*
 * Wraps a ValueSupplier so the delegate is called until it first returns, after which that result
 * is cached and shared across threads.
 */
package rosetta;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

final class MemoizingSupplier<T>
        implements ValueSupplier<T> {

    @NullableDecl
    private T value;
    private volatile boolean initialized;
    /**
     * Set to null once the value is cached, which lets the delegate be collected and makes
     * toString() show the value instead.
     */
    private volatile ValueSupplier<T> delegate;

    MemoizingSupplier(ValueSupplier<T> delegate) {
        Preconditions.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public final String toString() {
        Object obj;
        ValueSupplier<T> supplier = this.delegate;
        if (supplier == null) {
            String obj2 = String.valueOf(this.value);
            obj = new StringBuilder(obj2.length() + 25).append("<supplier that returned ").append(obj2).append(">").toString();
        } else {
            obj = supplier;
        }
        String obj3 = String.valueOf(obj);
        return new StringBuilder(obj3.length() + 19).append("Suppliers.memoize(").append(obj3).append(")").toString();
    }

    @Override
    public final T getValue() {
        // A 2-field variant of Double Checked Locking.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    // If the delegate throws, nothing is marked initialized, so a later call tries
                    // again.
                    T t = this.delegate.getValue();
                    this.value = t;
                    // Written after value; since initialized is volatile, a thread that reads it
                    // as true also sees the value.
                    this.initialized = true;
                    this.delegate = null;
                    return t;
                }
            }
        }
        return this.value;
    }
}
