/*
 * Immutable value holding a feature's id, display name and on/off state, with Kotlin null checks
 * on both strings and value equality over all three fields.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureToggleViewModel {

    private final String featureId;

    private final String featureName;

    private final boolean enabled;

    /**
     * Throws NullPointerException if either string is null, which is why hashCode can dereference
     * both without a check.
     */
    public FeatureToggleViewModel(String str, String str2, boolean z) {
        Intrinsics.checkNotNullParameter(str, "featureId");
        Intrinsics.checkNotNullParameter(str2, "featureName");
        this.featureId = str;
        this.featureName = str2;
        this.enabled = z;
    }

    public final String getFeatureId() {
        return this.featureId;
    }

    public final String getFeatureName() {
        return this.featureName;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureToggleViewModel)) {
            return false;
        }
        FeatureToggleViewModel other = (FeatureToggleViewModel) obj;
        // areEqual accepts nulls, although the constructor already rules them out.
        if (!Intrinsics.areEqual(this.featureId, other.featureId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureName, other.featureName)) {
            return false;
        }
        if (this.enabled == other.enabled) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        // Combines the fields with the usual multiplier of 31 and counts the flag as 1 or 0,
        // matching equals field by field. For example, two toggles with the same id and name but
        // different flags have hashes that differ by exactly 1.
        int hashCode = ((this.featureId.hashCode() * 31) + this.featureName.hashCode()) * 31;
        int enabledHash = this.enabled ? 1 : 0;
        return hashCode + enabledHash;
    }

    public String toString() {
        return "FeatureToggleViewModel(featureId=" + this.featureId + ", featureName=" + this.featureName + ", isEnabled=" + this.enabled + ')';
    }
}
