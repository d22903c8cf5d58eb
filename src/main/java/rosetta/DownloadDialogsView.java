package rosetta;

/**
 * The dialogs of a screen that downloads content for offline use.
 */
public interface DownloadDialogsView {

    void showDownloadDialog();

    void showMobileDownloadDialog();

    void showOfflineDialog();

    void showNoConnectionDialog();

    void showDownloadCompletedDialog();
}
