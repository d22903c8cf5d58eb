package rosetta;

/**
 * The texts of the course download notification: while downloading, and when a download ends.
 */
public final class DownloadNotificationStrings {
    public final String title;
    public final String text;
    public final String finishedSuccessfullyTitle;
    public final String finishedUnsuccessfullyTitle;

    public DownloadNotificationStrings(String title, String text, String finishedSuccessfullyTitle,
            String finishedUnsuccessfullyTitle) {
        this.title = title;
        this.text = text;
        this.finishedSuccessfullyTitle = finishedSuccessfullyTitle;
        this.finishedUnsuccessfullyTitle = finishedUnsuccessfullyTitle;
    }
}
