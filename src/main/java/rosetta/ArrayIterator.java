/*
 * Iterates over a caller's array front to back without modifying it. hasNext compares a cursor
 * with the array length, next reads the slot at the cursor and advances it, and remove always
 * throws. The constructor keeps the array reference itself.
 */
package rosetta;

import java.util.Iterator;
import java.util.NoSuchElementException;

final class ArrayIterator<T> implements Iterator<T>, ReadOnlyMarker {
  private final T[] items;
  private int position = 0;

  public ArrayIterator(T[] array) {
     Preconditions5.checkParameterNotNull(array, "array");
     this.items = array;
  }

  @Override
  public boolean hasNext() {
     boolean result;
     if (this.position < this.items.length) {
        result = true;
     } else {
        result = false;
     }

     return result;
  }

  @Override
  public T next() {
     try {
        // The post-increment reads and advances in one step. On an out-of-range read, the catch
        // steps the cursor back so it stays at length, and later hasNext calls keep returning
        // false.
        int index = this.position++;
        Object item = this.items[index];
        return (T)item;
     } catch (ArrayIndexOutOfBoundsException e) {
        --this.position;
        throw new NoSuchElementException(e.getMessage());
     }
  }

  @Override
  public void remove() {
     throw new UnsupportedOperationException("Operation is not supported for read-only collection");
  }
}
