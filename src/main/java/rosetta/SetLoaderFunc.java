/*
 * Deferred call that starts preloading the held key set on ResourceLoaderImpl and returns what
 * startPreload gives back.
 */
package rosetta;

import java.util.Set;

import rx.functions.Func0;

public final class SetLoaderFunc implements Func0 {
    public final ResourceLoaderImpl repository;
    public final Set keys;

    public SetLoaderFunc(ResourceLoaderImpl repository, Set set) {
        this.repository = repository;
        this.keys = set;
    }

    @Override
    public final Object call() {
        return this.repository.startPreload(this.keys);
    }
}
