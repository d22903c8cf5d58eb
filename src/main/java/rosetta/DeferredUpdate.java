package rosetta;

import java.util.List;

import rx.functions.Func0;

/**
 * Builds, on subscription, the cache update, upload and database write for the captured acts.
 */
public final class DeferredUpdate implements Func0 {
    public final PhrasebookProgressRepository repository;
    public final List list;
    public final String languageId;

    public DeferredUpdate(PhrasebookProgressRepository phrasebookProgressRepository, List list, String languageId) {
        this.repository = phrasebookProgressRepository;
        this.list = list;
        this.languageId = languageId;
    }

    @Override
    public final Object call() {
        return PhrasebookProgressRepository.persistProgressStatic(this.repository, this.list, this.languageId);
    }
}
