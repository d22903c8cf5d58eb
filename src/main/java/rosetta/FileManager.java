package rosetta;

import java.io.File;

/**
 * Stored files of the app.
 */
public final class FileManager {
    // Accepts the names of plain files in the directory (no sub-directories).
    static boolean access$4200(File dir, String name) {
        return new File(dir, name).isFile();
    }
}
