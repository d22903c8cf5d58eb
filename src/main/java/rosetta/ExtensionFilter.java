/*
 * FilenameFilter that accepts a directory entry when FileHelper.matchesExtension approves the
 * stored extension for that directory and name.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class ExtensionFilter implements FilenameFilter {
    public final String extension;

    public ExtensionFilter(String str) {
        this.extension = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.matchesExtension(this.extension, file, str);
    }
}
