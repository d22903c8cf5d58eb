/*
 * Removes a set of string ids through CourseRepository5.removeIds and returns its Completable; the
 * untyped entry point casts first.
 */
package rosetta;

import java.util.Set;

import rx.Completable;

public final class CompletableSetAdapter
{
    private final CourseRepository5 repository;
    
    public CompletableSetAdapter(final CourseRepository5 repository) {
        this.repository = repository;
    }
    
    /**
     * Erasure means only the Set type is checked here. A non-Set throws ClassCastException, but a
     * Set holding other element types is passed on.
     */
    public Completable removeUnchecked(final Object o) {
        return this.remove((Set<String>)o);
    }
    
    public Completable remove(final Set<String> set) {
        return this.repository.removeIds(set);
    }
}
