/*
 * Immutable, parcelable holder of one flag that says whether a close button should be shown, with
 * a shared default in which the flag is true. copy and copyWithDefaults build new instances rather
 * than changing an existing one. Equality and hashing rest on that single flag. The flag crosses a
 * Parcel as an int, written by writeToParcel and read back by ScreenConfigurationCreator, so the
 * two must stay in step.
 */
package com.galneno.sre.ui;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SpeechRecognitionScreenConfiguration implements Parcelable {

    public static final Companion Companion = new Companion(null);

    public static final Creator<SpeechRecognitionScreenConfiguration> CREATOR = new ScreenConfigurationCreator();
    /**
     * Built once when the class loads and returned by both getDefault methods, so every caller
     * shares one instance.
     */
    private static final SpeechRecognitionScreenConfiguration DEFAULT = new SpeechRecognitionScreenConfiguration(true);
    private final boolean shouldShowCloseButton;

    public SpeechRecognitionScreenConfiguration(boolean shouldShowCloseButton) {
        this.shouldShowCloseButton = shouldShowCloseButton;
    }

    public static final SpeechRecognitionScreenConfiguration getDefault() {
        return DEFAULT;
    }

    // Takes the current value for every argument whose bit is set in the mask.
    public static SpeechRecognitionScreenConfiguration copyWithDefaults(SpeechRecognitionScreenConfiguration configuration, boolean shouldShowCloseButton, int mask, Object marker) {
        // Bit 0 of the mask stands for the flag. With mask 1 and shouldShowCloseButton false, the
        // copy still holds the receiver's value; with mask 0 it takes the passed false. The marker
        // is never read.
        if ((mask & 1) != 0) {
            shouldShowCloseButton = configuration.shouldShowCloseButton;
        }

        return configuration.copy(shouldShowCloseButton);
    }

    public final boolean component1() {
        return this.shouldShowCloseButton;
    }

    /**
     * Always allocates a new instance, even when the value equals the current one.
     */
    public final SpeechRecognitionScreenConfiguration copy(boolean shouldShowCloseButton) {
        return new SpeechRecognitionScreenConfiguration(shouldShowCloseButton);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // True is written as 1 and false as 0; createFromParcel reads this single int back.
        out.writeInt(this.shouldShowCloseButton ? 1 : 0);
    }

    public final boolean isShouldShowCloseButton() {
        return this.shouldShowCloseButton;
    }

    public boolean equals(Object output) {
        if (this != output) {
            if (output instanceof SpeechRecognitionScreenConfiguration) {
                SpeechRecognitionScreenConfiguration configuration = (SpeechRecognitionScreenConfiguration)output;
                // Two instances are equal exactly when their flags match, whatever their identity.
                if (this.shouldShowCloseButton == configuration.shouldShowCloseButton) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        boolean value = this.shouldShowCloseButton;
        // Evaluates to 1 for true and 0 for false, which agrees with equals.
        return value ? 1 : (value ? 1 : 0);
    }

    public String toString() {
        return "SpeechRecognitionSetupScreenConfiguration(shouldShowCloseButton=" + this.shouldShowCloseButton + ")";
    }

    /**
     * Static holder reached through the Companion field; its getDefault returns the same DEFAULT
     * instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final SpeechRecognitionScreenConfiguration getDefault() {
            return SpeechRecognitionScreenConfiguration.getDefault();
        }
    }

    public static final class ScreenConfigurationCreator implements Creator<SpeechRecognitionScreenConfiguration> {
        public SpeechRecognitionScreenConfiguration createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any non-zero int reads as true, so 1 becomes true and 0 becomes false.
            return new SpeechRecognitionScreenConfiguration(parcel.readInt() != 0);
        }

        public SpeechRecognitionScreenConfiguration[] newArray(int size) {
            return new SpeechRecognitionScreenConfiguration[size];
        }
    }
}
