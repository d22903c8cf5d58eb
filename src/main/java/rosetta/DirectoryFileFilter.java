/*
 * Stateless singleton filename filter that accepts an entry exactly when
 * FileHelper.isPhrasebookSubdir does for that parent directory and name.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class DirectoryFileFilter implements FilenameFilter {
    public static final DirectoryFileFilter instance = new DirectoryFileFilter();

    private DirectoryFileFilter() {}

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.isPhrasebookSubdir(file, str);
    }
}
