/*
 * Provides a pooled, time-ordered base for ExoPlayer subtitle decoders and leaves the parsing to
 * subclasses. Callers take a free input buffer with dequeueInputBuffer, fill it, and hand that
 * same buffer back through queueInputBuffer. Queued buffers wait in a priority queue until
 * setPositionUs reaches their time; dequeueOutputBuffer then decodes them and, when
 * hasNewSubtitleData is true, wraps createSubtitleDecoderOutput in a pooled output buffer. Buffers
 * are allocated once and recycled, so an empty pool makes the dequeue methods return null.
 */
package rosetta;

import com.google.android.exoplayer2.text.SubtitleDecoderException;
import com.google.android.exoplayer2.text.Subtitle;
import com.google.android.exoplayer2.text.SubtitleDecoder;
import com.google.android.exoplayer2.text.SubtitleInputBuffer;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayDeque;
import java.util.PriorityQueue;

abstract class QueuedSubtitleDecoder implements SubtitleDecoder {
    private final PriorityQueue<TimedSubtitleBuffer> pendingInputBuffers;
    private final ArrayDeque<TimedSubtitleBuffer> freeInputBuffers;
    private final ArrayDeque<SubtitleOutputBuffer> freeOutputBuffers;
    private TimedSubtitleBuffer currentInputBuffer;
    /**
     * Sequence stamped onto each queued buffer to break ties between equal timestamps; reset to 0
     * by flush.
     */
    private long inputBufferCounter;
    /**
     * Playback position in microseconds from setPositionUs; input buffers whose timeUs exceeds it
     * stay queued.
     */
    private long positionUs;

    /**
     * release forwards to the owner supplied at construction; the decoder's constructor supplies
     * one built around the decoder itself.
     */
    static final class OwnedInputBuffer extends SubtitleOutputBuffer {
        private com.google.android.exoplayer2.decoder.OutputBuffer.Owner<OwnedInputBuffer> owner;

        public OwnedInputBuffer(com.google.android.exoplayer2.decoder.OutputBuffer.Owner<OwnedInputBuffer> owner) {
            this.owner = owner;
        }

        @Override
        public final void release() {
            this.owner.releaseOutputBuffer(this);
        }
    }

    protected abstract Subtitle createSubtitleDecoderOutput();

    protected abstract void decodeInputBuffer(SubtitleInputBuffer inputBuffer);

    protected abstract boolean hasNewSubtitleData();


    private static final class TimedSubtitleBuffer extends SubtitleInputBuffer implements Comparable<TimedSubtitleBuffer> {
        private long sequence;

        @Override
        public int compareTo(TimedSubtitleBuffer other) {
            // End-of-stream buffers sort after all others regardless of time, then earlier timeUs
            // comes first, then lower sequence; for two buffers at 5000 us with sequences 3 and 7,
            // the one with 3 comes out first.
            if (isEndOfStream() != other.isEndOfStream()) {
                return isEndOfStream() ? 1 : -1;
            }
            long delta = this.timeUs - other.timeUs;
            if (delta == 0) {
                delta = this.sequence - other.sequence;
                if (delta == 0) {
                    return 0;
                }
            }
            return delta > 0 ? 1 : -1;
        }
    }


    public QueuedSubtitleDecoder() {
        int outputCount = 0;
        this.freeInputBuffers = new ArrayDeque<>();
        // Fixed pool sizes: at most ten input buffers can be held or queued, and at most two
        // decoded outputs can be out with the caller at once.
        for (int index = 0; index < 10; index++) {
            this.freeInputBuffers.add(new TimedSubtitleBuffer());
        }
        this.freeOutputBuffers = new ArrayDeque<>();
        while (outputCount < 2) {
            this.freeOutputBuffers.add(new OwnedInputBuffer(new DecoderEventBridge(this)));
            outputCount++;
        }
        this.pendingInputBuffers = new PriorityQueue<>();
    }

    private void recycleInputBuffer(TimedSubtitleBuffer buffer) {
        buffer.clear();
        this.freeInputBuffers.add(buffer);
    }

