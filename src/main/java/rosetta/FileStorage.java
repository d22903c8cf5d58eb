package rosetta;

import java.io.File;

/**
 * Stored files looked up by name.
 */
final class FileStorage {
    private FileStorage() {
    }

    // A file matches when its name starts with the prefix as given.
    static boolean access$3900(String prefix, File file) {
        return file.getName().startsWith(prefix);
    }
}
