/*
 * Captures a PreloadedLessonLoader and a LessonTranslationsResponse so that loadLesson(argument)
 * runs, and its Single is produced, only when call is invoked rather than at construction.
 */
package rosetta;

import java.util.concurrent.Callable;

import rx.Single;

public final class ParamCallable implements Callable<Single<LoadedStep>> {
    public final PreloadedLessonLoader target;
    public final LessonTranslationsResponse argument;

    public ParamCallable(final PreloadedLessonLoader target,
                  final LessonTranslationsResponse argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Single<LoadedStep> call() throws Exception {
        return target.loadLesson(argument);
    }
}
