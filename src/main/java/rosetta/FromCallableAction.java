/*
 * Callable that, when called, passes the repository and progress captured at construction to
 * PhrasebookProgressRepository.replaceCachedProgressStatic and returns that result. Repeated calls
 * reuse the same pair.
 */
package rosetta;

import java.util.concurrent.Callable;

/**
 * Replaces the repository's cached progress with the captured progress when called.
 */
public final class FromCallableAction implements Callable {
    public final PhrasebookProgressRepository repository;
    public final PhrasebookProgress2 progress;

    public FromCallableAction(PhrasebookProgressRepository phrasebookProgressRepository, PhrasebookProgress2 progress) {
        this.repository = phrasebookProgressRepository;
        this.progress = progress;
    }

    @Override
    public final Object call() {
        // The raw Callable type makes the result an Object, so callers cast it themselves.
        return PhrasebookProgressRepository.replaceCachedProgressStatic(this.repository, this.progress);
    }
}
