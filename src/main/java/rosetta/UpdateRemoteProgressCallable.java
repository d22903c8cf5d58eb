/*
 * Holds the four upload arguments until call(), then hands them to access$uploadProgress in field
 * order and returns its result.
 */
package rosetta;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Uploads, on subscription, the captured stories progress map for the captured user and language.
 */
public final class UpdateRemoteProgressCallable implements Callable {
    public final Map progress;
    public final StoryProgressRepository repository;
    public final String userGuid;
    public final String languageId;

    public UpdateRemoteProgressCallable(Map progress, StoryProgressRepository repository, String userGuid, String languageId) {
        this.progress = progress;
        this.repository = repository;
        this.userGuid = userGuid;
        this.languageId = languageId;
    }

    @Override
    public final Object call() {
        // The map is held by reference, so changes made to it between construction and call() are
        // included in the upload. Unlike UpdateProgressCallable, the map is passed before the
        // repository here.
        return StoryProgressRepository.access$uploadProgress(this.progress, this.repository, this.userGuid, this.languageId);
    }
}
