/*
 * Holds an ID3 CTOC (chapter table of contents) frame and carries it across process boundaries as
 * a Parcelable. The frame is an element id, root and ordered flags, the ids of its child elements
 * and a set of nested ID3 frames. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them, so the two must change together. equals compares every field,
 * including both arrays element by element. hashCode uses only the two flags and the element id,
 * which still keeps equal frames hashing alike.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ChapterTocFrame extends Id3Frame {

    /**
     * Android's Parcel machinery uses CREATOR to rebuild instances, and it hands off to the
     * package-private Parcel constructor.
     */
    public static final Parcelable.Creator<ChapterTocFrame> CREATOR =
            new Parcelable.Creator<ChapterTocFrame>() {

                @Override
                public ChapterTocFrame createFromParcel(Parcel in) {
                    return new ChapterTocFrame(in);
                }

                @Override
                public ChapterTocFrame[] newArray(int size) {
                    return new ChapterTocFrame[size];
                }

            };

    public final String elementId;
    public final boolean isRoot;
    public final boolean isOrdered;
    public final String[] childElementIds;

    /**
     * Private and exposed by no getter here, but it is still parcelled and compared in equals.
     */
    private final Id3Frame[] subFrames;

    /* package */ ChapterTocFrame(Parcel in) {
        super("CTOC");
        elementId = Util.castNonNull(in.readString());
        // Each boolean travels as one byte, and any non-zero byte reads back as true, matching the
        // 1 or 0 that writeToParcel writes.
        isRoot = in.readByte() != 0;
        isOrdered = in.readByte() != 0;
        childElementIds = Util.castNonNull(in.createStringArray());
        // The count written first says how many parcelable frames follow. Each one is read with
        // Id3Frame's class loader so that its concrete subclass can be resolved.
        int subFrameCount = in.readInt();
        subFrames = new Id3Frame[subFrameCount];
        for (int i = 0; i < subFrameCount; i++) {
            subFrames[i] = in.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    public ChapterTocFrame(String elementId, boolean isRoot, boolean isOrdered,
            String[] childElementIds, Id3Frame[] subFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isRoot = isRoot;
        this.isOrdered = isOrdered;
        this.childElementIds = childElementIds;
        this.subFrames = subFrames;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares the runtime classes exactly, so only another ChapterTocFrame can be equal, and
        // null is rejected.
        if (o == null || ChapterTocFrame.class != o.getClass()) {
            return false;
        }

        ChapterTocFrame other = (ChapterTocFrame) o;
        return isRoot == other.isRoot && isOrdered == other.isOrdered
                && Util.areEqual(elementId, other.elementId)
                && Arrays.equals(childElementIds, other.childElementIds)
                && Arrays.equals(subFrames, other.subFrames);
    }

    @Override
    public int hashCode() {
        int result = 17;
        result = 31 * result + (isRoot ? 1 : 0);
        result = 31 * result + (isOrdered ? 1 : 0);
        result = 31 * result + (elementId != null ? elementId.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(elementId);
        dest.writeByte((byte) (isRoot ? 1 : 0));
        dest.writeByte((byte) (isOrdered ? 1 : 0));
        dest.writeStringArray(childElementIds);
        // The length is written before the frames so that the reading constructor can size its
        // array before it reads them.
        dest.writeInt(subFrames.length);
        for (Id3Frame subFrame : subFrames) {
            dest.writeParcelable(subFrame, 0);
        }
    }
}
