/*
 * Stateless singleton Predicate that casts its input to File[] and returns FileHelper.access$5200
 * for that array.
 */
package rosetta;

import java.io.File;

public final class FileArrayPredicate implements Predicate {
    public static final FileArrayPredicate INSTANCE = new FileArrayPredicate();

    private FileArrayPredicate() {
    }

    @Override
    public final boolean test(Object value) {
        return FileHelper.access$5200((File[]) value);
    }
}
