package rosetta;

import java.util.NoSuchElementException;

/**
 * A value that may be absent. of(null) throws; ofNullable(null) gives the empty optional.
 */
public final class Optional3<T> {
    private static final Optional3<?> EMPTY = new Optional3<>(null);
    private final T value;

    private Optional3(T value) {
        this.value = value;
    }

    public static <T> Optional3<T> empty() {
        // EMPTY carries no value, so the cast holds for any T.
        return (Optional3<T>) EMPTY;
    }

    public static <T> Optional3<T> of(T value) {
        return new Optional3<>(Objects2.requireNonNull(value));
    }

    public static <T> Optional3<T> ofNullable(T value) {
        return value == null ? empty() : of(value);
    }

    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public void ifPresent(ValueConsumer3<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public void ifPresentOrElse(ValueConsumer3<? super T> consumer, Runnable emptyAction) {
        if (value != null) {
            consumer.accept(value);
        } else {
            emptyAction.run();
        }
    }

    public Optional3<T> filter(Predicate<? super T> predicate) {
        return value != null && predicate.test(value) ? this : Optional3.<T>empty();
    }

    public <R> Optional3<R> map(ValueMapper4<? super T, ? extends R> mapper) {
        return value == null ? Optional3.<R>empty() : Optional3.<R>ofNullable(mapper.apply(value));
    }

    /**
     * This optional when it holds a value, else the one the supplier gives.
     */
    public Optional3<T> or(Supplier2<? extends Optional3<T>> supplier) {
        return value != null ? this : supplier.get();
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public T orElseGet(Supplier2<? extends T> other) {
        return value != null ? value : other.get();
    }

    /**
     * The value, else the exception that the supplier makes is thrown.
     */
    public <X extends Throwable> T orElseThrow(Supplier2<? extends X> exceptionSupplier) throws X {
        if (value != null) {
            return value;
        }
        throw exceptionSupplier.get();
    }
}
