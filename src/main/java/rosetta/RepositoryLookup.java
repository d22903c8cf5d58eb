/*
 * An Rx function that calls CourseRepository6.lookup with the stored key first and each emitted
 * String second.
 */
package rosetta;

import rx.functions.Func1;

public final class RepositoryLookup implements Func1 {
    public final CourseRepository6 repository;
    public final String key;

    public RepositoryLookup(CourseRepository6 courseRepository6, String str) {
        this.repository = courseRepository6;
        this.key = str;
    }

    @Override
    public final Object call(Object obj) {
        return this.repository.lookup(this.key, (String) obj);
    }
}
