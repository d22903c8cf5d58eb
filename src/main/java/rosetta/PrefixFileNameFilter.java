/*
 * FilenameFilter that accepts a name only when it starts with the given prefix; the directory is
 * ignored.
 */
package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileNameFilter implements FilenameFilter {

    public final String prefix;

    public PrefixFileNameFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File directory, String name) {
        return name.startsWith(this.prefix);
    }
}
