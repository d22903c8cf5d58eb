/*
 * Rx mapping function that passes each emitted ChunkList, plus two ints fixed at construction, to
 * LearningDataRepository.loadFromChunks.
 */
package rosetta;

import rx.functions.Func1;

public final class IntPairFunc implements Func1 {
   public final int first;
   public final int second;

   public IntPairFunc(int first, int second) {
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object call(Object value) {
      return LearningDataRepository.loadFromChunks(this.first, this.second, (ChunkList)value);
   }
}
