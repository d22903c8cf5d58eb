package rosetta;

import rx.Completable;

/**
 * Posts a command string (StopAllInteractor posts "STOP_ALL" once the session has ended).
 */
public interface MessageBus {

    Completable post(String message);
}