    @Override
    public void release() {
    }

    @Override
    public void setPositionUs(long positionUs) {
        this.positionUs = positionUs;
    }

    @Override
    public SubtitleOutputBuffer dequeueOutputBuffer() throws SubtitleDecoderException {
        // With no free output buffer nothing is decoded, so queued input stays in place until the
        // caller releases an output.
        if (this.freeOutputBuffers.isEmpty()) {
            return null;
        }
        while (!this.pendingInputBuffers.isEmpty()) {
            TimedSubtitleBuffer head = this.pendingInputBuffers.peek();
            Util.castNonNull(head);
            // The earliest buffer is still in the future, so every buffer behind it is too, and
            // the method stops.
            if (head.timeUs > this.positionUs) {
                return null;
            }
            TimedSubtitleBuffer buffer = this.pendingInputBuffers.poll();
            Util.castNonNull(buffer);
            // End of stream yields a flagged output with no decoding.
            if (buffer.isEndOfStream()) {
                SubtitleOutputBuffer outputBuffer = this.freeOutputBuffers.pollFirst();
                Util.castNonNull(outputBuffer);
                outputBuffer.addFlag(4);
                recycleInputBuffer(buffer);
                return outputBuffer;
            }
            decodeInputBuffer(buffer);
            // Only a decode that yields new data takes an output buffer; otherwise the input is
            // recycled and the loop moves on to the next ready buffer.
            if (hasNewSubtitleData()) {
                Subtitle subtitle = createSubtitleDecoderOutput();
                SubtitleOutputBuffer outputBuffer = this.freeOutputBuffers.pollFirst();
                Util.castNonNull(outputBuffer);
                outputBuffer.setContent(buffer.timeUs, subtitle, Long.MAX_VALUE);
                recycleInputBuffer(buffer);
                return outputBuffer;
            }
            recycleInputBuffer(buffer);
        }
        return null;
    }

    @Override
    public void queueInputBuffer(SubtitleInputBuffer inputBuffer) throws SubtitleDecoderException {
        // The caller must queue exactly the buffer last handed out by dequeueInputBuffer.
        Assertions.checkArgument(inputBuffer == currentInputBuffer);
        TimedSubtitleBuffer buffer = (TimedSubtitleBuffer) inputBuffer;
        // Decode-only buffers go straight back to the pool without being decoded or ordered.
        if (buffer.isDecodeOnly()) {
            recycleInputBuffer(buffer);
        } else {
            buffer.sequence = this.inputBufferCounter++;
            this.pendingInputBuffers.add(buffer);
        }
        this.currentInputBuffer = null;
    }

    @Override
    public SubtitleInputBuffer dequeueInputBuffer() throws SubtitleDecoderException {
        // Only one input buffer may be out at a time: a second dequeue before queueing fails this
        // check.
        Assertions.checkState(this.currentInputBuffer == null);
        if (this.freeInputBuffers.isEmpty()) {
            return null;
        }
        TimedSubtitleBuffer next = this.freeInputBuffers.pollFirst();
        this.currentInputBuffer = next;
        return next;
    }

    @Override
    public void flush() {
        // Drops all queued input and any buffer the caller is holding; output buffers already
        // handed out are not touched.
        this.inputBufferCounter = 0;
        this.positionUs = 0;
        while (!this.pendingInputBuffers.isEmpty()) {
            TimedSubtitleBuffer buffer = this.pendingInputBuffers.poll();
            Util.castNonNull(buffer);
            recycleInputBuffer(buffer);
        }
        TimedSubtitleBuffer buffer = this.currentInputBuffer;
        if (buffer != null) {
            recycleInputBuffer(buffer);
            this.currentInputBuffer = null;
        }
    }

    protected final long getPositionUs() {
        return this.positionUs;
    }

    protected void releaseInputBuffer(SubtitleOutputBuffer inputBuffer) {
        inputBuffer.clear();
        this.freeOutputBuffers.add(inputBuffer);
    }

    protected final SubtitleOutputBuffer getAvailableOutputBuffer() {
        return this.freeOutputBuffers.pollFirst();
    }
}
