/*
 * Builds a binary-search seeker for MPEG transport streams: the constructor gives the base class
 * an identity timestamp converter and a searcher tied to one PCR pid. On each probe the searcher
 * peeks a window of bytes at the input's position, walks it in 188-byte transport packets, and
 * compares each PCR found on that pid, mapped through the timestamp adjuster, with the target. Its
 * answer is a timestamp already past the target, the offset of a packet close enough to it, the
 * last earlier timestamp with where scanning stopped, or NOT_FOUND.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsUtil;

import java.io.IOException;

final class TsBinarySearchSeeker extends BinarySearchSeeker {

    /**
     * pcrPid picks the packets whose PCRs are read, and timestampSearchBytes caps how many bytes
     * each probe peeks.
     */
    public TsBinarySearchSeeker(com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, long durationUs, long inputLength, int pcrPid, int timestampSearchBytes) {
        super(new BinarySearchSeeker.IdentityTimestampConverter(), new TsBinarySearchSeeker.TsSeekTimestampSearcher(pcrPid, timestampAdjuster, timestampSearchBytes),
                durationUs, 0L, durationUs + 1L, 0L, inputLength, 188L, 940);
    }

    private static final class TsSeekTimestampSearcher implements BinarySearchSeeker.TimestampSeeker {

        private final int bufferSize;
        private final com.google.android.exoplayer2.util.ParsableByteArray buffer;
        private final int pid;
        private final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;

        public TsSeekTimestampSearcher(int pid, com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster, int bufferSize) {
            this.pid = pid;
            this.timestampAdjuster = timestampAdjuster;
            this.bufferSize = bufferSize;
            this.buffer = new com.google.android.exoplayer2.util.ParsableByteArray();
        }

        @Override
        public BinarySearchSeeker.SearchResult seek(ExtractorInput input, long targetTimestamp) throws IOException {
            long inputPosition = input.getPosition();
            // Peeks at most bufferSize bytes, fewer near the end: with bufferSize 1000 and 300
            // bytes left, 300 are read.
            int bytesToSearch = (int) Math.min(this.bufferSize, input.getLength() - inputPosition);
            this.buffer.reset(bytesToSearch);
            input.peekFully(this.buffer.getData(), 0, bytesToSearch);
            // Positions found in the buffer are turned into absolute offsets by adding
            // inputPosition.
            return findTimestampResult(this.buffer, targetTimestamp, inputPosition);
        }

        @Override
        public void reset() {
            // Drops the peeked bytes between searches.
            this.buffer.reset(com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY);
        }

        private BinarySearchSeeker.SearchResult findTimestampResult(com.google.android.exoplayer2.util.ParsableByteArray buffer, long targetTimestamp, long inputOffset) {
            int limit = buffer.limit();
            long lastPacketPosition = -1L;
            long lastSyncByteOffset = -1L;
            long lastPacketTimestampUs = C.TIME_UNSET;
            // Requires a full packet's worth of bytes; the sync byte may still lie further on, so
            // the packet end is checked again below.
            while (buffer.bytesLeft() >= 188) {
                int syncByteOffset = TsUtil.findSyncBytePosition(buffer.getData(), buffer.getPosition(), limit);
                int endOfPacket = syncByteOffset + 188;
                if (endOfPacket > limit) {
                    break;
                }
                // Packets without a PCR on this pid yield C.TIME_UNSET and are skipped.
                long pcrUs = TsUtil.readPcrFromPacket(buffer, syncByteOffset, this.pid);
                if (pcrUs != C.TIME_UNSET) {
                    long adjustedTimestampUs = this.timestampAdjuster.adjustTsTimestamp(pcrUs);
                    if (adjustedTimestampUs > targetTimestamp) {
                        // First PCR past the target with nothing earlier in the window below it:
                        // report that timestamp with the window start. Otherwise the last packet
                        // below the target is the answer.
                        if (lastPacketTimestampUs == C.TIME_UNSET) {
                            return BinarySearchSeeker.SearchResult.positionResult(adjustedTimestampUs, inputOffset);
                        }
                        return BinarySearchSeeker.SearchResult.timestampResult(inputOffset + lastSyncByteOffset);
                    }
                    // Close enough below the target: this packet is the result.
                    if (100000L + adjustedTimestampUs > targetTimestamp) {
                        // For target 1000000, a PCR of 950000 qualifies, since 950000 + 100000
                        // exceeds the target.
                        return BinarySearchSeeker.SearchResult.timestampResult(inputOffset + syncByteOffset);
                    }
                    // Remember the latest PCR packet that is still too early, with its timestamp.
                    lastSyncByteOffset = syncByteOffset;
                    lastPacketTimestampUs = adjustedTimestampUs;
                }
                buffer.setPosition(endOfPacket);
                // Ends as the byte just after the last whole packet scanned.
                lastPacketPosition = endOfPacket;
            }
            // Every PCR seen lay more than 100000 us before the target. Example: target 1000000
            // with PCRs 700000 and 850000 reports 850000 and the scan's end offset.
            if (lastPacketTimestampUs != C.TIME_UNSET) {
                return BinarySearchSeeker.SearchResult.intervalResult(lastPacketTimestampUs, inputOffset + lastPacketPosition);
            }
            // No PCR on this pid appeared in the window.
            return BinarySearchSeeker.SearchResult.NOT_FOUND;
        }
    }
}
