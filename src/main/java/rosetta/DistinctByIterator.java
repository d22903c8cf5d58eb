/*
 * Lazily yields source elements in their original order, skipping any whose selector key matches a
 * key already yielded, so the first element for each key wins.
 */
package rosetta;

import java.util.HashSet;
import java.util.Iterator;

final class DistinctByIterator<T, K> extends kotlin.collections.AbstractIterator<T> {

   private final Iterator<T> source;
   private final OneArgFunction<T, K> keySelector;
   private final HashSet<K> observed;


   public DistinctByIterator(Iterator<? extends T> source, OneArgFunction<? super T, ? extends K> keySelector) {
      Preconditions5.checkNotNullParameter(source, "source");
      Preconditions5.checkNotNullParameter(keySelector, "keySelector");
      this.source = (Iterator<T>)source;
      this.keySelector = (OneArgFunction<T, K>)keySelector;
      this.observed = new HashSet<>();
   }

   // Emits the next element whose key has not been seen yet, or finishes.
   @Override
   protected void computeNext() {
      Iterator<T> iterator = this.source;

      T item;
      do {
         if(!iterator.hasNext()) {
            this.done();
            return;
         }

         item = iterator.next();
      } while(!this.observed.add(this.keySelector.invoke(item)));

      this.setNext(item);
   }
}
