/*
 * Saved view state that carries, besides the parent's state, a map from string keys to Bundles.
 * writeToParcel writes the parent state, the entry count, all keys, then all bundles. The private
 * parcel constructor reads them back in that exact order, so the two must change together. CREATOR
 * routes both createFromParcel forms to that constructor.
 */
package rosetta;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState
{
  /**
   * The one-argument createFromParcel passes a null class loader on to the constructor. The
   * two-argument form passes the given loader.
   */
  public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
      @Override
      public ExtendableSavedState createFromParcel(Parcel parcel) {
        return new ExtendableSavedState(parcel, null);
      }
      
      @Override
      public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader loader) {
        return new ExtendableSavedState(parcel, loader);
      }
      
      @Override
      public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
      }
    };
  public final SimpleArrayMap<String, Bundle> states;
  
  // Keys and bundles are read as two parallel arrays of the same length.
  private ExtendableSavedState(Parcel source, final ClassLoader loader) {
    super(source, loader);
    // The count has to come first. readStringArray and readTypedArray fill arrays that must
    // already match the written length.
    int readInt = source.readInt();
    String[] array = new String[readInt];
    source.readStringArray(array);
    Bundle[] array2 = new Bundle[readInt];
    source.readTypedArray(array2, Bundle.CREATOR);
    // Entries go in by index, so key i pairs with bundle i. A repeated key keeps the later bundle.
    this.states = new SimpleArrayMap<String, Bundle>(readInt);
    for (int i = 0; i < readInt; ++i) {
      this.states.put(array[i], array2[i]);
    }
  }
  
  public ExtendableSavedState(Parcelable superState) {
    super(superState);
    // A fresh state starts with an empty map. Callers add entries through the public states field.
    this.states = new SimpleArrayMap<String, Bundle>();
  }
  
  @Override
  public String toString() {
    return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
  }
  
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    int size = this.states.size();
    dest.writeInt(size);
    // Copies keys and values into parallel arrays by index so the reader can pair them again.
    // Example: two entries are written as 2, then [k0, k1], then [b0, b1].
    String[] dest2 = new String[size];
    Bundle[] dest3 = new Bundle[size];
    for (int i = 0; i < size; ++i) {
      dest2[i] = this.states.keyAt(i);
      dest3[i] = this.states.valueAt(i);
    }
    dest.writeStringArray(dest2);
    dest.writeTypedArray(dest3, 0);
  }
}
