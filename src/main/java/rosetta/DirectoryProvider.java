package rosetta;

import java.io.File;

/**
 * The directory the crash reporter keeps its files in.
 */
public interface DirectoryProvider {
    File getDirectory();

    String getDirectoryPath();
}
