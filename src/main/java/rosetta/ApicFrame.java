/*
 * Holds one ID3 attached-picture frame, always with frame id APIC, and carries it across Android
 * processes as a Parcelable. writeToParcel and the Parcel constructor form a pair that must write
 * and read the same four fields in the same order. equals and hashCode use the same four fields
 * and compare the picture bytes by content.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.util.Util;

import java.util.Arrays;

public final class ApicFrame extends Id3Frame {

  /**
   * Android rebuilds frames from a Parcel through this creator, which passes the Parcel to the
   * package-private constructor.
   */
  public static final Parcelable.Creator<ApicFrame> CREATOR =
      new Parcelable.Creator<ApicFrame>() {
        @Override
        public ApicFrame createFromParcel(Parcel in) {
          return new ApicFrame(in);
        }

        @Override
        public ApicFrame[] newArray(int size) {
          return new ApicFrame[size];
        }
      };
  /**
   * The constructor stores the caller's array itself, not a copy, so later changes to that array
   * also change equals and hashCode results.
   */
  public final byte[] pictureData;
  public final String mimeType;
  public final int pictureType;
  public final String description;

  ApicFrame(Parcel in) {
    super("APIC");
    // Reads in the order writeToParcel writes: mimeType, description, pictureType, pictureData.
    // Only mimeType and pictureData go through castNonNull.
    mimeType = Util.castNonNull(in.readString());
    description = in.readString();
    pictureType = in.readInt();
    pictureData = Util.castNonNull(in.createByteArray());
  }

  public ApicFrame(
      String mimeType,
      String description,
      int pictureType,
      byte[] pictureData) {
    super("APIC");
    this.mimeType = mimeType;
    this.description = description;
    this.pictureType = pictureType;
    this.pictureData = pictureData;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ApicFrame other = (ApicFrame) obj;
    return pictureType == other.pictureType
        && Util.areEqual(mimeType, other.mimeType)
        && Util.areEqual(description, other.description)
        && Arrays.equals(pictureData, other.pictureData);
  }

  @Override
  public int hashCode() {
    // Starts from 17 * 31 = 527 plus pictureType. Each later field is folded in with multiplier
    // 31, and a null string counts as 0, so equal frames hash alike.
    int result = 17 * 31 + pictureType;
    result = 31 * result + (mimeType != null ? mimeType.hashCode() : 0);
    result = 31 * result + (description != null ? description.hashCode() : 0);
    result = 31 * result + Arrays.hashCode(pictureData);
    return result;
  }

  @Override
  public String toString() {
    String frameId = id;
    String type = mimeType;
    String text = description;
    // The 25 extra chars of capacity are the two fixed labels: 11 for ": mimeType=" and 14 for ",
    // description=". String.valueOf turns a null into "null", so its length is counted too.
    // Picture type and bytes are left out of the text.
    return (new StringBuilder(25 + String.valueOf(frameId).length() + String.valueOf(type).length() + String.valueOf(text)
        .length())).append(frameId).append(": mimeType=").append(type).append(", description=").append(text).toString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(mimeType);
    dest.writeString(description);
    dest.writeInt(pictureType);
    dest.writeByteArray(pictureData);
  }
}
