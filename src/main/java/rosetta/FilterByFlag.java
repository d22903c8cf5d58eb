/*
 * Func1 that passes a Boolean, together with the repository and list captured at construction, to
 * PhrasebookProgressRepository.handleSyncResultStatic and returns that call's result.
 */
package rosetta;

import java.util.List;

import rx.functions.Func1;

public final class FilterByFlag implements Func1 {
    public final PhrasebookProgressRepository repository;
    public final List list;

    public FilterByFlag(PhrasebookProgressRepository phrasebookProgressRepository, List list) {
        this.repository = phrasebookProgressRepository;
        this.list = list;
    }

    @Override
    public final Object call(Object obj) {
        return PhrasebookProgressRepository.handleSyncResultStatic(this.repository, this.list, (Boolean) obj);
    }
}
