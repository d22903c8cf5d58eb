/*
 * Immutable Parcelable pair of strings, display and sre, with a shared EMPTY instance and
 * value-based equality. writeToParcel writes display then sre, and the creator reads two strings
 * back in that same order, so both sides must change together or the values swap.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpeechResponseModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * Built once in the static block below and returned by both getEmpty methods.
     */
    private static final SpeechResponseModel EMPTY;
    public static final Creator<SpeechResponseModel> CREATOR = new SpeechResponseModelCreator();
    private final String display;
    private final String sre;

    public static final class SpeechResponseModelCreator implements Creator<SpeechResponseModel> {
        public SpeechResponseModel createFromParcel(Parcel parcel) {
            Preconditions5.checkNotNullParameter(parcel, "parcel");
            // Each readString consumes the next string in the parcel, so the first becomes display
            // and the second sre; the parcel must be positioned at the start of this object's
            // data.
            return new SpeechResponseModel(parcel.readString(), parcel.readString());
        }

        public SpeechResponseModel[] newArray(int i) {
            // Returns an array of length i with every slot null.
            return new SpeechResponseModel[i];
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultArgsMarker marker) {
            this();
        }

        public final SpeechResponseModel getEmpty() {
            return SpeechResponseModel.getEmpty();
        }
    }

    static {
        SpeechResponseModel speechResponseModel = new SpeechResponseModel("", "");
        EMPTY = speechResponseModel;
    }

    public SpeechResponseModel(String str, String str2) {
        Preconditions5.checkNotNullParameter(str, "display");
        Preconditions5.checkNotNullParameter(str2, "sre");
        this.display = str;
        this.sre = str2;
    }

    public static final SpeechResponseModel getEmpty() {
        return EMPTY;
    }

    public final String getDisplay() {
        return this.display;
    }

    public final String getSre() {
        return this.sre;
    }

    public int describeContents() {
        // Zero tells Android the parcel holds no special objects such as file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions5.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.display);
        parcel.writeString(this.sre);
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SpeechResponseModel) {
                SpeechResponseModel speechResponseModel = (SpeechResponseModel) obj;
                if (!Preconditions5.areEqual(this.display, speechResponseModel.display)) {
                    return false;
                }
                if (!Preconditions5.areEqual(this.sre, speechResponseModel.sre)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the two hashes as display * 31 + sre, over the same fields equals compares, so
        // equal objects hash alike.
        return (this.display.hashCode() * 31) + this.sre.hashCode();
    }

    public String toString() {
        return "SpeechResponseModel(display=" + this.display + ", sre=" + this.sre + ')';
    }
}
