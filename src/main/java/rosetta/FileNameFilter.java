/*
 * Stateless singleton FilenameFilter that takes its accept decision for each directory and name
 * from FileHelper.access$5400.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter implements FilenameFilter {
    public static final FileNameFilter INSTANCE = new FileNameFilter();

    private FileNameFilter() {
    }

    @Override
    public final boolean accept(File dir, String name) {
        return FileHelper.access$5400(dir, name);
    }
}
