package rosetta;

import java.util.concurrent.Callable;

public final class ParamCallable implements Callable<PreloadedLesson> {
    public final PreloadedLessonLoader target;
    public final LessonTranslationsResponse argument;

    public ParamCallable(final PreloadedLessonLoader target,
                  final LessonTranslationsResponse argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final PreloadedLesson call() throws Exception {
        // Passes the argument fixed at construction on every call. Exceptions from loadLesson
        // reach the caller.
        return target.loadLesson(argument);
    }
}
