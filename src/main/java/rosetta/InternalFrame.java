/*
 * An ID3 metadata frame carrying domain, description and language strings, able to cross process
 * boundaries as a Parcelable. The parcel constructor and writeToParcel must keep the same order,
 * domain then description then language, or values land in the wrong fields; CREATOR rebuilds
 * instances through that constructor.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

public final class InternalFrame extends Id3Frame {
    public static final Parcelable.Creator<InternalFrame> CREATOR = new Parcelable.Creator<InternalFrame>() {
        @Override
        public InternalFrame createFromParcel(Parcel parcel) {
            return new InternalFrame(parcel);
        }

        @Override
        public InternalFrame[] newArray(int i) {
            return new InternalFrame[i];
        }
    };
    public final String description;
    public final String domain;
    public final String language;

    InternalFrame(Parcel parcel) {
        // The frame id is the same fixed value for every instance.
        super("----");
        String readString = parcel.readString();
        // castNonNull only marks each read string as non-null for the type checker; it does not
        // test it at runtime.
        com.google.android.exoplayer2.util.Util.castNonNull(readString);
        this.domain = readString;
        String readString2 = parcel.readString();
        com.google.android.exoplayer2.util.Util.castNonNull(readString2);
        this.description = readString2;
        String readString3 = parcel.readString();
        com.google.android.exoplayer2.util.Util.castNonNull(readString3);
        this.language = readString3;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another object of exactly this class with the same description, domain
            // and language; Util.areEqual lets a null field match a null field.
            if (obj != null && InternalFrame.class == obj.getClass()) {
                InternalFrame commentFrame2 = (InternalFrame) obj;
                if (!com.google.android.exoplayer2.util.Util.areEqual(this.description, commentFrame2.description) || !com.google.android.exoplayer2.util.Util.areEqual(this.domain, commentFrame2.domain) || !com.google.android.exoplayer2.util.Util.areEqual(this.language, commentFrame2.language)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.domain;
        // 31-multiplier hash over domain, description and language with null counting as 0; with
        // all three null the result is 527 * 31 * 31 = 506447.
        int hashCode = (527 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.description;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.language;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        String str = this.id;
        String str2 = this.domain;
        String str3 = this.description;
        // Prints the frame id, domain and description.
        return str + ": domain=" + str2 + ", description=" + str3;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.domain);
        parcel.writeString(this.description);
        parcel.writeString(this.language);
    }
}
