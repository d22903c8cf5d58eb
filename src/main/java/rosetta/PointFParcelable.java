/*
 * Moves a PointF through a Parcel: writeToParcel stores it as a nested Parcelable, and CREATOR
 * rebuilds the wrapper with PointF's class loader. EMPTY shares one mutable PointF at (0, 0), so
 * changing EMPTY.point affects every user.
 */
package rosetta;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * This class wraps PointF object in <code>Parcelable</code>.
 */
public final class PointFParcelable implements Parcelable {

    public static final PointFParcelable EMPTY = new PointFParcelable(new PointF());

    public static final Creator<PointFParcelable> CREATOR = new Creator<PointFParcelable>() {
        @Override
        public PointFParcelable createFromParcel(Parcel source) {
            return new PointFParcelable(source);
        }

        @Override
        public PointFParcelable[] newArray(int size) {
            return new PointFParcelable[size];
        }
    };

    public final PointF point;

    public PointFParcelable(PointF point) {
        this.point = point;
    }

    protected PointFParcelable(Parcel in) {
        this.point = in.readParcelable(PointF.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.point, flags);
    }

}
