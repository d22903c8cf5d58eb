/*
 * Computes durationUs from PCR timestamps of one PID, driven by repeated seekPosition calls. Each
 * call either requests a seek by writing a byte offset into the TimeHolder and returning 1, or
 * peeks a window of up to the constructor's byte count into scratchBuffer and returns 0. The
 * window at the end is read first; the window at the start is read only if the end yields a
 * timestamp. A missing timestamp or a non-positive PID ends the process through finish, leaving
 * durationUs at C.TIME_UNSET.
 */
package rosetta;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.extractor.ts.TsUtil;

import java.io.IOException;

/**
 * Estimates a duration from two timestamps: the last one near the end of the input and the first
 * one near the start. C.TIME_UNSET marks a timestamp or duration that is not yet
 * known.
 */
final class TsDurationReader {
    /**
     * Maximum number of bytes each pass peeks, set from the constructor argument.
     */
    private final int finished;
    private final com.google.android.exoplayer2.util.TimestampAdjuster timestampAdjuster;
    private final com.google.android.exoplayer2.util.ParsableByteArray scratchBuffer;
    private boolean firstPassDone;
    private boolean secondPassDone;
    private boolean finished2;
    private long firstPassTimeUs;
    private long secondPassTimeUs;
    private long durationUs;

    TsDurationReader(int file) {
        finished = file;
        // Both pass timestamps go through this adjuster before they are subtracted; callers can
        // reach it through getTimestampAdjuster.
        timestampAdjuster = new com.google.android.exoplayer2.util.TimestampAdjuster(0);
        firstPassTimeUs = C.TIME_UNSET;
        secondPassTimeUs = C.TIME_UNSET;
        durationUs = C.TIME_UNSET;
        scratchBuffer = new com.google.android.exoplayer2.util.ParsableByteArray();
    }

    public long getDurationUs() {
        return durationUs;
    }

    public com.google.android.exoplayer2.util.TimestampAdjuster getTimestampAdjuster() {
        return timestampAdjuster;
    }

    public boolean isFinished() {
        return finished2;
    }

    public int seekPosition(
            ExtractorInput input, TimeHolder seekPosition, int elementaryPid)
            throws IOException {
        // A non-positive PID leaves nothing to search for, so the reader finishes at once without
        // a duration.
        if (elementaryPid <= 0) {
            return finish(input);
        }

        if (!secondPassDone) {
            return readLastPass(input, seekPosition, elementaryPid);
        }
        // Without a timestamp near the end no duration can be formed, so the start of the input is
        // never read.
        if (secondPassTimeUs == C.TIME_UNSET) {
            return finish(input);
        }

        if (!firstPassDone) {
            return readFirstPass(input, seekPosition, elementaryPid);
        }

        if (firstPassTimeUs == C.TIME_UNSET) {
            return finish(input);
        }

        long adjustedFirstPassTimeUs = timestampAdjuster.adjustTsTimestamp(firstPassTimeUs);
        long adjustedSecondPassTimeUs = timestampAdjuster.adjustTsTimestamp(secondPassTimeUs);
        // Example: an adjusted first timestamp of 2,000,000 and an adjusted last of 12,000,000
        // give durationUs 10,000,000.
        durationUs = adjustedSecondPassTimeUs - adjustedFirstPassTimeUs;
        return finish(input);
    }

    private int finish(ExtractorInput input) {
        // Dropping the window releases its bytes, and resetting the peek position leaves the input
        // as if no peeks had been made.
        scratchBuffer.reset(com.google.android.exoplayer2.util.Util.EMPTY_BYTE_ARRAY);
        finished2 = true;
        input.resetPeekPosition();
        return 0;
    }

    private int readFirstPass(
            ExtractorInput input, TimeHolder seekPosition, int elementaryPid)
            throws IOException {
        int bytesToRead = (int) Math.min(finished, input.getLength());
        long inputPosition = 0;
        // Not yet at offset 0: ask the caller to seek there and call again; nothing is read on
        // this call.
        if (input.getPosition() != inputPosition) {
            seekPosition.timeMs = inputPosition;
            return 1;
        }
        scratchBuffer.reset(bytesToRead);
        input.resetPeekPosition();
        input.peekFully(scratchBuffer.getData(), 0, bytesToRead);
        firstPassTimeUs = findFirstTimestamp(scratchBuffer, elementaryPid);
        firstPassDone = true;
        return 0;
    }

    private long findFirstTimestamp(com.google.android.exoplayer2.util.ParsableByteArray packetBuffer, int elementaryPid) {
        int startOfPacket = packetBuffer.getPosition();
        int endOfPacket = packetBuffer.limit();
        for (int i = startOfPacket; i < endOfPacket; i++) {
            // 71 is the TS sync byte
            if (packetBuffer.getData()[i] == 71) {
                // readPcrFromPacket gives C.TIME_UNSET when the packet is not for elementaryPid or
                // has no PCR, so the scan moves on to the next sync byte value.
                long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, i, elementaryPid);
                if (pcrValue != C.TIME_UNSET) {
                    return pcrValue;
                }
            }
        }
        return C.TIME_UNSET;
    }

    private int readLastPass(
            ExtractorInput input, TimeHolder seekPosition, int elementaryPid)
            throws IOException {
        long inputLength = input.getLength();
        int bytesToRead = (int) Math.min(finished, inputLength);
        // Example: a 1,000,000-byte input with a cap of 112,800 gives a window starting at
        // 887,200; a 50,000-byte input starts at 0, so both passes read the same bytes.
        long lastPassPosition = inputLength - bytesToRead;
        if (input.getPosition() != lastPassPosition) {
            seekPosition.timeMs = lastPassPosition;
            return 1;
        }
        scratchBuffer.reset(bytesToRead);
        input.resetPeekPosition();
        input.peekFully(scratchBuffer.getData(), 0, bytesToRead);
        secondPassTimeUs = findLastTimestamp(scratchBuffer, elementaryPid);
        secondPassDone = true;
        return 0;
    }

    private long findLastTimestamp(com.google.android.exoplayer2.util.ParsableByteArray packetBuffer, int elementaryPid) {
        int searchStartPosition = packetBuffer.getPosition();
        // Scanning backward makes the first hit the PCR closest to the end of the window.
        for (int i = packetBuffer.limit() - 1; i >= searchStartPosition; i--) {
            // Only a sync byte that starts a TS packet is taken
            if (TsUtil.isStartOfTsPacket(
                    packetBuffer.getData(), searchStartPosition, packetBuffer.limit(), i)) {
                long pcrValue = TsUtil.readPcrFromPacket(packetBuffer, i, elementaryPid);
                if (pcrValue != C.TIME_UNSET) {
                    return pcrValue;
                }
            }
        }
        return C.TIME_UNSET;
    }
}
