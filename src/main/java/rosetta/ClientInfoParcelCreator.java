/*
 * Rebuilds a ClientInfoParcel from a safe-parcel encoded Parcel by reading tagged fields up to the
 * object's end offset, then building the object from the values found.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ClientInfoParcelCreator
        implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel paramParcel)
    {
        com.google.android.gms.common.internal.v clientInfo = null;
        // Returns the position where this object's fields end; the loop must stop there and not
        // read into data that follows.
        int end = SafeParcelReader.validateObjectHeader(paramParcel);
        int version = 0;
        for (;;)
        {
            if (paramParcel.dataPosition() >= end) {
                break;
            }
            int header = SafeParcelReader.readHeader(paramParcel);
            // Field 1 is the version and field 2 the nested object; unknown ids are skipped, so a
            // field missing from the parcel keeps its default of 0 or null.
            switch (SafeParcelReader.getFieldId(header)) {
                default:
                    SafeParcelReader.skipUnknownField(paramParcel, header);
                    break;
                case 1:
                    version = SafeParcelReader.readInt(paramParcel, header);
                    break;
                case 2:
                    clientInfo = SafeParcelReader.createParcelable(paramParcel, header, com.google.android.gms.common.internal.v.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(paramParcel, end);
        return new ClientInfoParcel(version, clientInfo);
    }

    @Override
    public final Object[] newArray(int paramInt)
    {
        return new ClientInfoParcel[paramInt];
    }
}
