/*
 * Parses a splice command payload into a seek point that keeps a 33-bit timestamp together with
 * its time adjusted to microseconds, and carries both values through a Parcel. fromPacket reads
 * the raw value with readPosition and then converts it with the TimestampAdjuster.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class SeekPoint extends SpliceCommand {

    public static final Parcelable.Creator<SeekPoint> CREATOR =
            new Parcelable.Creator<SeekPoint>() {

                @Override
                public SeekPoint createFromParcel(final Parcel in) {
                    // Reads the two longs in the order writeToParcel writes them: timeUs first,
                    // then position.
                    return new SeekPoint(in.readLong(), in.readLong());
                }

                @Override
                public SeekPoint[] newArray(final int size) {
                    return new SeekPoint[size];
                }
            };

    public final long timeUs;
    /**
     * Holds the unadjusted value returned by readPosition.
     */
    public final long position;

    private SeekPoint(final long timeUs, final long position) {
        this.timeUs = timeUs;
        this.position = position;
    }

    static SeekPoint fromPacket(
            final ParsableByteArray payload,
            final long ptsOffset,
            final TimestampAdjuster timestampAdjuster) {
        final long pos = readPosition(payload, ptsOffset);
        final long timeUs = timestampAdjuster.adjustTsTimestamp(pos);
        return new SeekPoint(timeUs, pos);
    }

    static long readPosition(final ParsableByteArray payload, final long ptsOffset) {
        long pts = payload.readUnsignedByte();
        boolean ptsTimeFlag = (pts & 0x80) != 0;
        // Example: flag byte 0x81 followed by 0x00000010, with offset 0, gives 0x100000010. A sum
        // of 0x1ffffffff + 2 wraps to 1.
        if (ptsTimeFlag) {
            // 33-bit value: low bit of the flag byte followed by 32 more bits, wrapped after the offset
            return 0x1ffffffffL & ((((pts & 0x01) << 32) | payload.readUnsignedInt()) + ptsOffset);
        } else {
            // marker for a missing time
            return C.TIME_UNSET;
        }
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeLong(timeUs);
        dest.writeLong(position);
    }
}
