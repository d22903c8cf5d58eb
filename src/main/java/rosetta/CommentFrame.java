/*
 * An ID3 comment frame with the id "COMM" that carries language, description and text, and can
 * travel through an Android Parcel. writeToParcel writes the three strings in the order language,
 * description, text. The Parcel constructor reads them back in that same order, so the two must
 * change together. CREATOR is what Parcel code uses to rebuild instances and arrays. equals and
 * hashCode cover all three fields and allow nulls, while toString leaves the text out.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

public final class CommentFrame extends Id3Frame {
    public static final Parcelable.Creator<CommentFrame> CREATOR = new CommentFrameCreator();
    public final String description;
    public final String language;
    public final String text;

    static class CommentFrameCreator implements Parcelable.Creator<CommentFrame> {
        CommentFrameCreator() {
        }

        @Override
        public CommentFrame createFromParcel(Parcel parcel) {
            return new CommentFrame(parcel);
        }

        @Override
        public CommentFrame[] newArray(int size) {
            return new CommentFrame[size];
        }
    }

    /**
     * Used only by CommentFrameCreator, and depends on the Parcel being positioned at the language
     * string written by writeToParcel.
     */
    CommentFrame(Parcel parcel) {
        super("COMM");
        String readString0 = parcel.readString();
        com.google.android.exoplayer2.util.Util.castNonNull(readString0);
        this.language = readString0;
        String readString = parcel.readString();
        com.google.android.exoplayer2.util.Util.castNonNull(readString);
        this.description = readString;
        String readString2 = parcel.readString();
        com.google.android.exoplayer2.util.Util.castNonNull(readString2);
        this.text = readString2;
    }

    public CommentFrame(String language, String description, String text) {
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Compares exact classes, so only another CommentFrame with equal description,
            // language and text matches; a null field equals only another null field.
            if (obj != null && CommentFrame.class == obj.getClass()) {
                CommentFrame commentFrame = (CommentFrame) obj;
                if (com.google.android.exoplayer2.util.Util.areEqual(this.description, commentFrame.description) && com.google.android.exoplayer2.util.Util.areEqual(this.language, commentFrame.language) && com.google.android.exoplayer2.util.Util.areEqual(this.text, commentFrame.text)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each null field contributes 0. With all three fields null the result is (527 * 31 + 0) *
        // 31 + 0 = 506447.
        int hashCode = (527 + (this.language != null ? this.language.hashCode() : 0)) * 31;
        String description = this.description;
        int hashCode2 = (hashCode + (description != null ? description.hashCode() : 0)) * 31;
        String text = this.text;
        return hashCode2 + (text != null ? text.hashCode() : 0);
    }

    @Override
    public String toString() {
        String id = this.id;
        String language = this.language;
        String description = this.description;
        // The capacity is the lengths of id, language and description plus 25 fixed characters: 11
        // for ": language=" and 14 for ", description=". String.valueOf counts a null as the four
        // letters "null".
        StringBuilder sb = new StringBuilder(String.valueOf(id).length() + 25 + String.valueOf(language).length() + String.valueOf(description).length());
        sb.append(id);
        sb.append(": language=");
        sb.append(language);
        sb.append(", description=");
        sb.append(description);
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The order here must match the reads in CommentFrame(Parcel).
        parcel.writeString(this.language);
        parcel.writeString(this.description);
        parcel.writeString(this.text);
    }
}
