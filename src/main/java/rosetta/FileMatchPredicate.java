/*
 * Predicate fixed to one int threshold. Each test casts its argument to File and returns
 * FileHelper.access$5000 for the threshold and that file.
 */
package rosetta;

import java.io.File;

public final class FileMatchPredicate implements Predicate
{
    public final int threshold;

    public FileMatchPredicate(int threshold)
    {
        this.threshold = threshold;
    }

    @Override
    public final boolean test(Object file)
    {
        return FileHelper.access$5000(this.threshold, (File)file);
    }
}
