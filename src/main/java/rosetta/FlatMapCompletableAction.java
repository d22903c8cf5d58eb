/*
 * Rx mapping function over PhrasebookActProgress items. Each item, with the captured repository
 * and synced flag, goes to the static updateActProgressStatic, and that call's result becomes the
 * emitted value.
 */
package rosetta;

import rx.functions.Func1;

/**
 * Writes each emitted act progress to the database with the captured synced flag.
 */
public final class FlatMapCompletableAction implements Func1 {
    public final PhrasebookProgressRepository repository;
    public final boolean syncedWithApi;

    public FlatMapCompletableAction(PhrasebookProgressRepository phrasebookProgressRepository, boolean syncedWithApi) {
        this.repository = phrasebookProgressRepository;
        this.syncedWithApi = syncedWithApi;
    }

    @Override
    public final Object call(Object obj) {
        // Any item that is not a PhrasebookActProgress fails the cast with ClassCastException.
        return PhrasebookProgressRepository.updateActProgressStatic(this.repository, this.syncedWithApi, (PhrasebookActProgress) obj);
    }
}
