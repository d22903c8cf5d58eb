/*
 * Defers a progress sync. The constructor only captures a repository, a list and a language id,
 * and call() passes all three to the static syncProgressStatic and returns its result untyped.
 */
package rosetta;

import java.util.List;

import rx.functions.Func0;

/**
 * Starts, on subscription, the progress update of the captured acts.
 */
public final class DeferredProgressUpdate implements Func0 {
    public final PhrasebookProgressRepository repository;
    /**
     * A raw List is passed through as is, so any element type check happens only inside
     * syncProgressStatic.
     */
    public final List list;
    public final String languageId;

    public DeferredProgressUpdate(PhrasebookProgressRepository phrasebookProgressRepository, List list, String languageId) {
        this.repository = phrasebookProgressRepository;
        this.list = list;
        this.languageId = languageId;
    }

    @Override
    public final Object call() {
        return PhrasebookProgressRepository.syncProgressStatic(this.repository, this.list, this.languageId);
    }
}
