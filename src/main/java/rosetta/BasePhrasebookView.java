package rosetta;

import com.galneno.core.BaseView;

/**
 * A view that downloads a phrasebook for offline use: its progress and the dialogs of the
 * download.
 */
public interface BasePhrasebookView extends BaseView {

    void updateDownloadItem(LessonPathItem item);

    void showDownloadConfirmation();

    void showMobileDataWarning();

    void showNoInternetDialog();

    void showNotEnoughStorageDialog();

    void showDeleteDialog();

    void showDownloadedDialog();
}
