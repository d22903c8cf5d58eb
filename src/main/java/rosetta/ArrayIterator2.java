/*
 * Walks the given array from index 0 upward, yielding one element per computeNext call while
 * hasNext reports indexes left.
 */
package rosetta;

public class ArrayIterator2<T> extends BaseIterator<T> {

    private final T[] items;
    private int position;

    public ArrayIterator2(T[] items) {
        this.items = items;
        this.position = 0;
    }

    @Override
    public T computeNext() {
        return items[position++];
    }

    @Override
    public boolean hasNext() {
        return position < items.length;
    }

}
