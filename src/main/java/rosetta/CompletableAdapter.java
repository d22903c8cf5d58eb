/*
 * Turns a key into the Completable from CourseRepository5.clearAsync; complete takes an untyped
 * key and casts it to String, so a non-String key throws ClassCastException first.
 */
package rosetta;

import rx.Completable;

public final class CompletableAdapter {

    private final CourseRepository5 repository;

    public CompletableAdapter(final CourseRepository5 repository) {
        this.repository = repository;
    }

    public Completable complete(Object key) {
        return completeByKey((String) key);
    }

    public Completable completeByKey(String key) {

        return repository.clearAsync(key);
    }
}
