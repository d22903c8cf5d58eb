package rosetta;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide set of the library versions registered at run time, beside those declared as components.
 */
final class LibraryVersionRegistry {
    private static final LibraryVersionRegistry INSTANCE = new LibraryVersionRegistry();

    private final Set<LibraryVersion> versions = new HashSet<>();

    static LibraryVersionRegistry getInstance() {
        return INSTANCE;
    }

    Set<LibraryVersion> getRegisteredVersions() {
        synchronized (versions) {
            return Collections.unmodifiableSet(new HashSet<>(versions));
        }
    }
}
