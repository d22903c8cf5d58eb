/*
 * Supplies a combiner that reduces two values of the same type to the smaller one under a given
 * comparator; instances are made through the static factory.
 */
package rosetta;

import java.util.Comparator;

public interface BinaryMinOperator<T> extends Combiner<T, T, T> {

    public static class Factory {

        /**
         * Example with natural ordering: combine(3, 5) returns 3, and combine(5, 3) also returns
         * 3, because compare gives a positive value there and the right value is chosen.
         */
        public static <T> BinaryMinOperator<T> minBy(Comparator<? super T> comparator) {
            Objects2.requireNonNull(comparator);
            return new BinaryMinOperator<T>() {
                @Override
                public T combine(T left, T right) {
                    // On a tie the left value is kept.
                    return comparator.compare(left, right) > 0 ? right : left;
                }
            };
        }
    }
}
