package rosetta;

/**
 * Publishes the versions of the libraries in the app as one string.
 */
public interface VersionComponent {
    String getVersion();
}
