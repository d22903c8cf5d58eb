package rosetta;

/**
 * Resolves access to a session's bookmark once the access check has answered.
 */
public interface BookmarkManager {
    Object resolveBookmarkAccess(LearningSession session, Boolean hasAccess);

    static Object resolveBookmarkAccess(BookmarkManager manager, LearningSession session, Boolean hasAccess) {
        return manager.resolveBookmarkAccess(session, hasAccess);
    }
}
