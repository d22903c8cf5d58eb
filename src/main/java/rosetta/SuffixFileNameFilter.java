package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class SuffixFileNameFilter implements FilenameFilter {
    public final String suffix;

    public SuffixFileNameFilter(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Accepts the names that end with the suffix.
        return name.endsWith(this.suffix);
    }
}
