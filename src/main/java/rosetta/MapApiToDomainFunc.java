/*
 * Rx Func1 that binds a repository, language id and user guid, so that a stream carrying only
 * StoriesApiProgress items can be mapped.
 */
package rosetta;

import com.galneno.data.extendedlearningprogress.stories.StoriesApiProgress;

import rx.functions.Func1;

/**
 * Maps each emitted API stories progress to domain progress for the captured language and user.
 */
public final class MapApiToDomainFunc implements Func1 {
    public final StoryProgressRepository repository;
    public final String languageId;
    public final String userGuid;

    public MapApiToDomainFunc(StoryProgressRepository repository, String languageId, String userGuid) {
        this.repository = repository;
        this.languageId = languageId;
        this.userGuid = userGuid;
    }

    @Override
    public final Object call(Object obj) {
        // An item of any other type throws ClassCastException here; the repository's accessor does
        // the mapping.
        return StoryProgressRepository.access$mapApiToDomainProgress(this.repository, this.languageId, this.userGuid, (StoriesApiProgress) obj);
    }
}
