/*
 * An RxJava Action1 that casts each item to SqrlErrorException and passes it to the stored
 * repository's onSessionFetched.
 */
package rosetta;

import rx.functions.Action1;

public final class EventAction implements Action1 {
    public final LegalLinksRepository instance;

    public EventAction(LegalLinksRepository legalLinksRepository) {
        this.instance = legalLinksRepository;
    }

    @Override
    public final void call(Object obj) {
        this.instance.onSessionFetched((SqrlErrorException) obj);
    }
}
