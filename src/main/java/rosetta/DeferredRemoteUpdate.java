/*
 * Defers a progress upload. The constructor only stores the repository, the progress map, the user
 * guid and the language id, and call() hands them to the static uploadProgressStatic, so nothing
 * is uploaded until the Callable is invoked.
 */
package rosetta;

import java.util.Map;

import java.util.concurrent.Callable;

/**
 * Uploads, on subscription, the captured progress map for the captured user and language.
 */
public final class DeferredRemoteUpdate implements Callable {
    public final PhrasebookProgressRepository repository;
    public final Map progress;
    public final String userGuid;
    public final String languageId;

    public DeferredRemoteUpdate(PhrasebookProgressRepository phrasebookProgressRepository, Map progress, String userGuid, String languageId) {
        this.repository = phrasebookProgressRepository;
        this.progress = progress;
        this.userGuid = userGuid;
        this.languageId = languageId;
    }

    /**
     * The upload result comes back as a plain Object, and unlike Callable's contract this call()
     * declares no checked exception.
     */
    @Override
    public final Object call() {
        return PhrasebookProgressRepository.uploadProgressStatic(this.repository, this.progress, this.userGuid, this.languageId);
    }
}
