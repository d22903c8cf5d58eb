/*
 * Picks a known file extension from a URL's suffix and builds temporary-file suffixes from it.
 */
package rosetta;

import com.airbnb.lottie.utils.Logger;

public enum FileExtension {
    JSON(".json"),
    ZIP(".zip");

    FileExtension(String extensionValue) {
        this.extension = extensionValue;
    }

    /**
     * Tries the constants in declaration order, JSON first. An unmatched URL such as "a.png" logs
     * a warning and falls back to JSON.
     */
    public static FileExtension forFile(String url) {
        for (FileExtension fileExtension : FileExtension.values()) {
            if (url.endsWith(fileExtension.toString())) {
                return fileExtension;
            }
        }
        Logger.warning("Unable to find correct extension for " + url);
        return JSON;
    }

    /**
     * Prefixes the real extension, so ZIP yields ".temp.zip".
     */
    public String tempExtension() {
        return ".temp" + extension;
    }

    @Override
    public String toString() {
        return extension;
    }

    public final String extension;
}
