package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class NameFilter2 implements FilenameFilter {
    public final String suffix;

    public NameFilter2(String suffix) {
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Accepts the names that end with the suffix.
        return name.endsWith(this.suffix);
    }
}
