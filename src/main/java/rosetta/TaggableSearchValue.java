package rosetta;

import java.util.Objects;

/**
 * Immutable pair of a value string and its type; equality and hashing use both fields, so the same
 * value with different types gives distinct keys.
 */
public final class TaggableSearchValue {

    private final String value;

    private final String valueType;

    public TaggableSearchValue(String value, String valueType) {
        this.value = value;
        this.valueType = valueType;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaggableSearchValue)) {
            return false;
        }
        TaggableSearchValue other = (TaggableSearchValue) obj;
        // Objects.equals counts two nulls as equal.
        if (!Objects.equals(this.value, other.value)) {
            return false;
        }
        if (!Objects.equals(this.valueType, other.valueType)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as value*31 + type, e.g. value "a" (97) and type "b" (98) give
        // 97*31+98 = 3105.
        return (this.value.hashCode() * 31) + this.valueType.hashCode();
    }

    @Override
    public String toString() {
        return "TaggableRecordsSearchResultValue(value=" + this.value + ", valueType=" + this.valueType + ")";
    }
}
