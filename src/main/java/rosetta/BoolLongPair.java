package rosetta;

import java.util.Objects;

/**
 * A flag with a timestamp, as the progress requests carry it: whether the update is a sync of
 * local changes, and when they were made.
 */
public final class BoolLongPair {
    public static final BoolLongPair EMPTY = new BoolLongPair(Boolean.FALSE, 0L);

    public final Boolean first;
    public final Long second;

    public BoolLongPair(Boolean first, Long second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoolLongPair other = (BoolLongPair) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }
}
