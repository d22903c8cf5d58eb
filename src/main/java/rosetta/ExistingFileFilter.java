/*
 * Predicate over File values that defers to FileHelper.isExistingFile with the captured helper.
 */
package rosetta;

import java.io.File;

public final class ExistingFileFilter implements Predicate
{
    public final FileHelper helper;
    
    public ExistingFileFilter(final FileHelper helper) {
        this.helper = helper;
    }
    
    @Override
    public final boolean test(final Object o) {
        return FileHelper.isExistingFile(this.helper, (File)o);
    }
}
