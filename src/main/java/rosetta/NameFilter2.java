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
        // Delegates the decision, passing the stored suffix, the directory and the file name.
        return ResourceStore.access$3700(this.suffix, file, name);
    }
}
