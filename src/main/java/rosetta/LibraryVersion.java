/*
 * Immutable value that pairs a library name with a version string. Both are required, and equality
 * compares them against any AbstractLibraryVersion.
 */
package rosetta;

final class LibraryVersion extends AbstractLibraryVersion {
    private final String libraryName;
    private final String version;

    LibraryVersion(String str, String str2) {
        // Name is checked before version, so a call with both null reports the library name.
        if (str != null) {
            this.libraryName = str;
            if (str2 != null) {
                this.version = str2;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null libraryName");
    }

    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractLibraryVersion) {
            AbstractLibraryVersion other = (AbstractLibraryVersion) obj;
            // This side needs no null checks because the constructor rejects nulls.
            return this.libraryName.equals(other.getLibraryName()) && this.version.equals(other.getVersion());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the name and then the version with the 1000003 multiplier, matching the fields
        // that equals compares.
        return ((this.libraryName.hashCode() ^ 1000003) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }
}
