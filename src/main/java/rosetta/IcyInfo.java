/*
 * Metadata entry for ExoPlayer holding raw ICY metadata bytes alongside a title and url, and
 * Parcelable so it can pass through a Parcel. Equality and hash use only the raw bytes, so two
 * entries with the same bytes but different title or url count as equal.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.Arrays;

public final class IcyInfo implements Metadata.Entry {
   public static final Parcelable.Creator<IcyInfo> CREATOR = new Parcelable.Creator<IcyInfo>() {
      public IcyInfo createFromParcel(Parcel parcel) {
         return new IcyInfo(parcel);
      }

      public IcyInfo[] newArray(int size) {
         return new IcyInfo[size];
      }
   };
   public final byte[] rawMetadata;
   public final String title;
   public final String url;

   /**
    * Reads fields in the exact order writeToParcel writes them, byte array, title, url; changing
    * one side without the other misreads the parcel.
    */
   IcyInfo(Parcel parcel) {
      byte[] data = parcel.createByteArray();
      // createByteArray returns null when a null array was written, and checkNotNull rejects that
      // case.
      com.google.android.exoplayer2.util.Assertions.checkNotNull(data);
      this.rawMetadata = data;
      this.title = parcel.readString();
      this.url = parcel.readString();
   }

   public IcyInfo(byte[] rawMetadata, String title, String url) {
      this.rawMetadata = rawMetadata;
      this.title = title;
      this.url = url;
   }

   /**
    * Only the title reaches the builder; a null title leaves the builder untouched and url is
    * never copied.
    */
   public void populateMediaMetadata(com.google.android.exoplayer2.MediaMetadata.Builder builder) {
      String title = this.title;
      if (title != null) {
         builder.setTitle(title);
      }

   }

   public int describeContents() {
      return 0;
   }

   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else {
         if(other != null) {
            if(IcyInfo.class == other.getClass()) {
               return Arrays.equals(this.rawMetadata, ((IcyInfo)other).rawMetadata);
            }
         }

         return false;
      }
   }

   public int hashCode() {
      return Arrays.hashCode(this.rawMetadata);
   }

   public String toString() {
      return String.format("ICY: title=\"%s\", url=\"%s\", rawMetadata.length=\"%s\"", new Object[]{this.title, this.url, Integer.valueOf(this.rawMetadata.length)});
   }

   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeByteArray(this.rawMetadata);
      parcel.writeString(this.title);
      parcel.writeString(this.url);
   }
}
