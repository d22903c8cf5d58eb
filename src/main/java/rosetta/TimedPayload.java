/*
 * A splice command holding an unsigned 32-bit raw time read from a stream, the bytes that follow
 * it, and a caller-supplied time in microseconds. parse builds one from a byte buffer.
 * writeToParcel and the private parcel constructor move it across a Parcel in the same field
 * order.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class TimedPayload extends com.google.android.exoplayer2.metadata.scte35.SpliceCommand {
    public static final Parcelable.Creator<TimedPayload> CREATOR = new Parcelable.Creator<TimedPayload>() {
        @Override
        public TimedPayload createFromParcel(Parcel parcel) {
            return new TimedPayload(parcel);
        }

        @Override
        public TimedPayload[] newArray(int i) {
            return new TimedPayload[i];
        }
    };
    public final long rawTime;
    public final byte[] payload;
    public final long timeUs;

    private TimedPayload(long rawTime, byte[] payload, long timeUs) {
        this.timeUs = timeUs;
        this.rawTime = rawTime;
        this.payload = payload;
    }

    private TimedPayload(Parcel parcel) {
        // Reads in the order writeToParcel writes: timeUs, then rawTime, then payload.
        this.timeUs = parcel.readLong();
        this.rawTime = parcel.readLong();
        byte[] bytes = parcel.createByteArray();
        com.google.android.exoplayer2.util.Util.castNonNull(bytes);
        this.payload = bytes;
    }

    static TimedPayload parse(com.google.android.exoplayer2.util.ParsableByteArray data, int length, long timeUs) {
        long rawTime = data.readUnsignedInt();
        // length counts the 4-byte raw time already read, so for example length 12 leaves an
        // 8-byte payload.
        byte[] payload = new byte[(length - 4)];
        data.readBytes(payload, 0, payload.length);
        return new TimedPayload(rawTime, payload, timeUs);
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.timeUs);
        parcel.writeLong(this.rawTime);
        parcel.writeByteArray(this.payload);
    }
}
