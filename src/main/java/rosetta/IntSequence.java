/*
 * Wraps a primitive int iterator as a single-pass sequence, with range factories, terminal
 * operations and an optional close action. sum and toArray drain the shared iterator, and boxed
 * wraps that same iterator, so an instance can be read only once.
 */
package rosetta;

import com.annimon.stream.internal.Operators;
import com.annimon.stream.iterator.PrimitiveIterator;
import com.annimon.stream.operator.IntRangeClosed;

import java.io.Closeable;

public final class IntSequence implements Closeable {
    /**
     * Shared empty sequence whose iterator reports no elements. Every empty range reuses this one
     * object.
     */
    private static final IntSequence EMPTY = new IntSequence(new PrimitiveIterator.OfInt() {
        @Override
        public int nextInt() {
            return 0;
        }

        @Override
        public boolean hasNext() {
            return false;
        }
    });
    private final RunnableHolder cleanup;
    private final PrimitiveIterator.OfInt iterator;

    IntSequence(RunnableHolder runnableHolder, PrimitiveIterator.OfInt intIterator) {
        this.cleanup = runnableHolder;
        this.iterator = intIterator;
    }

    private IntSequence(PrimitiveIterator.OfInt intIterator) {
        this(null, intIterator);
    }

    public static IntSequence getFirst() {
        return EMPTY;
    }

    public static IntSequence ofSingle(int value) {
        return new IntSequence(new IntArrayIterator(new int[]{value}));
    }

    /**
     * Half-open range. For example, ofExclusive(2, 5) becomes ofRange(2, 4) and yields 2, 3, 4;
     * start >= end gives the empty sequence.
     */
    public static IntSequence ofExclusive(int start, int end) {
        if (start >= end) {
            return getFirst();
        }
        return ofRange(start, end - 1);
    }

    /**
     * Inclusive range. Equal bounds give a one-element array sequence, and start > end gives the
     * empty one.
     */
    public static IntSequence ofRange(int start, int end) {
        if (start > end) {
            return getFirst();
        }
        if (start == end) {
            return ofSingle(start);
        }
        return new IntSequence(new IntRangeClosed(start, end));
    }

    public Stream<Integer> boxed() {
        return Stream.of(this.iterator);
    }

    @Override
    public void close() {
        RunnableHolder runnableHolder = this.cleanup;
        // The action runs at most once: it is cleared after running, so a second close does
        // nothing. Sequences with no holder skip this step.
        if (runnableHolder != null && runnableHolder.runnable != null) {
            this.cleanup.runnable.run();
            this.cleanup.runnable = null;
        }
    }

    public int sum() {
        int total = 0;
        while (this.iterator.hasNext()) {
            total += this.iterator.nextInt();
        }
        return total;
    }

    public int[] toArray() {
        return Operators.toIntArray(this.iterator);
    }
}
