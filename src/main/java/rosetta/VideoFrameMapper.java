/*
 * Func1 that casts each result to RecordsSearchResult and passes it, with the captured session
 * manager, to UserSessionManager2.userPropertiesOf.
 */
package rosetta;

import rx.functions.Func1;

public final class VideoFrameMapper implements Func1 {

    public final UserSessionManager2 sessionManager;

    public VideoFrameMapper(UserSessionManager2 sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public final Object call(Object result) {
        return UserSessionManager2.userPropertiesOf(this.sessionManager, (RecordsSearchResult) result);
    }
}
