package rosetta;

import rx.functions.Action1;

public final class EventConsumer implements Action1 {
    public final ErrorReporter2 presenter;

    public EventConsumer(ErrorReporter2 errorReporter) {
        this.presenter = errorReporter;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value must be a CourseLesson, and it is forwarded together with the stored
        // presenter.
        ErrorReporter2.handleLesson(this.presenter, (CourseLesson) obj);
    }
}
