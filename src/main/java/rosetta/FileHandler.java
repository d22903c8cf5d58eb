/*
 * A ValueMapper4 that casts its input to File and returns FileHelper.listEntriesStatic called with
 * the stored helper and that file.
 */
package rosetta;

import java.io.File;

public final class FileHandler implements ValueMapper4 {
    public final FileHelper fileHelper;

    public FileHandler(FileHelper fileHelper) {
        this.fileHelper = fileHelper;
    }

    @Override
    public final Object apply(Object obj) {
        return FileHelper.listEntriesStatic(this.fileHelper, (File) obj);
    }
}
