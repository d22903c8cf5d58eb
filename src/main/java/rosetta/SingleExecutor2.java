package rosetta;

import rx.Single;

/**
 * Runs an action as a {@link Single}.
 */
public interface SingleExecutor2 {
    /**
     * Request a {@link Single} observable that can be used in order to initiate execution of an action.
     *
     * @return Single observable.
     */
    Single execute();
}
