package rosetta;

import com.flagstone.transform.exception.IllegalArgumentRangeException;

/**
 * Index of a value in a table of constants.
 */
public final class TableIndex {

    /**
     * The index.
     */
    private final transient int index;

    /**
     * Creates and initialises a TableIndex object.
     *
     * @param anIndex the index in the constant pool (aValue between 0 and 65535 inclusive).
     * @throws IllegalArgumentRangeException if the index is out of range.
     */
    public TableIndex(final int anIndex) {
        // The index must fit an unsigned 16-bit value. Anything outside 0 to 65535, such as -1 or
        // 65536, is rejected.
        if ((anIndex < 0) || (anIndex > 65535)) {
            throw new IllegalArgumentRangeException(0, 65535, anIndex);
        }
        this.index = anIndex;
    }

    @Override
    public String toString() {
        return String.format("TableIndex: { index=%d}", this.index);
    }
}
