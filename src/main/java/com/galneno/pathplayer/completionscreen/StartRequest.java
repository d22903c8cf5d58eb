/*
 * Parcelable wrapper around a single PurchaseRequest that carries the completion screen's input
 * inside an Intent extra. Writing stores only the wrapped request, and CREATOR reads it back with
 * this class's loader and wraps it again. Equality, the hash code and the string form all derive
 * from that one field.
 */
package com.galneno.pathplayer.completionscreen;

import android.os.Parcel;
import android.os.Parcelable;

import rosetta.Preconditions5;
import rosetta.PurchaseRequest;

public final class StartRequest implements Parcelable {

    public static final Parcelable.Creator<StartRequest> CREATOR;
    private final PurchaseRequest pathCompletion;

    public StartRequest(PurchaseRequest pathCompletion) {
        Preconditions5.checkParameterIsNotNull(pathCompletion, "pathCompletion");
        this.pathCompletion = pathCompletion;
    }

    public final PurchaseRequest getPathCompletion() {
        return pathCompletion;
    }

    @Override public void writeToParcel(Parcel out, int flags) {
        Preconditions5.checkParameterIsNotNull(out, "out");
        // writeParcelable stores the value's class name so readParcelable can rebuild it;
        // createFromParcel must read back fields in this same order, which here is one value.
        out.writeParcelable(pathCompletion, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof com.galneno.pathplayer.completionscreen.StartRequest) {
                com.galneno.pathplayer.completionscreen.StartRequest request = (com.galneno.pathplayer.completionscreen.StartRequest)other;
                if (Preconditions5.areEqual(this.pathCompletion, request.pathCompletion)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public int hashCode() {
        return this.pathCompletion.hashCode();
    }

    @Override
    public String toString() {
        return "StartRequest(pathCompletion=" + this.pathCompletion + ")";
    }

    static {
        // Android unparcels this class through a public static field named CREATOR, which is
        // assigned here in the static initializer.
        CREATOR = new CreatorStartRequest();
    }


    private final static class CreatorStartRequest implements Parcelable.Creator<StartRequest> {
        @Override
        public StartRequest createFromParcel(Parcel parcel) {
            Preconditions5.checkParameterIsNotNull(parcel, "parcel");
            // The value read from the parcel goes through the constructor's null check like any
            // other argument.
            return new StartRequest((PurchaseRequest) parcel.readParcelable(StartRequest.class.getClassLoader()));
        }

        @Override public StartRequest[] newArray(int size) {
            return new StartRequest[size];
        }
    }
}
