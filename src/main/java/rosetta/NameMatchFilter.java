/*
 * FilenameFilter that hands each directory and name to FileHelper.matchesPrefix, together with the
 * stored prefix.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class NameMatchFilter implements FilenameFilter {
    public final String prefix;

    public NameMatchFilter(String str) {
        this.prefix = str;
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.matchesPrefix(this.prefix, file, str);
    }
}
