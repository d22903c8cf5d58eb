/*
 * Immutable pair of an int and a possibly null value. Two pairs are equal when they have the same
 * class, equal ints, and seconds that are the same reference, both null, or equal under second's
 * equals. hashCode mixes both fields so that equal pairs hash alike.
 */
package rosetta;

/**
 * Pair of an {@code int} and a {@code T} value.
 */
public final class IntPair<T> {
    private final int first;
    private final T second;

    public IntPair(final int first, final T second) {
        this.first = first;
        this.second = second;
    }

    public int getFirst() {
        return first;
    }

    public T getSecond() {
        return second;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        } else if (o == null) {
            return false;
        } else if (IntPair.class != o.getClass()) {
            return false;
        } else {
            final IntPair that = (IntPair) o;
            if (this.first != that.first) {
                return false;
            }
            // Because of generic erasure, pairs declared with different T but holding equal
            // contents still compare equal.
            if (this.second != that.second && (this.second == null || !this.second.equals(that.second))) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        // For example, first 2 and second null give 97*7+2 = 681, then 97*681+0 = 66057.
        int hash = 7;
        hash = (97 * hash) + this.first;
        hash = (97 * hash) + (this.second != null ? this.second.hashCode() : 0);
        return hash;
    }

    @Override
    public String toString() {
        return "IntPair[" + first + ", " + second + "]";
    }
}
