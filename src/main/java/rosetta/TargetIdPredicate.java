/*
 * Matches a CourseRequest by passing it with the stored targetId to
 * UserSessionManager2.matchesLanguageId.
 */
package rosetta;

public final class TargetIdPredicate implements Predicate {
    public final String targetId;

    public TargetIdPredicate(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean test(Object obj) {
        return UserSessionManager2.matchesLanguageId(this.targetId, (CourseRequest) obj);
    }
}
