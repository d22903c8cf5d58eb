/*
 * Holds a Parcelable label, VoiceType mode and enabled flag for the onboarding flow; of these,
 * only the label can change after construction. The parcel layout is the label string, then the
 * mode ordinal or -1 for null, then one byte for enabled, and the Parcel constructor reads these
 * fields in exactly that order.
 */
package com.galneno.ui.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import rosetta.VoiceType;

public final class OnboardingRouterData implements Parcelable
{

    /**
     * The same shared instance serves as a default in several places: empty label,
     * VoiceType.INDEPENDENT and enabled true. setLabel on it changes the label for every holder.
     */
    public static OnboardingRouterData DEFAULT = new OnboardingRouterData("", VoiceType.INDEPENDENT, true);
    public static final Creator<OnboardingRouterData> CREATOR = new Creator<OnboardingRouterData>()
    {
        @Override
        public OnboardingRouterData createFromParcel(Parcel in)
        {
            return new OnboardingRouterData(in);
        }

        @Override
        public OnboardingRouterData[] newArray(int size)
        {
            return new OnboardingRouterData[size];
        }
    };

    private String label;
    private VoiceType mode;
    private boolean enabled;

    protected OnboardingRouterData(Parcel itemParcel)
    {
        label = itemParcel.readString();
        // -1 marks a null mode
        int tmpMode = itemParcel.readInt();
        // Decoding by ordinal means reordering VoiceType constants changes what parceled values
        // turn into; for example, a stored 2 becomes whichever constant is third.
        this.mode = tmpMode == -1 ? null : VoiceType.values()[tmpMode];
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        this.enabled = itemParcel.readByte() != 0;
    }

    public OnboardingRouterData(String label, VoiceType mode, boolean enabled)
    {
        this.label = label;
        this.mode = mode;
        this.enabled = enabled;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public String getLabel()
    {
        return label;
    }

    public VoiceType getMode()
    {
        return mode;
    }

    /**
     * Changes the label in place, so every reference to this object sees the new label.
     */
    public void setLabel(String label)
    {
        this.label = label;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(label);
        dest.writeInt(mode == null ? -1 : mode.ordinal());
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
