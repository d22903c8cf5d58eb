/*
 * Stateless singleton predicate: casts the value to a File array and accepts it when
 * FileHelper.hasEntries does.
 */
package rosetta;

import java.io.File;

public final class FileArrayFilter implements Predicate {
    public static final FileArrayFilter INSTANCE = new FileArrayFilter();

    private FileArrayFilter() {
    }

    @Override
    public final boolean test(Object obj) {
        return FileHelper.hasEntries((File[])obj);
    }
}
