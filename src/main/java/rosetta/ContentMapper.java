/*
 * Exposes StoryProgressRepository's search-result mapping as a Func1 for Rx map. The input must be
 * a RecordsSearchResult, or the cast throws ClassCastException.
 */
package rosetta;

import rx.functions.Func1;

public final class ContentMapper implements Func1 {
    public final StoryProgressRepository repository;

    public ContentMapper(StoryProgressRepository storyProgressRepository) {
        this.repository = storyProgressRepository;
    }

    @Override
    public final Object call(Object obj) {
        return StoryProgressRepository.access$mapSearchResult(this.repository, (RecordsSearchResult) obj);
    }
}
