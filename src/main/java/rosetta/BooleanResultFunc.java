/*
 * RxJava Func1 that passes each emitted Boolean, along with the stored bookmark manager and
 * learning session, to BookmarkManager.resolveBookmarkAccess and emits the result.
 */
package rosetta;

import rx.functions.Func1;

public final class BooleanResultFunc implements Func1 {
    public final BookmarkManager owner;
    public final LearningSession session;

    public BooleanResultFunc(BookmarkManager bookmarkManager, LearningSession learningSession) {
        this.owner = bookmarkManager;
        this.session = learningSession;
    }

    @Override
    public final Object call(Object x0) {
        return BookmarkManager.resolveBookmarkAccess(this.owner, this.session, (Boolean) x0);
    }
}
