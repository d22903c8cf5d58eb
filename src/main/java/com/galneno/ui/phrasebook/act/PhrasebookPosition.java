/*
 * Immutable named coordinate pair that can travel in a Parcel, with value equality so that two
 * positions with the same name and coordinates compare and hash alike.
 */
package com.galneno.ui.phrasebook.act;

import android.os.Parcel;
import android.os.Parcelable;

public final class PhrasebookPosition implements Parcelable {
    public final String name;
    public final double latitude;
    public final double longitude;

    /**
     * Reads the fields in exactly the order writeToParcel writes them (name, latitude, longitude);
     * changing one order without the other scrambles the values.
     */
    protected PhrasebookPosition(Parcel in) {
        name = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
    }

    public PhrasebookPosition(String name, double latitude, double longitude) {
        this.name = name;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PhrasebookPosition that = (PhrasebookPosition) o;

        // Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, and
        // hashCode below follows the same rule.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        if (Double.compare(that.longitude, longitude) != 0) return false;
        return name != null ? name.equals(that.name) : that.name == null;

    }

    @Override
    public int hashCode() {
        int result;
        long temp;
        result = name != null ? name.hashCode() : 0;
        temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into 32 bits by XORing its high and low halves, the same scheme
        // Double.hashCode uses.
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }

    /**
     * The Parcelable contract requires this field; the framework uses it to rebuild single
     * instances and arrays.
     */
    public static final Creator<PhrasebookPosition> CREATOR = new Creator<PhrasebookPosition>() {
        @Override
        public PhrasebookPosition createFromParcel(Parcel in) {
            return new PhrasebookPosition(in);
        }

        @Override
        public PhrasebookPosition[] newArray(int size) {
            return new PhrasebookPosition[size];
        }
    };
}
