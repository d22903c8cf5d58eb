package rosetta;

/**
 * A language choice to report: who chose, which language, from which device, and whether the user
 * owns that language (LessonProgressInteractor builds it).
 */
public final class LessonProgress {
    public final String userName;
    public final String languageId;
    public final String deviceId;
    public final boolean languageOwned;

    public LessonProgress(String userName, String languageId, String deviceId, boolean languageOwned) {
        this.userName = userName;
        this.languageId = languageId;
        this.deviceId = deviceId;
        this.languageOwned = languageOwned;
    }
}
