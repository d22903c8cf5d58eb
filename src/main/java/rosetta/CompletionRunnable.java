/*
 * Runnable that signals completion to the Completable subscriber it was built with, calling
 * onCompleted each time run is invoked.
 */
package rosetta;

import rx.CompletableSubscriber;

public final class CompletionRunnable implements Runnable {

    public final CompletableSubscriber subscriber;

    public CompletionRunnable(CompletableSubscriber completableSubscriber) {
        this.subscriber = completableSubscriber;
    }

    @Override
    public final void run() {
        this.subscriber.onCompleted();
    }
}
