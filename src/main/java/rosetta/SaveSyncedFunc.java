package rosetta;

import java.util.List;

import rx.functions.Func1;

/**
 * Stores the captured story progresses with the emitted upload outcome as their synced flag.
 */
public final class SaveSyncedFunc implements Func1 {
    public final StoryProgressRepository repository;
    public final List list;

    public SaveSyncedFunc(StoryProgressRepository repository, List list) {
        this.repository = repository;
        this.list = list;
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.access$saveSynced(this.repository, this.list, (Boolean) obj);
    }
}
