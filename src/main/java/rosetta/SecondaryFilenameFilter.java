/*
 * Stateless singleton FilenameFilter. Each directory and name pair goes to
 * FileHelper.acceptSecondary, and its result is returned unchanged.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class SecondaryFilenameFilter implements FilenameFilter {

    public static final SecondaryFilenameFilter INSTANCE = new SecondaryFilenameFilter();

    private SecondaryFilenameFilter() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.acceptSecondary(file, str);
    }
}
