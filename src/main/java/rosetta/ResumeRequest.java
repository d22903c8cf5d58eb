package rosetta;

/**
 * The three values UserRepository2.resumeSession hands to SessionManager2.register, in that order.
 */
public final class ResumeRequest {
    public final String courseId;
    public final String languageId;
    public final String userId;

    public ResumeRequest(String courseId, String languageId, String userId) {
        this.courseId = courseId;
        this.languageId = languageId;
        this.userId = userId;
    }
}
