/*
 * Adapts an RxJava Action1 error callback: each received value is cast to Throwable and passed,
 * with the preferences fixed at construction, to the repository's handleError.
 */
package rosetta;

import rx.functions.Action1;

public final class ErrorHandlerAction6 implements Action1 {

    public final CourseRepository6 target;
    public final LanguageSessionPreferences errorHandler;

    public ErrorHandlerAction6(CourseRepository6 target, LanguageSessionPreferences errorHandler) {
        this.target = target;
        this.errorHandler = errorHandler;
    }

    @Override
    public final void call(Object obj) {
        target.handleError(this.errorHandler, (Throwable) obj);
    }
}
