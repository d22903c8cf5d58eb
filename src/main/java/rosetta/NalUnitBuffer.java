/*
 * Collects the bytes of one NAL unit of a chosen type behind a three-byte start-code prefix.
 * start(type) opens collection only when type equals trackType, and appendData copies bytes only
 * while collection is open. consume() closes the unit, trims the length and marks it ended. After
 * consume() returns true, nalData from index 0 up to nalUnitLength holds the prefix plus the
 * payload, until the next start() overwrites it.
 */
package rosetta;

import java.util.Arrays;

final class NalUnitBuffer {
    private boolean ended;
    public byte[] nalData;
    public int nalUnitLength;
    private boolean started;
    private final int trackType;

    public NalUnitBuffer(int trackType, int initialCapacity) {
        this.trackType = trackType;
        // The 3 extra bytes hold the prefix, so initialCapacity counts payload bytes only.
        byte[] data = new byte[(initialCapacity + 3)];
        this.nalData = data;
        // Start code prefix 0x000001.
        data[2] = 1;
    }

    public void appendData(byte[] data, int offset, int limit) {
        if (this.started) {
            int readLength = limit - offset;
            byte[] current = this.nalData;
            int length = current.length;
            int unitLength = this.nalUnitLength;
            if (length < unitLength + readLength) {
                // Grows to twice the needed size to limit repeated copying. Example: with a length
                // of 131, 100 bytes used and 50 new bytes, the array becomes 300 bytes.
                this.nalData = Arrays.copyOf(current, (unitLength + readLength) * 2);
            }
            System.arraycopy(data, offset, this.nalData, this.nalUnitLength, readLength);
            this.nalUnitLength += readLength;
        }
    }

    public boolean consume(int discardPadding) {
        // Returns false when no unit is open, for example after start() was called with a
        // non-matching type.
        if (!this.started) {
            return false;
        }
        // Only the counted length shrinks by discardPadding; the array contents are left as they
        // are.
        this.nalUnitLength -= discardPadding;
        this.started = false;
        this.ended = true;
        return true;
    }

    public boolean isEnded() {
        return this.ended;
    }

    public void reset() {
        this.started = false;
        this.ended = false;
    }

    public void start(int type) {
        boolean matches = false;
        // start() must not be called while a unit is open; consume() or reset() has to run first.
        com.google.android.exoplayer2.util.Assertions.checkState(!this.started);
        if (type == this.trackType) {
            matches = true;
        }
        this.started = matches;
        if (matches) {
            // Restarting at 3 keeps the prefix and lets the new payload overwrite the previous
            // unit's bytes.
            this.nalUnitLength = 3;
            this.ended = false;
        }
    }
}
