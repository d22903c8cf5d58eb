package rosetta;

import rx.functions.Action1;

public final class EventConsumer implements Action1 {
    public final ErrorReporter presenter;

    public EventConsumer(ErrorReporter errorReporter) {
        this.presenter = errorReporter;
    }

    @Override
    public final void call(Object obj) {
        // The emitted value must be a LessonType, and it is forwarded together with the stored
        // presenter.
        ErrorReporter.handleLesson(this.presenter, (LessonType) obj);
    }
}
