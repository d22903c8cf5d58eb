package rosetta;

/**
 * A library's name and version, as LibraryVersion holds them.
 */
abstract class AbstractLibraryVersion {
    public abstract String getLibraryName();

    public abstract String getVersion();
}
