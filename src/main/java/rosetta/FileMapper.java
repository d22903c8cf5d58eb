/*
 * Singleton mapping function that casts its input to File and returns FileHelper.hasChildFiles for
 * it.
 */
package rosetta;

import java.io.File;

public final class FileMapper implements ValueMapper4 {
    public static final FileMapper INSTANCE = new FileMapper();

    private FileMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return FileHelper.hasChildFiles((File) obj);
    }
}
