/*
 * Filename filter that passes each name to FileHelper.acceptEntry and returns its decision.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class DirectoryFilter implements FilenameFilter {
    public static final DirectoryFilter instance = new DirectoryFilter();

    private DirectoryFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.acceptEntry(file, str);
    }
}
