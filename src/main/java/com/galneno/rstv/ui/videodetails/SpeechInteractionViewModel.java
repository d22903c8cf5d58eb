/*
 * Describes one speaking prompt in a video: an id, a cue time, an optional prompt image, sound and
 * text, and the display and SRE forms of the expected answer. It is Parcelable so it can travel in
 * Android parcels. writeToParcel writes the seven fields in a fixed order, and CREATOR reads them
 * back in that same order through the constructor. equals, hashCode and toString cover all seven
 * fields.
 */
package com.galneno.rstv.ui.videodetails;

import android.os.Parcel;
import android.os.Parcelable;

import rosetta.Preconditions5;

public final class SpeechInteractionViewModel implements Parcelable {
    /**
     * Android finds the unparceling factory through this public static field, which must be named
     * CREATOR.
     */
    public static final Parcelable.Creator<SpeechInteractionViewModel> CREATOR = new SpeechInteractionCreator();
    private final int cueTime;
    private final String id;
    private final String promptImageUri;
    private final String promptSoundUri;
    private final String promptText;
    private final String speechResponseDisplayText;
    private final String speechResponseSreText;

    private static final class SpeechInteractionCreator implements Parcelable.Creator<SpeechInteractionViewModel> {
        @Override
        public final SpeechInteractionViewModel createFromParcel(Parcel parcel) {
            Preconditions5.checkNotNull(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow the order id, cueTime,
            // image, sound, text, display, SRE. That has to stay the same as the write order in
            // writeToParcel, or values land in the wrong fields.
            return new SpeechInteractionViewModel(parcel.readString(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final SpeechInteractionViewModel[] newArray(int size) {
            // The array holds only nulls; the parcel code fills it.
            return new SpeechInteractionViewModel[size];
        }
    }

    public SpeechInteractionViewModel(String id, int cueTime, String promptImageUri, String promptSoundUri, String promptText, String speechResponseDisplayText, String speechResponseSreText) {
        Preconditions5.checkNotNull(id, "id");
        Preconditions5.checkNotNull(speechResponseDisplayText, "speechResponseDisplayText");
        // The three prompt fields are not checked and may be null. Parcel.readString returns null
        // for a null that was written, so a null prompt survives a round trip.
        Preconditions5.checkNotNull(speechResponseSreText, "speechResponseSreText");
        this.id = id;
        this.cueTime = cueTime;
        this.promptImageUri = promptImageUri;
        this.promptSoundUri = promptSoundUri;
        this.promptText = promptText;
        this.speechResponseDisplayText = speechResponseDisplayText;
        this.speechResponseSreText = speechResponseSreText;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel contents include no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SpeechInteractionViewModel)) {
            return false;
        }
        SpeechInteractionViewModel other = (SpeechInteractionViewModel) o;
        if (!Preconditions5.areEqual(this.id, other.id)) {
            return false;
        }
        if (this.cueTime != other.cueTime) {
            return false;
        }
        if (!Preconditions5.areEqual(this.promptImageUri, other.promptImageUri)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.promptSoundUri, other.promptSoundUri)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.promptText, other.promptText)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.speechResponseDisplayText, other.speechResponseDisplayText)) {
            return false;
        }
        if (!Preconditions5.areEqual(this.speechResponseSreText, other.speechResponseSreText)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For id "a" (hash 97) and cueTime 5 this gives (97*31+5)*31 = 3012*31 = 93372 before the
        // prompt fields are added.
        int result = (this.id.hashCode() * 31 + Integer.hashCode(this.cueTime)) * 31;
        String promptImageUri = this.promptImageUri;
        // Each null prompt field adds 0, the same pattern as promptSoundUri and promptText below.
        result = (result + (promptImageUri == null ? 0 : promptImageUri.hashCode())) * 31;
        String promptSoundUri = this.promptSoundUri;
        result = (result + (promptSoundUri == null ? 0 : promptSoundUri.hashCode())) * 31;
        String promptText = this.promptText;
        return ((result + (promptText != null ? promptText.hashCode() : 0)) * 31
                + this.speechResponseDisplayText.hashCode()) * 31 + this.speechResponseSreText.hashCode();
    }

    @Override
    public String toString() {
        return "SpeechInteractionViewModel(id=" + this.id + ", cueTime=" + this.cueTime + ", promptImageUri="
                + this.promptImageUri + ", promptSoundUri=" + this.promptSoundUri + ", promptText=" + this.promptText
                + ", speechResponseDisplayText=" + this.speechResponseDisplayText + ", speechResponseSreText="
                + this.speechResponseSreText + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Preconditions5.checkNotNull(out, "out");
        // Changing this order, or adding a field, requires the same change in createFromParcel.
        out.writeString(this.id);
        out.writeInt(this.cueTime);
        out.writeString(this.promptImageUri);
        out.writeString(this.promptSoundUri);
        out.writeString(this.promptText);
        out.writeString(this.speechResponseDisplayText);
        out.writeString(this.speechResponseSreText);
    }
}
