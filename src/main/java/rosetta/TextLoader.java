/*
 * Callable that defers a lookup: each call returns sessionManager.getLessonsByLanguage for the
 * stored unitId. Any exception that lookup throws propagates to whoever invokes call.
 */
package rosetta;

import java.util.concurrent.Callable;

public final class TextLoader implements Callable {
    public final UserSessionManager2 sessionManager;
    public final String unitId;

    public TextLoader(UserSessionManager2 sessionManager, String unitId) {
        this.sessionManager = sessionManager;
        this.unitId = unitId;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws Exception {
        return this.sessionManager.getLessonsByLanguage(this.unitId);
    }
}
