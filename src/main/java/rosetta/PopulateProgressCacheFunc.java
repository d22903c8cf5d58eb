/*
 * Rx function that casts each emitted value to PhrasebookProgress2 and passes it, with the bound
 * PhrasebookProgressRepository, to populateCacheStatic, emitting whatever that returns.
 */
package rosetta;

import rx.functions.Func1;

public final class PopulateProgressCacheFunc implements Func1 {
    public final PhrasebookProgressRepository repository;

    public PopulateProgressCacheFunc(PhrasebookProgressRepository phrasebookProgressRepository) {
        this.repository = phrasebookProgressRepository;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        return PhrasebookProgressRepository.populateCacheStatic(this.repository, (PhrasebookProgress2) obj);
    }
}
