/*
 * Lock-free pool of okio Segments, split into slots chosen from the thread id. Each slot holds a
 * stack linked through Segment.prev, and the head's limit stores that slot's pooled byte count.
 * While obtain is working on a slot, the slot holds EMPTY_SEGMENT as a marker. recycle pushes an
 * unshared, unlinked segment with a compare-and-set and gives up without error on contention or
 * when the slot already holds 65536 bytes. obtain pops a pooled segment or creates a new Segment.
 */
package rosetta;

import okio.Segment;

import java.util.concurrent.atomic.AtomicReference;

public final class SegmentPool {
    public static final SegmentPool INSTANCE = new SegmentPool();
    private static final int MAX_SEGMENT_SIZE = 65536;
    private static final Segment EMPTY_SEGMENT = new Segment(new byte[0], 0, 0, false, false);
    private static final AtomicReference<Segment>[] slots;
    /**
     * For example, 4 processors give 4*2-1 = 7 and highestOneBit gives 4 slots; 1 processor gives
     * 1 slot. The result is a power of two, so masking with SLOT_COUNT - 1 always yields a valid
     * index.
     */
    private static final int SLOT_COUNT = Integer.highestOneBit((Runtime.getRuntime().availableProcessors() * 2) - 1);

    static {
        AtomicReference[] atomicReferenceArr = new AtomicReference[SLOT_COUNT];
        int length = atomicReferenceArr.length;
        for (int i = 0; i < length; i++) {
            atomicReferenceArr[i] = new AtomicReference();
        }
        slots = atomicReferenceArr;
    }

    private SegmentPool() {}

    private AtomicReference<Segment> currentSlot() {
        Thread currentThread = Thread.currentThread();
        Preconditions5.checkNotNullExpressionValue(currentThread, "Thread.currentThread()");
        // For example, thread id 13 with 4 slots picks 13 & 3 = 1.
        return slots[((int) currentThread.getId()) & (SLOT_COUNT - 1)];
    }

    public static final void recycle(Segment bufferSegment) {
        Preconditions5.checkNotNullParameter(bufferSegment, "segment");
        boolean z = true;
        // Only a segment detached from any list can be pooled; any other segment throws
        // IllegalArgumentException.
        if (!(bufferSegment.prev == null && bufferSegment.next == null)) {
            z = false;
        }
        if (!z) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else if (!bufferSegment.shared) {
            AtomicReference slot = SegmentPool.INSTANCE.currentSlot();
            Segment bufferSegment2 = (Segment) slot.get();
            // While obtain holds the slot it contains EMPTY_SEGMENT, so the segment is dropped
            // instead of pushed.
            if (bufferSegment2 != EMPTY_SEGMENT) {
                int i = bufferSegment2 != null ? bufferSegment2.limit : 0;
                if (i < MAX_SEGMENT_SIZE) {
                    bufferSegment.prev = bufferSegment2;
                    bufferSegment.pos = 0;
                    // The new head stores the running total. The first push onto an empty slot
                    // sets 8192 and the next 16384, and once the head reaches 65536 further
                    // segments are dropped.
                    bufferSegment.limit = i + 8192;
                    // If another thread changed the slot after the read, the link is undone and
                    // the segment is not pooled.
                    if (!slot.compareAndSet(bufferSegment2, bufferSegment)) {
                        bufferSegment.prev = null;
                    }
                }
            }
        }
    }

    public static final Segment obtain() {
        AtomicReference slot = SegmentPool.INSTANCE.currentSlot();
        // getAndSet claims the whole slot, so any recycle call meanwhile sees the marker and
        // skips.
        Segment bufferSegment = (Segment) slot.getAndSet(EMPTY_SEGMENT);
        if (bufferSegment == EMPTY_SEGMENT) {
            return new Segment();
        }
        // null means the slot is empty; writing null back releases the marker.
        if (bufferSegment == null) {
            slot.set(null);
            return new Segment();
        }
        // Pops the head: the next segment becomes the head again, which releases the marker, and
        // resetting limit clears the byte count stored there.
        slot.set(bufferSegment.prev);
        bufferSegment.prev = null;
        bufferSegment.limit = 0;
        return bufferSegment;
    }
}
