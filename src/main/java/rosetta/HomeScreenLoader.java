package rosetta;

import rx.Completable;
import rx.subjects.AsyncSubject;

/**
 * Joins the home screen and its page: the page calls run() once its content is laid out, the home
 * activity once its header is hidden, and both wait on homeScreenReady() before animating their
 * views in. One instance per activity.
 */
public final class HomeScreenLoader {

    /**
     * Completes on the first run(); a subject's completion also reaches later subscribers.
     */
    private final AsyncSubject<Void> ready = AsyncSubject.create();

    /**
     * The home screen's page is laid out, or the activity's header is hidden.
     */
    public void run() {
        ready.onCompleted();
    }

    public Completable homeScreenReady() {
        return ready.toCompletable();
    }
}
