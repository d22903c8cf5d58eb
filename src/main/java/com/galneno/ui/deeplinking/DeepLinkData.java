/*
 * Holds a lowercased link path plus string parameters, and travels between components as a
 * Parcelable. writeToParcel and the Parcel constructor must keep the same order: path, entry
 * count, then key and value pairs. EMPTY marks "no link", and the presenter tests for it by
 * reference.
 */
package com.galneno.ui.deeplinking;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class DeepLinkData implements Parcelable {

    /**
     * Shared marker instance with an empty path and an unmodifiable empty map.
     */
    public static final DeepLinkData EMPTY = new DeepLinkData("", Collections.emptyMap());

    public final Map<String, String> params;
    public final String path;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.path);
        // The count precedes the entries so the reading constructor knows how many key and value
        // pairs follow.
        dest.writeInt(this.params.size());
        for (Map.Entry<String, String> entry : this.params.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }
    }

    /**
     * Does not lowercase again; paths written by writeToParcel already passed through a
     * lowercasing constructor. The map read back is a new HashMap, even when EMPTY was written.
     */
    protected DeepLinkData(Parcel in) {
        this.path = in.readString();
        int paramsSize = in.readInt();
        this.params = new HashMap<>(paramsSize);
        for (int i = 0; i < paramsSize; i++) {
            String key = in.readString();
            String value = in.readString();
            this.params.put(key, value);
        }
    }

    public static final Parcelable.Creator<DeepLinkData> CREATOR = new Parcelable.Creator<DeepLinkData>() {
        @Override
        public DeepLinkData createFromParcel(Parcel source) {
            return new DeepLinkData(source);
        }

        @Override
        public DeepLinkData[] newArray(int size) {
            return new DeepLinkData[size];
        }
    };

    public DeepLinkData(String path, Map<String, String> params) {
        // Lowercasing with Locale.US makes "/Login/Home" become "/login/home", so prefix checks
        // such as "/login" match regardless of case; a null path fails here.
        this.path = path.toLowerCase(Locale.US);
        // The given map is stored as is.
        this.params = params;
    }

    public DeepLinkData(String path) {
        this.path = path.toLowerCase(Locale.US);
        this.params = Collections.emptyMap();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (o == null || DeepLinkData.class != o.getClass()) return false;

        DeepLinkData that = (DeepLinkData) o;

        // Compares path and params, so an instance read back from a parcel equals the one written,
        // even though it is a different object.
        return Objects.equals(path, that.path)
                && Objects.equals(params, that.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }
}
