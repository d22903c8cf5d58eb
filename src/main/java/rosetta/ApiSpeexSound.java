/*
 * Immutable value pairing a time scale with a resource string; two instances are equal only when
 * both fields match, and hashCode combines the same two fields so equal instances hash alike.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class ApiSpeexSound {

    static {
        new ApiSpeexSound(0.0d, "");
    }

    private final String resourceString;
    private final double timeScale;

    public ApiSpeexSound(double timeScale, String resourceString) {

        // Rejecting a null resource string here lets hashCode and equals dereference it without
        // their own null checks.
        Intrinsics.checkNotNullParameter(resourceString, "resourceString");
        this.timeScale = timeScale;
        this.resourceString = resourceString;
    }

    public final String getResourceString() {
        return this.resourceString;
    }

    public final double getTimeScale() {
        return this.timeScale;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApiSpeexSound)) {
            return false;
        }
        ApiSpeexSound apiSpeexSound = (ApiSpeexSound) o;
        // Double.compare, unlike ==, treats NaN as equal to NaN and tells 0.0 apart from -0.0,
        // which keeps equals consistent with Double.hashCode.
        if (Double.compare(this.timeScale, apiSpeexSound.timeScale) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.resourceString, apiSpeexSound.resourceString);
    }

    @Override
    public int hashCode() {
        int hashCode = Double.hashCode(this.timeScale);
        return (hashCode * 31) + this.resourceString.hashCode();
    }

    @Override
    public String toString() {
        return "ApiSpeexSound(timeScale=" + this.timeScale + ", resourceString=" + this.resourceString + ')';
    }
}
