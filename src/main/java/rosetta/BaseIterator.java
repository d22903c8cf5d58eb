/*
 * Subclasses supply hasNext and computeNext; next checks hasNext first, so computeNext runs only
 * when an element remains, and remove always throws.
 */
package rosetta;

import java.util.Iterator;
import java.util.NoSuchElementException;

public abstract class BaseIterator<T> implements Iterator<T> {

  public abstract T computeNext();

  @Override
  public final T next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    return computeNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException("remove not supported");
  }
}
