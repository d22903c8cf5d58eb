package rosetta;

import java.util.List;

import rx.functions.Func0;

/**
 * Builds, on subscription, the cache update, upload and database write for the captured story progresses.
 */
public final class UpdateProgressCallable implements Func0 {
    public final StoryProgressRepository repository;
    public final List list;
    public final String languageId;

    public UpdateProgressCallable(StoryProgressRepository repository, List list, String languageId) {
        this.repository = repository;
        this.list = list;
        this.languageId = languageId;
    }

    @Override
    public final Object call() {
        return StoryProgressRepository.access$updateAndSync(this.repository, this.list, this.languageId);
    }
}
