/*
 * Predicate that casts each value to File and asks the bound FileHelper whether it holds a shared
 * progress file for the fixed path.
 */
package rosetta;

import java.io.File;

public final class SharedProgressFilePredicate implements Predicate {
    public final FileHelper repository;
    public final String path;

    public SharedProgressFilePredicate(FileHelper fileHelper, String str) {
        this.repository = fileHelper;
        this.path = str;
    }

    @Override // rosetta.Predicate
    public final boolean test(Object obj) {
        return this.repository.hasSharedProgressFile(this.path, (File) obj);
    }
}
