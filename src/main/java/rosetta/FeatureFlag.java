/*
 * Immutable feature flag made of an id, a name and a default value, compared by all three. The
 * constructor rejects a null id or name, which lets hashCode call their hashCode directly.
 */
package rosetta;

import kotlin.jvm.internal.Intrinsics;

public final class FeatureFlag {
    private final boolean defaultValue;
    private final String featureId;
    private final String featureName;
    
    public FeatureFlag(String featureId, String featureName, boolean defaultValue) {
        Intrinsics.checkNotNull(featureId, "featureId");
        Intrinsics.checkNotNull(featureName, "featureName");
        this.featureId = featureId;
        this.featureName = featureName;
        this.defaultValue = defaultValue;
    }
    
    public final boolean getDefaultValue() {
        return this.defaultValue;
    }
    
    public final String getFeatureId() {
        return this.featureId;
    }
    
    public final String getFeatureName() {
        return this.featureName;
    }
    
    /**
     * Identity answers true at once; otherwise the object must be a FeatureFlag with an equal id,
     * an equal name and the same default value.
     */
    @Override
    public boolean equals(Object object) {
        if(this != object) {
            if(!(object instanceof FeatureFlag)) {
                return false;
            }
            boolean a;
            if(Intrinsics.areEqual(this.featureId, ((FeatureFlag)object).featureId) && Intrinsics.areEqual(this.featureName, ((FeatureFlag)object).featureName) && this.defaultValue == ((FeatureFlag)object).defaultValue) {
                a = true;
            }
            else {
                a = false;
            }
            if(!a) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        int hashCode;
        int n = this.featureId.hashCode();
        int hashCode2 = this.featureName.hashCode();
        boolean defaultValue = this.defaultValue;
        // The boolean counts as 1 or 0. For example, field hashes 5 and 7 with true give (5 * 31 +
        // 7) * 31 + 1 = 5023.
        hashCode = 1;
        if(!defaultValue) {
            hashCode = 0;
        }
        return (n * 31 + hashCode2) * 31 + hashCode;
    }
    
    @Override
    public String toString() {
        return "Feature(featureId=" + this.featureId + ", featureName=" + this.featureName + ", defaultValue=" + this.defaultValue + ")";
    }
}
