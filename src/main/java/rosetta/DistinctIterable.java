/*
 * Wraps a source iterable so each iteration runs through DistinctByIterator with the given key
 * selector. Both constructor arguments are null-checked, and every iterator call starts a fresh
 * pass over the source.
 */
package rosetta;

import java.util.Iterator;

public final class DistinctIterable<T, K> implements SimpleIterable<T> {
  private final SimpleIterable<T> source;
  private final OneArgFunction<T, K> keySelector;
  
  public DistinctIterable(final SimpleIterable<? extends T> source,
                          final OneArgFunction<? super T, ? extends K> keySelector) {
    Preconditions5.checkParameterNotNull(source, "source");
    Preconditions5.checkParameterNotNull(keySelector, "keySelector");
    // Unchecked casts drop the wildcards. The source is only read from, and the selector is only
    // called with its elements.
    this.source = (SimpleIterable<T>) source;
    this.keySelector = (OneArgFunction<T, K>) keySelector;
  }
  
  @Override
  public Iterator<T> iterator() {
    return new DistinctByIterator<T, K>(source.iterator(), keySelector);
  }
}
