/*
 * Rx Func1 that maps each incoming CourseRequest to the repository's resolveText result for the
 * fixed key given at construction.
 */
package rosetta;

import rx.functions.Func1;

public final class KeyedTransform implements Func1 {
    public final LocalizedStringRepository repository;
    public final String key;

    public KeyedTransform(LocalizedStringRepository repository, String key) {
        this.repository = repository;
        this.key = key;
    }

    @Override
    public final Object call(Object request) {
        return this.repository.resolveText(this.key, (CourseRequest) request);
    }
}
