package rosetta;

import java.io.File;
import java.io.FilenameFilter;

public final class FileNameFilter5 implements FilenameFilter {

    public final String prefix;

    public FileNameFilter5(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public final boolean accept(File directory, String name) {
        return name.startsWith(this.prefix);
    }
}
