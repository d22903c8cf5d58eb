/*
 * Func1 that casts its input to File and returns fileStore.userExists for that file, using the
 * identifier bound at construction.
 */
package rosetta;

import java.io.File;

import rx.functions.Func1;

public final class FileLoadFunc implements Func1 {

    public final FileHelper fileStore;
    public final String identifier;

    public FileLoadFunc(FileHelper fileStore, String identifier) {
        this.fileStore = fileStore;
        this.identifier = identifier;
    }

    @Override
    public final Object call(Object obj) {
        return fileStore.userExists(identifier, (File) obj);
    }
}
