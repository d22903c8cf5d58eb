/*
 * Immutable GraphQL fragment value holding a type name, full name, short name and guid, read from
 * an Apollo response by TutorNameMapper. FIELDS lists the four string fields, and the mapper reads
 * them by index, so its reads follow the order of that array. hashCode and toString compute once
 * and cache their results in volatile fields, which holds up because every field they read is
 * final.
 */
package rosetta;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Collections;

public class TutorName {
    /**
     * Index order is fixed by the mapper: 0 type name, 1 full name, 2 short name, 3 guid;
     * reordering entries would put values into the wrong constructor slots.
     */
    static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("fullName", "fullName", null, false, Collections.emptyList()), ResponseField.forString("shortName", "shortName", null, false, Collections.emptyList()), ResponseField.forString("guid", "guid", null, false, Collections.emptyList())};
    private transient volatile String cachedString;
    /**
     * Paired with hashComputed; the flag, not a zero value, marks that the hash is ready, since a
     * real hash may itself be 0.
     */
    private transient volatile int cachedHash;
    private transient volatile boolean hashComputed;
    final String fullName;
    final String guid;
    final String shortName;
    final String typename;

    public static final class TutorNameMapper implements ResponseFieldMapper<TutorName> {
        public TutorName map(ResponseReader responseReader) {
            String string = responseReader.readString(TutorName.FIELDS[0]);
            String string2 = responseReader.readString(TutorName.FIELDS[1]);
            String string3 = responseReader.readString(TutorName.FIELDS[2]);
            String string4 = responseReader.readString(TutorName.FIELDS[3]);
            return new TutorName(string, string2, string3, string4);
        }
    }

    public TutorName(String __typename, String fullName, String shortName, String guid) {
        Preconditions3.requireNonNull(__typename, "__typename == null");
        this.typename = __typename;
        Preconditions3.requireNonNull(fullName, "fullName == null");
        this.fullName = fullName;
        Preconditions3.requireNonNull(shortName, "shortName == null");
        this.shortName = shortName;
        Preconditions3.requireNonNull(guid, "guid == null");
        this.guid = guid;
    }

    public String getFullName() {
        return this.fullName;
    }

    public String getGuid() {
        return this.guid;
    }

    public String getShortName() {
        return this.shortName;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof TutorName) {
            TutorName that = (TutorName) other;
            // Calls equals on each of this object's fields without null checks, so it depends on
            // all four being non-null.
            if (!this.typename.equals(that.typename) || !this.fullName.equals(that.fullName) || !this.shortName.equals(that.shortName) || !this.guid.equals(that.guid)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public int hashCode() {
        if (!this.hashComputed) {
            // Starts from the type name hash XORed with 1000003, then for each later field
            // multiplies by 1000003 and XORs in its hash; threads racing here both store the same
            // value.
            this.cachedHash = ((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fullName.hashCode()) * 1000003) ^ this.shortName.hashCode()) * 1000003) ^ this.guid.hashCode();
            this.hashComputed = true;
        }
        return this.cachedHash;
    }

    public String toString() {
        // Built on first call and reused, so later calls return the same String instance.
        if (this.cachedString == null) {
            this.cachedString = new StringBuilder("TutorNameCommon{__typename=").append(this.typename).append(", fullName=").append(this.fullName).append(", shortName=").append(this.shortName).append(", guid=").append(this.guid).append("}").toString();
        }
        return this.cachedString;
    }
}
