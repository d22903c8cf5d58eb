/*
 * Stateless singleton FilenameFilter. The accept decision is delegated entirely to
 * FileManager.access$4200, given the directory and the entry name.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

final class PlainFileNameFilter implements FilenameFilter {
    private static final PlainFileNameFilter INSTANCE = new PlainFileNameFilter();

    private PlainFileNameFilter() {
    }

    public static FilenameFilter getInstance() {
        return INSTANCE;
    }

    @Override
    public boolean accept(File file, String name) {
        return FileManager.access$4200(file, name);
    }
}
