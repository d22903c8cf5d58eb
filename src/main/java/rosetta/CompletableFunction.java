/*
 * Combines two values by handing the stored ActivityEvent, the first value as a Completable, and
 * the second value to the presenter's concatTileCompletion, returning its Completable.
 */
package rosetta;

import rx.Completable;

public final class CompletableFunction implements Combiner<Object, Object, Completable> {
    public final TileHintPresenter transactionService;
    public final ActivityEvent scheduler;

    public CompletableFunction(TileHintPresenter tileHintPresenter, ActivityEvent activityEvent) {
        this.transactionService = tileHintPresenter;
        this.scheduler = activityEvent;
    }

    @Override // rosetta.Combiner
    public final Completable combine(Object first, Object second) {
        // The first value must be a Completable, or the cast throws ClassCastException.
        return this.transactionService.concatTileCompletion(this.scheduler, (Completable) first, second);
    }
}
