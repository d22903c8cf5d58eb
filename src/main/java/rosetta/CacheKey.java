/*
 * Immutable cache key made of a name and a version. Two keys are equal only when both parts match,
 * and two null names count as equal.
 */
package rosetta;

public final class CacheKey {
    public final String name;
    public final int version;

    public CacheKey(String name, int version) {
        this.name = name;
        this.version = version;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        CacheKey cacheKey = (CacheKey) other;

        if (version != cacheKey.version) return false;
        return name != null ? name.equals(cacheKey.name) : cacheKey.name == null;
    }

    @Override
    public int hashCode() {
        // For example, ("a", 2) hashes to 97 * 31 + 2 = 3009. A null name contributes 0.
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + version;
        return result;
    }
}
