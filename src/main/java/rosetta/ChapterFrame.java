/*
 * An ID3 "CHAP" frame that holds a chapter id, start and end times, start and end offsets and
 * nested sub-frames, and can be sent through a Parcel. The Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: the id, the two ints, the two longs, the sub-frame
 * count, then each sub-frame. Changing one side without the other breaks every parcel already in
 * flight. equals compares all the fields, while hashCode leaves out the sub-frames.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ChapterFrame extends Id3Frame {
    public static final Parcelable.Creator<ChapterFrame> CREATOR = new Parcelable.Creator<ChapterFrame>() {
        public ChapterFrame createFromParcel(Parcel parcel) {
            return new ChapterFrame(parcel);
        }

        public ChapterFrame[] newArray(int i) {
            return new ChapterFrame[i];
        }
    };
    public final String chapterId;
    public final long endOffset;
    public final int endTime;
    public final long startOffset;
    public final int startTime;
    /**
     * Its length is written ahead of the sub-frames, so the reader knows how many to read.
     */
    private final Id3Frame[] subFrames;

    ChapterFrame(Parcel parcel) {
        super("CHAP");
        this.chapterId = Util.castNonNull(parcel.readString());
        this.startTime = parcel.readInt();
        this.endTime = parcel.readInt();
        this.startOffset = parcel.readLong();
        this.endOffset = parcel.readLong();
        // The count is read before the sub-frames and sets the array size, so a count of zero
        // gives an empty array rather than null.
        int readInt = parcel.readInt();
        this.subFrames = new Id3Frame[readInt];
        for (int i = 0; i < readInt; i++) {
            // Id3Frame's class loader is passed so the parcel can rebuild whichever concrete frame
            // subclass was written.
            this.subFrames[i] = (Id3Frame) parcel.readParcelable(Id3Frame.class.getClassLoader());
        }
    }

    public ChapterFrame(String chapterId, int startTime, int endTime, long startOffset, long endOffset, Id3Frame[] subFrames) {
        super("CHAP");
        this.chapterId = chapterId;
        this.startTime = startTime;
        this.endTime = endTime;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.subFrames = subFrames;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class<?> cls = obj.getClass();
            if (ChapterFrame.class == cls) {
                ChapterFrame chapterFrame = (ChapterFrame) obj;
                // Sub-frames are compared one by one with Arrays.equals, so two frames with equal
                // but distinct sub-frame arrays are equal.
                return this.startTime == chapterFrame.startTime && this.endTime == chapterFrame.endTime && this.startOffset == chapterFrame.startOffset && this.endOffset == chapterFrame.endOffset && Util.areEqual(this.chapterId, chapterFrame.chapterId) && Arrays.equals(this.subFrames, chapterFrame.subFrames);
            }
        }
        return false;
    }

    public int hashCode() {
        // The hash starts at 527 and multiplies by 31 before adding each field. The long offsets
        // are cast to int and keep only their low 32 bits. Leaving out the sub-frames keeps the
        // hash consistent with equals.
        int i = (((((((527 + this.startTime) * 31) + this.endTime) * 31) + ((int) this.startOffset)) * 31) + ((int) this.endOffset)) * 31;
        String str = this.chapterId;
        return i + (str != null ? str.hashCode() : 0);
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.chapterId);
        parcel.writeInt(this.startTime);
        parcel.writeInt(this.endTime);
        parcel.writeLong(this.startOffset);
        parcel.writeLong(this.endOffset);
        parcel.writeInt(this.subFrames.length);
        for (Id3Frame subFrame : this.subFrames) {
            // Each sub-frame is written with flags 0, matching the plain readParcelable on the
            // reading side.
            parcel.writeParcelable(subFrame, 0);
        }
    }
}
