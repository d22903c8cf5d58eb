package rosetta;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * PublishSubject replays nothing. Subscribers only see states published after they subscribe.
 */
public final class PublishEventBus implements VideoStore {
    private final PublishSubject<VideoState> events;

    public PublishEventBus() {
      PublishSubject<VideoState> subject = PublishSubject.create();
      Intrinsics.checkNotNullExpressionValue(subject, "create()");
      this.events = subject;
    }

    @Override
    public Observable<VideoState> getStates() {
        return this.events;
    }

    @Override
    public void publish(VideoState event) {
      Intrinsics.checkNotNullParameter(event, "event");
      this.events.onNext(event);
    }
}
