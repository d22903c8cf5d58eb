/*
 * Stores elements in a growing series of array chunks: chunks 0 and 1 hold 16 slots each, and each
 * later chunk doubles in size, up to a cap of 2^30. The chunk being filled is held in
 * initialChunk, and currentCount says how many elements it holds. advanceChunk moves on once that
 * chunk is full, allocating the next chunk through ensureCapacity when needed. priorCounts records
 * how many slots come before each chunk, so count, chunkIndexFor and copyInto can convert between
 * buffer-wide and per-chunk positions, while subclasses supply the array type through newChunk,
 * newSpine and arrayLength.
 */
package rosetta;

import java.util.Arrays;

/**
 * Growable buffer that keeps its elements in a spine of array chunks whose sizes grow with the chunk index.
 */
abstract class ChunkedBuffer<E, T_ARR, T_CONS> implements Iterable<E> {

    /**
     * Log2 of the first chunk size; it is fixed at 4, so chunks 0 and 1 hold 16 elements each.
     */
    final int initialChunkPower;

    /**
     * Holds the chunk currently being filled, not only the first one; advanceChunk replaces it
     * with spine[chunkIndex], and copyInto reads its first currentCount elements last.
     */
    T_ARR initialChunk;

    /**
     * All chunks by index; allocateSpine creates it on first need, so it stays null while
     * everything fits in the first chunk, and it doubles in length together with priorCounts when
     * full.
     */
    T_ARR[] spine;

    /**
     * priorCounts[i] is the total length of chunks 0..i-1, so chunks of 16, 16 and 32 give 0, 16
     * and 32; slot 0 stays 0.
     */
    long[] priorCounts;

    /**
     * Index of the chunk being filled; 0 means the spine may not exist yet and only initialChunk
     * is used.
     */
    int chunkIndex;

    /**
     * Element count of the current chunk only, not of the whole buffer.
     */
    int currentCount;

    {
        initialChunkPower = 4;
        // Runs during construction, before any subclass constructor body, so newChunk must not
        // rely on subclass fields.
        initialChunk = newChunk(1 << initialChunkPower);
    }

    private void allocateSpine() {
        // Only the first call has an effect; the existing initialChunk becomes spine[0] so its
        // elements are kept.
        if (spine == null) {
            spine = newSpine(8);
            priorCounts = new long[8];
            spine[0] = initialChunk;
        }
    }

    protected abstract int arrayLength(T_ARR arr);

    public T_ARR toArray() {
        // Copies every element into one new array sized by count(); the size goes through
        // StreamSizeChecker before the narrowing cast to int.
        long size = count();
        StreamSizeChecker.checkStreamSize(size);
        T_ARR result = newChunk((int) size);
        copyInto(result, 0);
        return result;
    }

    /**
     * Counts the slots in chunks 0 through chunkIndex, leaving out chunks allocated beyond it;
     * chunks of 16, 16 and 32 with chunkIndex 2 give 32 + 32 = 64.
     */
    long capacity() {
        if (this.chunkIndex == 0) {
            return arrayLength(this.initialChunk);
        }
        return priorCounts[this.chunkIndex] + arrayLength(this.spine[this.chunkIndex]);
    }

    int chunkIndexFor(long index) {
        if (this.chunkIndex == 0) {
            if (index < ((long) this.currentCount)) {
                return 0;
            }
            throw new IndexOutOfBoundsException(Long.toString(index));
        } else if (index < count()) {
            // Linear scan for the first chunk whose end lies past index; with chunks of 16, 16 and
            // 32, index 20 fails 0 + 16 and stops at chunk 1, since 20 < 16 + 16.
            for (int i = 0; i <= this.chunkIndex; i++) {
                if (index < priorCounts[i] + ((long) arrayLength(this.spine[i]))) {
                    return i;
                }
            }
            throw new IndexOutOfBoundsException(Long.toString(index));
        } else {
            throw new IndexOutOfBoundsException(Long.toString(index));
        }
    }

