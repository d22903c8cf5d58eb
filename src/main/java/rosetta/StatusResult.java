/*
 * A Google Play services result that holds a list of string ids and an optional error message. It
 * is written to a Parcel in SafeParcel format.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

public final class StatusResult extends AbstractSafeParcelable implements Result {
    private final String errorMessage;
    private final List<String> ids;

    public StatusResult(List<String> list, String str) {
        this.ids = list;
        this.errorMessage = str;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The object header brackets the fields so a reader can find their extent. Field numbers 1
        // and 2 are how a reader tells the ids from the message. The false flag means a null value
        // is left out rather than written as null.
        int headerStart = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringList(parcel, 1, this.ids, false);
        SafeParcelWriter.writeString(parcel, 2, this.errorMessage, false);
        SafeParcelWriter.finishObjectHeader(parcel, headerStart);
    }

    @Override
    public final Status getStatus() {
        // Only a non-null error message selects Status.RESULT_INTERNAL_ERROR; the ids play no part in the status.
        return this.errorMessage != null ? Status.RESULT_INTERNAL_ERROR : Status.RESULT_SUCCESS;
    }

    /**
     * Android locates the Parcelable.Creator through this static field named CREATOR.
     */
    public static final Parcelable.Creator<StatusResult> CREATOR = new ListStringParcelCreator();
}
