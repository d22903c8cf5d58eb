/*
 * Immutable user record that Simple XML maps from a user element, holding gender, a child flag and
 * optional properties. The two-argument constructor fills properties with an empty string. equals
 * and hashCode cover all three fields with the same null-safe string handling.
 */
package rosetta;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "user")
public final class UserProfile {
    @Element(name = "gender")
    public final String gender;
    @Element(name = "child")
    public final boolean child;
    @Element(name = "properties", required = false)
    public final String properties;

    /**
     * Properties default to an empty string, not null, so this profile does not equal one built
     * with a null properties value.
     */
    public UserProfile(@Element(name = "gender") String gender, @Element(name = "child") boolean child) {
        this(gender, child, "");
    }

    public UserProfile(@Element(name = "gender") String gender, @Element(name = "child") boolean child, @Element(name = "properties", required = false) String properties) {
        this.gender = gender;
        this.child = child;
        this.properties = properties;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        UserProfile that = (UserProfile) other;
        if (this.child != that.child) {
            return false;
        }
        String str = this.gender;
        if (str != null) {
            if (!str.equals(that.gender)) {
                return false;
            }
        } else if (that.gender != null) {
            return false;
        }
        String str2 = this.properties;
        String str3 = that.properties;
        if (str2 != null) {
            if (!str2.equals(str3)) {
                return false;
            }
        } else if (str3 != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.gender;
        int i = 0;
        // Combines gender, child and properties with factor 31; with a null gender, child true and
        // empty properties, the result is (0 * 31 + 1) * 31 + 0 = 31.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.child;
        int i2 = z ? 1 : 0;
        int i4 = hashCode + i2;
        String str2 = this.properties;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return i4 * 31 + i;
    }
}
