/*
 * Stateless singleton FilenameFilter: it accepts a directory entry exactly when
 * FileHelper.isLanguageDir returns true for it.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class MediaFileFilter implements FilenameFilter {

    public static final MediaFileFilter INSTANCE = new MediaFileFilter();

    private MediaFileFilter() {
    }

    @Override
    public final boolean accept(File file, String name) {
        return FileHelper.isLanguageDir(file, name);
    }
}
