/*
 * Growable list of primitive ints that gives ChunkedBuffer int arrays for its chunks and spine,
 * appends single values and reads them by long index.
 */
package rosetta;

import com.annimon.stream.iterator.PrimitiveIterator;

class IntList extends ChunkedBuffer<Integer, int[], Object>
{
    @Override
    public int[] newChunk(int size)
    {
        return new int[size];
    }


    @Override
    protected int[][] newSpine(int size)
    {
        return new int[size][];
    }


    public void append(int value)
    {
        // advanceChunk is called before every write, and the value goes into initialChunk at
        // currentCount.
        advanceChunk();
        initialChunk[currentCount++] = value;
    }


    @Override
    protected int arrayLength(int[] array)
    {
        return array.length;
    }


    /**
     * While chunkIndex is 0 and the index is in chunk 0, the value is read straight from
     * initialChunk. Otherwise the chunk's priorCounts entry is subtracted to get the offset within
     * that spine entry; for example, if priorCounts[2] is 48, index 50 reads spine[2][2].
     */
    public int get(long index)
    {
        int chunk = chunkIndexFor(index);
        if (chunkIndex == 0 && chunk == 0)
        {
            return initialChunk[(int) index];
        }

        return spine[chunk][(int) (index - priorCounts[chunk])];
    }


    /**
     * The iterator walks indices from 0 and rereads count() on each hasNext, so it visits values
     * appended while iterating.
     */
    @Override
    public PrimitiveIterator.OfInt iterator()
    {
        return new PrimitiveIterator.OfInt()
        {
            long index = 0;

            @Override
            public int nextInt()
            {
                return get(index++);
            }


            @Override
            public boolean hasNext()
            {
                return index < count();
            }
        };
    }
}
