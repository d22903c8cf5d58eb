/*
 * Rx Action0 that calls the static AudioCompanionProgressRepository.updateItems with the captured
 * list and repository, so the update runs at the moment the action fires.
 */
package rosetta;

import java.util.List;

import rx.functions.Action0;

public final class ListUpdateAction implements Action0 {
    public final List items;
    public final AudioCompanionProgressRepository listener;

    public ListUpdateAction(List items, AudioCompanionProgressRepository listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final void call() {
        AudioCompanionProgressRepository.updateItems(this.items, this.listener);
    }
}
