/*
 * Contract for an action that takes one untyped value and yields a Completable.
 */
package rosetta;

import rx.Completable;

public interface CompletableAction {
    Completable execute(Object value);
}
