package rosetta;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * An activity's training session: the player overview's commands become the events the path player
 * observes. The activity component keeps one (createInjector), so the overview and the player share it.
 */
public final class TrainingSession implements Injector {

    private final PublishSubject<TrainingEvent> events = PublishSubject.create();

    @Override
    public void handle(Command command) {
        if (command instanceof RefreshCommand) {
            events.onNext(new TrainingResetEvent());
        } else if (command instanceof ExitCommand) {
            events.onNext(new TrainingExitEvent());
        } else if (command instanceof SelectLessonCommand) {
            events.onNext(new TrainingProgressEvent(((SelectLessonCommand) command).lessonIndex));
        }
    }

    @Override
    public Observable<TrainingEvent> observe() {
        return events;
    }
}
