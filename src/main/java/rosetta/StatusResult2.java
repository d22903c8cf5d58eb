/*
 * A Play Services Result that writes itself to a Parcel as a safe-parcel object. It has three
 * fields: a status code, a result code and an optional resolution Intent. Its reported Status
 * depends only on the result code.
 */
package rosetta;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusResult2 extends AbstractSafeParcelable implements Result {
    public static final Parcelable.Creator<StatusResult2> CREATOR = new IntentResultCreator();
    /**
     * Written to the parcel as field 1 but never read by getStatus.
     */
    private final int statusCode;
    private int resultCode;
    private Intent resolutionIntent;

    StatusResult2(int statusCode, int resultCode, Intent resolutionIntent) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.resolutionIntent = resolutionIntent;
    }

    /**
     * Ends up as statusCode 2, resultCode 0 and no intent, so getStatus returns Status.RESULT_INTERNAL_ERROR.
     */
    public StatusResult2() {
        this(0, null);
    }

    /**
     * Both arguments are ignored. Every object built through here gets statusCode 2, resultCode 0
     * and a null intent.
     */
    private StatusResult2(int resultCode, Intent resolutionIntent) {
        this(2, 0, null);
    }

    /**
     * Depends only on resultCode: 0 maps to Status.RESULT_INTERNAL_ERROR and any other value to Status.RESULT_SUCCESS.
     */
    @Override
    public final Status getStatus() {
        return resultCode == 0 ? Status.RESULT_INTERNAL_ERROR : Status.RESULT_SUCCESS;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 1, 2 and 3 fix the parcel layout, so a reader must use the same ids.
        // finishObjectHeader must run last so that the object's length is recorded in the header.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, statusCode);
        SafeParcelWriter.writeInt(out, 2, resultCode);
        // The final false means a null intent is left out instead of being written as a null
        // entry.
        SafeParcelWriter.writeParcelable(out, 3, resolutionIntent, flags, false);
        SafeParcelWriter.finishObjectHeader(out, beginObjectHeader);
    }
}
