/*
 * Uses double-checked locking: the volatile flag is read without the lock and then checked again
 * inside it. After the delegate first returns, later calls read the stored value without locking.
 */
package rosetta;

import java.io.Serializable;

/**
 * Memoizes a serializable supplier and stays serializable itself: the first value is kept, with the
 * delegate, for every later call.
 */
final class SerializingSupplier<T> implements ValueSupplier<T>, Serializable {
    private static final long serialVersionUID = 0;

    final ValueSupplier<T> delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again.
     */
    transient volatile boolean initialized;
    transient T value;

    SerializingSupplier(ValueSupplier<T> delegate) {
        Preconditions.requireNonNull(delegate);
        this.delegate = delegate;
    }

    @Override
    public T getValue() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T t = this.delegate.getValue();
                    // The value is written before the volatile flag, so a thread that sees the
                    // flag set also sees the value.
                    this.value = t;
                    this.initialized = true;
                    return t;
                }
            }
        }
        return this.value;
    }

    @Override
    public String toString() {
        String obj = this.initialized ? "<supplier that returned " + this.value + ">" : String.valueOf(this.delegate);
        return "Suppliers.memoize(" + obj + ")";
    }
}
