package rosetta;

/**
 * Texts of the download notification: the title and text while downloads run (courseId,
 * languageCode), and the text once they succeeded or failed.
 */
public final class NotificationParams {
    public final String courseId;
    public final String languageCode;
    public final String successText;
    public final String failureText;

    public NotificationParams(String courseId, String languageCode, String successText, String failureText) {
        this.courseId = courseId;
        this.languageCode = languageCode;
        this.successText = successText;
        this.failureText = failureText;
    }
}
