/*
 * Stores a registration step and its text, a URL for the web step and empty otherwise, in an
 * Android Parcel so the presenter can restore it. The step is written as its ordinal, or -1 for
 * null, and read back by indexing Step.values().
 */
package com.galneno.ui.register;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegisterStep implements Parcelable {
    /**
     * Name step with empty text; the presenter compares against this instance by reference.
     */
    public static final RegisterStep DEFAULT = new RegisterStep(RegisterPresenterImpl.Step.NAME, "");
    public static final Parcelable.Creator<RegisterStep> CREATOR = new Parcelable.Creator<RegisterStep>() {
        @Override
        public RegisterStep createFromParcel(Parcel source) {
            return new RegisterStep(source);
        }

        @Override
        public RegisterStep[] newArray(int size) {
            return new RegisterStep[size];
        }
    };
    public final RegisterPresenterImpl.Step step;
    public final String text;

    protected RegisterStep(Parcel source) {
        // Must read in the same order as writeToParcel: the int first, then the string.
        int step = source.readInt();

        // -1 restores a null step, and restoreStep then treats it like DEFAULT.
        this.step = step == -1 ? null : RegisterPresenterImpl.Step.values()[step];
        this.text = source.readString();
    }

    public RegisterStep(RegisterPresenterImpl.Step step, String text) {
        this.step = step;
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Saves the ordinal, so the order of Step's constants decides how this value decodes.
        dest.writeInt(this.step == null ? -1 : this.step.ordinal());
        dest.writeString(this.text);
    }
}
