/*
 * Parcelable wrapper that writes a version number and one payload object into an Android Parcel in
 * the SafeParcel field format.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ClientInfoParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ClientInfoParcel> CREATOR = new ClientInfoParcelCreator();
    private final int version;
    private final com.google.android.gms.common.internal.v payload;

    ClientInfoParcel(int version, com.google.android.gms.common.internal.v payload) {
        this.version = version;
        this.payload = payload;
    }

    /**
     * The public constructor always records version 1.
     */
    public ClientInfoParcel(com.google.android.gms.common.internal.v payload) {
        this(1, payload);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header position is kept so finishObjectHeader can fill in the object's size after
        // fields 1 and 2 are written; with writeNull false, a null payload is left out rather than
        // written.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeInt(dest, 1, version);
        SafeParcelWriter.writeParcelable(dest, 2, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
