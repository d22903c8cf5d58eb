package rosetta;

import kotlin.jvm.internal.Intrinsics;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Home screen event bus. PublishSubject replays nothing: subscribers only see events published
 * after they subscribe.
 */
public final class PathEventsProvider {
    private final PublishSubject<HomeScreenEvent> events = PublishSubject.create();

    public Observable<HomeScreenEvent> homeScreenEvents() {
        return this.events;
    }

    public void publish(HomeScreenEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.events.onNext(event);
    }
}
