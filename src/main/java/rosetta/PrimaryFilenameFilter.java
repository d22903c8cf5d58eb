/*
 * Stateless singleton FilenameFilter. Each directory and name pair goes to
 * FileHelper.acceptPrimary, and its answer is returned unchanged.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class PrimaryFilenameFilter implements FilenameFilter {

    public static final PrimaryFilenameFilter INSTANCE = new PrimaryFilenameFilter();

    private PrimaryFilenameFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.acceptPrimary(file, str);
    }
}
