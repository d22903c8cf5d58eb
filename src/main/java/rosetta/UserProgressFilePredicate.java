/*
 * Predicate bound to a FileHelper and a name. test casts each value to File and returns
 * hasUserProgressFile for that name and file.
 */
package rosetta;

import java.io.File;

public final class UserProgressFilePredicate implements Predicate {
    public final FileHelper fileHelper;
    public final String name;

    public UserProgressFilePredicate(FileHelper fileHelper, String name) {
        this.fileHelper = fileHelper;
        this.name = name;
    }

    @Override
    public final boolean test(Object obj) {
        return this.fileHelper.hasUserProgressFile(this.name, (File) obj);
    }
}
