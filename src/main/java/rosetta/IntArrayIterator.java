package rosetta;

public class IntArrayIterator extends com.annimon.stream.iterator.PrimitiveIterator.OfInt {
    /**
     * The array to iterate over.
     */
    private final int[] values;
    /**
     * The current index.
     */
    private int index;

    /**
     * Construct an iterator which delivers the values contained in
     * the given array.
     */
    public IntArrayIterator(int[] values) {
        // The array is not copied, so later writes to it show through during iteration.
        this.values = values;
        this.index = 0;
    }

    /**
     * Returns true if this iterator has another value to deliver.
     *
     * @return true if this iterator is not exhausted
     */
    @Override
    public boolean hasNext() {
        // An empty array gives false on the first call.
        return index < values.length;
    }

    /**
     * Returns the next value delivered by this iterator.
     *
     * @return the next value as an <code>int</code> primitive
     */
    @Override
    public int nextInt() {
        // Returns the current element and then advances. Past the end this throws
        // ArrayIndexOutOfBoundsException, and index has already been incremented.
        return values[index++];
    }
}
