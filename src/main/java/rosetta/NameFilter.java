/*
 * FileFilter that accepts a file exactly when FileStorage.access$3900 returns true for the stored
 * prefix and that file. Instances are built only through create, because the constructor is
 * private.
 */
package rosetta;

import java.io.File;
import java.io.FileFilter;

final class NameFilter implements FileFilter {
    private final String prefix;

    private NameFilter(String prefix) {
        this.prefix = prefix;
    }

    public static FileFilter create(String prefix) {
        return new NameFilter(prefix);
    }

    @Override
    public boolean accept(File file) {
        return FileStorage.access$3900(this.prefix, file);
    }
}
