/*
 * Rebuilds a ProductInfo from a parcel. It reads the object header to find where the object ends,
 * then loops over field headers until that position. Each known field id fills one local and any
 * other id is skipped. Fields that never appear stay null. If an id appears twice, the later value
 * overwrites the earlier one. ensureAtEnd checks that reading stopped exactly at the end position
 * before the constructor runs.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProductInfoCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned end offset bounds the loop, so fields belonging to data that follows are
      // never read.
      int end = SafeParcelReader.validateObjectHeader(parcel);
      String text = null;
      byte[] bytes = null;
      byte[][] firstArrays = null;
      byte[][] secondArrays = null;
      byte[][] thirdArrays = null;
      byte[][] fourthArrays = null;
      int[] ints = null;
      byte[][] lastArrays = null;
      while (parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         // Ids 2 to 9 map to the eight constructor arguments in order. Id 2 is the only string and
         // id 8 the only int array.
         switch (SafeParcelReader.getFieldId(header)) {
            case 2:
               text = SafeParcelReader.createString(parcel, header);
               break;
            case 3:
               bytes = SafeParcelReader.createByteArray(parcel, header);
               break;
            case 4:
               firstArrays = SafeParcelReader.createByteArrayArray(parcel, header);
               break;
            case 5:
               secondArrays = SafeParcelReader.createByteArrayArray(parcel, header);
               break;
            case 6:
               thirdArrays = SafeParcelReader.createByteArrayArray(parcel, header);
               break;
            case 7:
               fourthArrays = SafeParcelReader.createByteArrayArray(parcel, header);
               break;
            case 8:
               ints = SafeParcelReader.createIntArray(parcel, header);
               break;
            case 9:
               lastArrays = SafeParcelReader.createByteArrayArray(parcel, header);
               break;
            default:
               // Skipping unknown ids lets a parcel carry extra fields without breaking this
               // reader.
               SafeParcelReader.skipUnknownField(parcel, header);
         }
      }
      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ProductInfo(text, bytes, firstArrays, secondArrays, thirdArrays, fourthArrays, ints, lastArrays);
   }

   @Override
   public final Object[] newArray(int size) {
      // Needed by the Parcelable contract for array creation; the elements start out null.
      return new ProductInfo[size];
   }
}
