/*
 * Holds an ID3 frame whose payload is kept as raw bytes and lets it travel through an Android
 * Parcel. writeToParcel writes the id and then the bytes. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Equality and hashing both use the id together with
 * the byte contents.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

/**
 * Frame containing a binary payload.
 */
public final class BinaryFrame extends Id3Frame {

    /**
     * The frame payload.
     */
    public final byte[] data;

    public BinaryFrame(final String id, final byte[] data) {
        super(id);
        this.data = data;
    }

    /* package */ BinaryFrame(final Parcel in) {
        // Must read in the same order writeToParcel writes: the id string first, then the byte
        // array.
        super(Util.castNonNull(in.readString()));
        data = Util.castNonNull(in.createByteArray());
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        final BinaryFrame other = (BinaryFrame) obj;
        // Compares payloads element by element, so two frames holding equal bytes in different
        // arrays are equal.
        return id.equals(other.id) && Arrays.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + id.hashCode();
        return 31 * result + Arrays.hashCode(data);
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(id);
        dest.writeByteArray(data);
    }

    public static final Parcelable.Creator<BinaryFrame> CREATOR = new Parcelable.Creator<BinaryFrame>() {

        @Override
        public BinaryFrame createFromParcel(final Parcel in) {
            return new BinaryFrame(in);
        }

        @Override
        public BinaryFrame[] newArray(final int size) {
            return new BinaryFrame[size];
        }
    };
}
