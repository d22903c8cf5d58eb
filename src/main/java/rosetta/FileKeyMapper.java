/*
 * Maps each File to the result of FileHelper.readUnitEntry, called with the key fixed at
 * construction and that file.
 */
package rosetta;

import java.io.File;

public final class FileKeyMapper implements ValueMapper4 {
    public final FileHelper repository;
    public final String key;

    public FileKeyMapper(FileHelper audioResourceRepository, String str) {
        repository = audioResourceRepository;
        key = str;
    }

    @Override
    public final Object apply(Object obj) {
        return repository.readUnitEntry(this.key, (File) obj);
    }
}
