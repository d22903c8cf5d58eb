/*
 * Immutable parcelable value pairing a training-plan day with a non-null item id. Parcel reading
 * and writing share one order, the day first and then the id, and equality and hashing use both
 * fields.
 */
package rosetta;

import android.os.Parcel;
import android.os.Parcelable;

public final class PathPlayerTrainingPlanItemMetaData implements Parcelable {
    public static final Parcelable.Creator<PathPlayerTrainingPlanItemMetaData> CREATOR = new Parcelable.Creator<PathPlayerTrainingPlanItemMetaData>() {
        @Override
        public PathPlayerTrainingPlanItemMetaData createFromParcel(Parcel parcel) {
            Preconditions5.checkParameterNotNull(parcel, "parcel");
            // Read order must mirror writeToParcel: the int day first, then the id string.
            return new PathPlayerTrainingPlanItemMetaData(parcel.readInt(), parcel.readString());
        }

        @Override
        public PathPlayerTrainingPlanItemMetaData[] newArray(int i) {
            return new PathPlayerTrainingPlanItemMetaData[i];
        }
    };
    private final int day;
    private final String tpItemId;

    public PathPlayerTrainingPlanItemMetaData(int i, String str) {
        // The id is checked before any field is assigned.
        Preconditions5.checkParameterNotNull(str, "tpItemId");
        this.day = i;
        this.tpItemId = str;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PathPlayerTrainingPlanItemMetaData)) {
            return false;
        }
        PathPlayerTrainingPlanItemMetaData pathPlayerTrainingPlanItemMetaData = (PathPlayerTrainingPlanItemMetaData) obj;
        if (this.day != pathPlayerTrainingPlanItemMetaData.day) {
            return false;
        }
        return Preconditions5.areEqual(this.tpItemId, pathPlayerTrainingPlanItemMetaData.tpItemId);
    }

    public int hashCode() {
        // Integer.hashCode(day) is day itself, so day 2 with an id hash of 5 gives 2 * 31 + 5 =
        // 67.
        return (Integer.hashCode(this.day) * 31) + this.tpItemId.hashCode();
    }

    public String toString() {
        return "PathPlayerTrainingPlanItemMetaData(day=" + this.day + ", tpItemId=" + this.tpItemId + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions5.checkParameterNotNull(parcel, "out");
        parcel.writeInt(this.day);
        parcel.writeString(this.tpItemId);
    }
}
