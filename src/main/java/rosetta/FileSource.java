package rosetta;

import java.io.File;

/**
 * Files handed on as sources.
 */
final class FileSource {
    private FileSource() {
    }

    // A file's source is its absolute path.
    static String access$5100(File file) {
        return file.getAbsolutePath();
    }
}
