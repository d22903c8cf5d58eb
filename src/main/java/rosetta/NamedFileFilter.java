/*
 * Predicate over File values whose result is the captured FileHelper's hasCourseIdFile answer for
 * the course id given at construction.
 */
package rosetta;

import java.io.File;

public final class NamedFileFilter implements Predicate
{
    public final FileHelper helper;
    public final String courseId;
    
    public NamedFileFilter(final FileHelper helper, final String courseId) {
        this.helper = helper;
        this.courseId = courseId;
    }
    
    @Override
    public final boolean test(final Object o) {
        return this.helper.hasCourseIdFile(this.courseId, (File)o);
    }
}
