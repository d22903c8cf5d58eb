/*
 * Holds an immutable prompt made of an image URI, a sound URI and a text, any of which may be
 * null. It can be passed through an Android Parcel. One all-null instance is shared, and empty()
 * and the Companion both return it. Equality and hashing use all three fields. Writing and reading
 * a parcel must use the same field order.
 */
package rosetta;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.os.Parcel;
import android.os.Parcelable;

public final class SpeechPromptModel implements Parcelable {
  public static final Companion Companion = new Companion(null);
  public static final Creator<SpeechPromptModel> CREATOR;
  /**
   * Created once when the class loads, with all three fields null; the same object is returned on
   * every call.
   */
  private static final SpeechPromptModel EMPTY = new SpeechPromptModel(null, null, null);

  private final String imageUri;
  private final String soundUri;
  private final String text;

  public SpeechPromptModel(String imageUri, String soundUri, String text) {
    this.imageUri = imageUri;
    this.soundUri = soundUri;
    this.text = text;
  }

  public static final SpeechPromptModel empty() {
    return EMPTY;
  }

  public int describeContents() {
    return 0;
  }

  public String getImageUri() {
    return this.imageUri;
  }

  public String getSoundUri() {
    return this.soundUri;
  }

  public String getText() {
    return this.text;
  }

  /**
   * Compares image, then sound, then text; the first pair that differs gives false.
   */
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SpeechPromptModel)) {
      return false;
    }
    SpeechPromptModel speechPromptModel = (SpeechPromptModel) o;
    if (Preconditions5.areEqual(this.imageUri, speechPromptModel.imageUri)) {
      if (Preconditions5.areEqual(this.soundUri, speechPromptModel.soundUri)) {
        if (Preconditions5.areEqual(this.text, speechPromptModel.text)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return false;
  }

  /**
   * Folds the three hashes with a factor of 31 and counts a null field as 0. For example, image
   * "a" (hash 97) with null sound and text gives 97*31 = 3007, then 3007*31 = 93217, plus 0.
   */
  public int hashCode() {
    int i = 0;
    String image = this.imageUri;
    int result = (image == null ? 0 : image.hashCode()) * 31;
    String sound = this.soundUri;
    int result2 = (result + (sound == null ? 0 : sound.hashCode())) * 31;
    String prompt = this.text;
    if (prompt != null) {
      i = prompt.hashCode();
    }
    return result2 + i;
  }

  public String toString() {
    return "SpeechPromptModel(imageUri=" + this.imageUri + ", soundUri=" + this.soundUri + ", text=" + this.text + ')';
  }

  /**
   * Writes image, sound, text in that order; createFromParcel reads them back in the same order,
   * so the two must be changed together. The flags argument is ignored.
   */
  public void writeToParcel(Parcel parcel, int i) {
    Preconditions5.checkNotNullParameter(parcel, "out");
    parcel.writeString(this.imageUri);
    parcel.writeString(this.soundUri);
    parcel.writeString(this.text);
  }

  /**
   * Gives static-style access to the shared empty prompt.
   */
  public static final class Companion {

    public Companion(
      DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    private Companion() {
    }

    public final SpeechPromptModel empty() {
      return SpeechPromptModel.empty();
    }
  }

  static {
    Creator<SpeechPromptModel> creator = new Creator<SpeechPromptModel>() {
      @Override
      public SpeechPromptModel createFromParcel(Parcel parcel) {
        Preconditions5.checkNotNullParameter(parcel, "parcel");
        // Java evaluates arguments left to right, so the three readString calls get image, sound
        // and text in the order they were written.
        return new SpeechPromptModel(parcel.readString(), parcel.readString(), parcel.readString());
      }

      @Override
      public SpeechPromptModel[] newArray(int i) {
        return new SpeechPromptModel[i];
      }
    };
    CREATOR = creator;
  }
}
