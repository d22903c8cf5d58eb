package rosetta;

/**
 * Casts each item to CourseRequest; other item types throw ClassCastException.
 */
public final class TargetIdPredicate implements ItemFilter {
    public final String targetId;

    public TargetIdPredicate(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean matches(Object obj) {
        return UserSessionManager2.access$4000(this.targetId, (CourseRequest) obj);
    }
}
