package rosetta;

import rx.functions.Func1;

/**
 * Writes each emitted story progress to the database with the captured synced flag.
 */
public final class PersistProgressFunc implements Func1 {
    public final StoryProgressRepository repository;
    public final boolean syncedWithApi;

    public PersistProgressFunc(StoryProgressRepository repository, boolean syncedWithApi) {
        this.repository = repository;
        this.syncedWithApi = syncedWithApi;
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.access$updateStoredProgress(this.repository, this.syncedWithApi, (StoryProgress) obj);
    }
}
