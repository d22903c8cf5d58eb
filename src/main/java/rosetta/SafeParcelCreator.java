/*
 * Rebuilds a StatusRequest from a SafeParcel-formatted Parcel. It reads the object header to learn
 * where the object ends, then loops over fields by id, filling locals for ids 2 through 9 and
 * skipping any other id. Afterward it checks that reading stopped exactly at that end.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SafeParcelCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int y = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.internal.clearcut.u5 parcelable = null;
        byte[] bArr = null;
        int[] iArr = null;
        String[] strArr = null;
        int[] iArr2 = null;
        byte[][] bArr2 = null;
        ProductInfo[] entries = null;
        // Field 8 defaults to true when absent, while every other field stays null if its id never
        // appears.
        boolean z = true;
        // Fields may arrive in any order; a repeated id overwrites the earlier value.
        while (parcel.dataPosition() < y) {
            // The header packs a field's id and size; getFieldId pulls out the id for the switch.
            int r = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(r)) {
                case 2:
                    parcelable = SafeParcelReader.createParcelable(parcel, r, com.google.android.gms.internal.clearcut.u5.CREATOR);
                    break;
                case 3:
                    bArr = SafeParcelReader.createByteArray(parcel, r);
                    break;
                case 4:
                    iArr = SafeParcelReader.createIntArray(parcel, r);
                    break;
                case 5:
                    strArr = SafeParcelReader.createStringArray(parcel, r);
                    break;
                case 6:
                    iArr2 = SafeParcelReader.createIntArray(parcel, r);
                    break;
                case 7:
                    bArr2 = SafeParcelReader.createByteArrayArray(parcel, r);
                    break;
                case 8:
                    z = SafeParcelReader.readBoolean(parcel, r);
                    break;
                case 9:
                    entries = SafeParcelReader.createTypedArray(parcel, r, ProductInfo.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their size, so extra fields do not stop parsing.
                    SafeParcelReader.skipUnknownField(parcel, r);
                    break;
            }
        }
        // Throws if the read position overran or fell short of the end given by the header.
        SafeParcelReader.ensureAtEnd(parcel, y);
        // Arguments follow field ids 2 to 7, then the flag from field 8, then the entries from
        // field 9.
        return new StatusRequest(parcelable, bArr, iArr, strArr, iArr2, bArr2, z, entries);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of nulls of the requested length, as Parcelable.Creator requires.
        return new StatusRequest[i];
    }
}
