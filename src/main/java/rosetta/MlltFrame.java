/*
 * Represents an ID3 MLLT frame: reference spacing in MPEG frames, bytes and milliseconds, plus
 * arrays of per-reference byte and millisecond deviations. It is carried across Android Parcels.
 * writeToParcel writes the three ints and then the two arrays, and the Parcel constructor reads
 * them back in exactly that order, so the two must always change together. equals and hashCode
 * compare the arrays by content, not by identity.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import java.util.Arrays;

public final class MlltFrame extends Id3Frame {

    /**
     * Android uses this creator to rebuild frames, and arrays of frames, from a Parcel.
     */
    public static final Parcelable.Creator<MlltFrame> CREATOR = new Parcelable.Creator<MlltFrame>() {

        @Override
        public MlltFrame createFromParcel(Parcel source) {
            return new MlltFrame(source);
        }

        @Override
        public MlltFrame[] newArray(int size) {
            return new MlltFrame[size];
        }
    };
    public final int bytesBetweenReference;
    public final int[] bytesDeviations;
    public final int millisecondsBetweenReference;
    public final int[] millisecondsDeviations;
    public final int mpegFramesBetweenReference;

    public MlltFrame(
            int mpegFramesBetweenReference,
            int bytesBetweenReference,
            int millisecondsBetweenReference,
            int[] bytesDeviations,
            int[] millisecondsDeviations) {
        // Passes the four-letter ID3 frame id to Id3Frame.
        super("MLLT");
        this.mpegFramesBetweenReference = mpegFramesBetweenReference;
        this.bytesBetweenReference = bytesBetweenReference;
        this.millisecondsBetweenReference = millisecondsBetweenReference;
        // The arrays are stored by reference, so any later change the caller makes to them shows
        // in this frame.
        this.bytesDeviations = bytesDeviations;
        this.millisecondsDeviations = millisecondsDeviations;
    }

    MlltFrame(Parcel in) {
        super("MLLT");
        this.mpegFramesBetweenReference = in.readInt();
        this.bytesBetweenReference = in.readInt();
        this.millisecondsBetweenReference = in.readInt();
        // Arrays are read in the same order writeToParcel wrote them, bytes first and then
        // milliseconds.
        int[] bytesDeviations = in.createIntArray();
        com.google.android.exoplayer2.util.Util.castNonNull(bytesDeviations);
        this.bytesDeviations = bytesDeviations;
        int[] millisecondsDeviations = in.createIntArray();
        com.google.android.exoplayer2.util.Util.castNonNull(millisecondsDeviations);
        this.millisecondsDeviations = millisecondsDeviations;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same class rather than instanceof, so a frame is only ever equal to
        // another MlltFrame.
        if (obj != null && MlltFrame.class == obj.getClass()) {
            MlltFrame other = (MlltFrame) obj;
            if (this.mpegFramesBetweenReference == other.mpegFramesBetweenReference && this.bytesBetweenReference == other.bytesBetweenReference && this.millisecondsBetweenReference == other.millisecondsBetweenReference && Arrays.equals(this.bytesDeviations, other.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, other.millisecondsDeviations)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // 527 is 17 × 31, the usual seed folded in once. With all three ints 0 and both arrays
        // empty (Arrays.hashCode gives 1 for each), the steps are 527·31 = 16337, ·31 = 506447,
        // ·31 = 15699857, +1, ·31 = 486695598, +1, giving 486695599.
        return 31 * ((31 * ((31 * (((this.mpegFramesBetweenReference + 527) * 31) + this.bytesBetweenReference)) + this.millisecondsBetweenReference)) + Arrays.hashCode(this.bytesDeviations)) + Arrays.hashCode(this.millisecondsDeviations);
    }

    @Override
    public int describeContents() {
        // The frame holds no file descriptors, so it reports no special contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mpegFramesBetweenReference);
        dest.writeInt(this.bytesBetweenReference);
        dest.writeInt(this.millisecondsBetweenReference);
        dest.writeIntArray(this.bytesDeviations);
        dest.writeIntArray(this.millisecondsDeviations);
    }
}
