/*
 * Action0 holding a list and a story progress repository. Each call passes both to
 * StoryProgressRepository.access$putIntoCache, list first.
 */
package rosetta;

import java.util.List;

import rx.functions.Action0;

public final class ListOwnerAction implements Action0 {

    public final List list;

    public final StoryProgressRepository repository;

    public ListOwnerAction(List list, StoryProgressRepository repository) {
        this.list = list;
        this.repository = repository;
    }

    @Override
    public final void call() {
        StoryProgressRepository.access$putIntoCache(this.list, this.repository);
    }
}