    int chunkSize(int chunkIndex) {
        if (chunkIndex == 0 || chunkIndex == 1) {
            return 1 << this.initialChunkPower;
        }
        // Chunk k >= 2 holds 2^(3+k), so chunk 2 holds 32 and chunk 3 holds 64; the cap of 30
        // keeps the shift inside int range.
        return 1 << Math.min(this.initialChunkPower + chunkIndex - 1, 30);
    }

    void copyInto(T_ARR target, int offset) {
        // Rejects a target too small for offset plus all elements; both sides are widened to long
        // before adding.
        if (((long) offset) + count() > ((long) arrayLength(target)) || ((long) offset) + count() < ((long) offset)) {
            throw new IndexOutOfBoundsException("does not fit");
        }
        int spineIndex = this.chunkIndex;
        if (spineIndex == 0) {
            System.arraycopy(this.initialChunk, 0, target, offset, this.currentCount);
            return;
        }
        // Chunks before the current one are full, so each is copied whole and offset moves past
        // it; after the loop, only the first currentCount elements of the current chunk are
        // copied.
        for (int i = 0; i < this.chunkIndex; i++) {
            T_ARR[] chunks = this.spine;
            System.arraycopy(chunks[i], 0, target, offset, arrayLength(chunks[i]));
            offset += arrayLength(this.spine[i]);
        }
        int remaining = this.currentCount;
        if (remaining > 0) {
            System.arraycopy(this.initialChunk, 0, target, offset, remaining);
        }
    }

    public long count() {
        if (this.chunkIndex == 0) {
            return (long) this.currentCount;
        }
        // Elements before the current chunk plus those in it; chunkIndex 2 with 5 elements in
        // chunk 2 gives 32 + 5 = 37.
        return ((long) this.currentCount) + priorCounts[this.chunkIndex];
    }

    final void ensureCapacity(long targetSize) {
        // Appends chunks after chunkIndex until the target fits, filling spine slots from
        // chunkIndex + 1 on. Example: at chunkIndex 0 with capacity 16, a target of 17 adds a
        // 16-slot chunk 1 with priorCounts[1] = 16, capacity becomes 32, and the loop stops.
        long capacity = capacity();
        if (targetSize > capacity) {
            allocateSpine();
            int index = this.chunkIndex;
            while (true) {
                index++;
                if (targetSize > capacity) {
                    T_ARR[] chunks = this.spine;
                    if (index >= chunks.length) {
                        int length = chunks.length * 2;
                        this.spine = Arrays.copyOf(chunks, length);
                        this.priorCounts = Arrays.copyOf(this.priorCounts, length);
                    }
                    int chunkSize = chunkSize(index);
                    this.spine[index] = newChunk(chunkSize);
                    long[] counts = this.priorCounts;
                    // Running prefix sum: the new chunk starts where the previous chunk ends.
                    counts[index] = counts[index - 1] + ((long) arrayLength(this.spine[index - 1]));
                    capacity += (long) chunkSize;
                } else {
                    return;
                }
            }
        }
    }

    void growByOne() {
        // Asking for capacity() + 1 creates exactly one new chunk, the one right after chunkIndex.
        ensureCapacity(capacity() + 1);
    }

    protected abstract T_ARR newChunk(int size);

    protected abstract T_ARR[] newSpine(int size);

    void advanceChunk() {
        // Does nothing until the current chunk is full; then it moves to chunk chunkIndex + 1,
        // allocating it first if needed, and resets currentCount to 0.
        if (this.currentCount == arrayLength(this.initialChunk)) {
            allocateSpine();
            int index = this.chunkIndex;
            T_ARR[] chunks = this.spine;
            // If ensureCapacity already made the next chunk, it is reused rather than allocated
            // again through growByOne.
            if (index + 1 < chunks.length && chunks[index + 1] != null) {
                this.chunkIndex++;
                this.currentCount = 0;
                this.initialChunk = this.spine[this.chunkIndex];
                return;
            }
            growByOne();
            this.chunkIndex++;
            this.currentCount = 0;
            this.initialChunk = this.spine[this.chunkIndex];
        }
    }
}
