package rosetta;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Stateless shared instance; the accept decision is made entirely by FileHelper.
 */
public final class FileNameFilter4 implements FilenameFilter {
    public static final FileNameFilter4 INSTANCE = new FileNameFilter4();

    private FileNameFilter4() {
    }

    @Override
    public final boolean accept(File file, String str) {
        return FileHelper.access$4600(file, str);
    }
}
