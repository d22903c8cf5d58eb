package rosetta;

import java.io.File;
import java.io.FilenameFilter;

final class PrefixFilenameFilter implements FilenameFilter {

    private final String prefix;

    private PrefixFilenameFilter(String prefix) {
        this.prefix = prefix;
    }

    /**
     * The constructor is private, so instances come only from here. The matching rule lives in
     * FileHelper.matchesPrefix.
     */
    public static FilenameFilter create(String prefix) {
        return new PrefixFilenameFilter(prefix);
    }

    @Override
    public boolean accept(File dir, String filename) {
        return FileHelper.matchesPrefix(prefix, dir, filename);
    }
}
