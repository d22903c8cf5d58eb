/*
 * Contract for a unit of work that hands back an rx Completable when run.
 */
package rosetta;

import rx.Completable;

public interface CompletableTask {
    Completable execute();
}
