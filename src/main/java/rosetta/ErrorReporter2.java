package rosetta;

/**
 * The presenter EventConsumer hands each emitted course lesson to (the first commit calls it
 * ErrorReporter, the name the built progress dispatcher holds): it keeps the latest lesson as the one
 * it presents.
 */
public final class ErrorReporter2 {
    private CourseLesson lesson;

    static void handleLesson(ErrorReporter2 presenter, CourseLesson lesson) {
        presenter.lesson = lesson;
    }
}
