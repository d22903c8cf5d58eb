/*
 * Parcelable holder for four screen geometries of a lesson item: title and icon rectangles, a
 * touch point and a content rectangle. The object is written to a Parcel and rebuilt from it field
 * by field, so the write order and the read order must match exactly.
 */
package com.galneno.ui.lessons;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

public class LessonBounds implements Parcelable {
    /**
     * Android looks up this static CREATOR field to rebuild instances; it passes the Parcel to the
     * protected constructor.
     */
    public static final Parcelable.Creator<LessonBounds> CREATOR = new Parcelable.Creator<LessonBounds>() {

        @Override
        public LessonBounds createFromParcel(Parcel source) {
            return new LessonBounds(source);
        }

        @Override
        public LessonBounds[] newArray(int size) {
            return new LessonBounds[size];
        }
    };
    public final Rect contentBounds;
    public final Rect iconBounds;
    public final PointF touchPoint;
    public final Rect titleBounds;

    @Override
    public int describeContents() {
        return 0;
    }

    public LessonBounds(Rect titleBounds, Rect iconBounds, PointF touchPoint, Rect contentBounds) {
        this.titleBounds = titleBounds;
        this.iconBounds = iconBounds;
        this.touchPoint = touchPoint;
        this.contentBounds = contentBounds;
    }

    protected LessonBounds(Parcel in) {
        // Reads go titleBounds, iconBounds, touchPoint, contentBounds, the same order
        // writeToParcel uses; a change in either place swaps values or breaks the PointF cast.
        this.titleBounds = (Rect) in.readParcelable(Rect.class.getClassLoader());
        this.iconBounds = (Rect) in.readParcelable(Rect.class.getClassLoader());
        this.touchPoint = (PointF) in.readParcelable(PointF.class.getClassLoader());
        this.contentBounds = (Rect) in.readParcelable(Rect.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.titleBounds, flags);
        dest.writeParcelable(this.iconBounds, flags);
        dest.writeParcelable(this.touchPoint, flags);
        dest.writeParcelable(this.contentBounds, flags);
    }
}
