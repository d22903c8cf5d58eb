/*
 * Adapts a repository and a flag into an untyped RxJava Func1 that casts each argument to
 * AudioLessonProgress and passes all three to the static handleProgress.
 */
package rosetta;

import rx.functions.Func1;

public final class HandlerFlagFunc implements Func1 {
    public final AudioCompanionProgressRepository handler;
    public final boolean flag;

    public HandlerFlagFunc(AudioCompanionProgressRepository handler, boolean flag) {
        this.handler = handler;
        this.flag = flag;
    }

    @Override
    public final Object call(Object obj) {
        return AudioCompanionProgressRepository.handleProgress(this.handler, this.flag, (AudioLessonProgress) obj);
    }
}
