package rosetta;

import java.io.File;

/**
 * Orders stored files.
 */
final class FileOrder {
    private FileOrder() {
    }

    // No sort key is named, so files keep File's own order (by path).
    static int access$4100(File first, File second) {
        return first.compareTo(second);
    }
}
