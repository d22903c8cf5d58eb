/*
 * Singleton Comparator that casts both arguments to File and delegates the ordering to
 * FileOrder.access$4100; non-File arguments fail the cast.
 */
package rosetta;

import java.io.File;
import java.util.Comparator;

final class FileComparator implements Comparator {

    private static final FileComparator INSTANCE = new FileComparator();

    private FileComparator() {
    }

    public static Comparator getInstance() {
        return INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        return FileOrder.access$4100((File) first, (File) second);
    }
}
