/*
 * Contract supplying seven storage directory locations as File objects, one getter each.
 */
package rosetta;

import java.io.File;

public interface StorageDirectories {
    File getFilesDir();

    File getCacheDir();

    File getExternalFilesDir();

    File getExternalCacheDir();

    File getDatabaseDir();

    File getTempDir();

    File getLogDir();
}
