/*
 * Filename filter whose accept decision is delegated, with the same directory and name, to
 * FileHelper.access$4600. The single INSTANCE is shared by all callers.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class IdFileNameFilter implements FilenameFilter {
    public static final IdFileNameFilter INSTANCE = new IdFileNameFilter();

    private IdFileNameFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.access$4600(file, str);
    }
}
