/*
 * Wraps a PointF so it can travel in a Parcel as a Parcelable.
 */
package com.galneno.ui.audioonly.audiopathplayer;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public final class PointFParcelable implements Parcelable {
    /**
     * Android looks up this CREATOR field to rebuild instances from a Parcel.
     */
    public static final Creator<PointFParcelable> CREATOR = new Creator<PointFParcelable>() {
        @Override
        public PointFParcelable createFromParcel(Parcel parcel) {
            return new PointFParcelable(parcel);
        }

        @Override
        public PointFParcelable[] newArray(int i) {
            return new PointFParcelable[i];
        }
    };
    public final PointF point;

    @Override
    public int describeContents() {
        return 0;
    }

    public PointFParcelable(PointF pointF) {
        this.point = pointF;
    }

    protected PointFParcelable(Parcel parcel) {
        // Reads back the single nested parcelable that writeToParcel writes, using PointF's class
        // loader; this read must mirror that write.
        this.point = (PointF) parcel.readParcelable(PointF.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.point, i);
    }
}
