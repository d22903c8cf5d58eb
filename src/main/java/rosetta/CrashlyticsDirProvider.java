/*
 * Resolves a hidden Crashlytics folder under the app's internal files directory; getDirectory
 * creates it on demand through ensureDirectory, while getDirectoryPath only builds the path
 * string.
 */
package rosetta;

import android.content.Context;

import java.io.File;

public class CrashlyticsDirProvider implements DirectoryProvider {
    private final Context context;

    public CrashlyticsDirProvider(Context context) {
        this.context = context;
    }

    @Override
    public File getDirectory() {
        return this.ensureDirectory(new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics"));
    }

    @Override
    public String getDirectoryPath() {
        return new File(this.context.getFilesDir(), ".com.google.firebase.crashlytics").getPath();
    }

    /**
     * Returns null for a null argument, or when the directory is missing and mkdirs fails, logging
     * a debug or warning message.
     */
    File ensureDirectory(File file) {
        if (null != file) {
            if (file.exists() || file.mkdirs()) {
                return file;
            }
            CrashlyticsLogger2.getLogger().warn("Couldn't create file");
        } else {
            CrashlyticsLogger2.getLogger().debug("Null File");
        }
        return null;
    }
}
