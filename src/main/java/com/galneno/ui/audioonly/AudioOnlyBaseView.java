package com.galneno.ui.audioonly;

import kotlin.Unit;
import com.galneno.core.BaseView;

import java.util.List;

import rosetta.CourseDownloadModel;

import rx.functions.Action0;

/**
 * Handles UI logic common for both portrait and landscape audio-only modes.
 */
public interface AudioOnlyBaseView extends BaseView {

    /**
     * Displays a download status indicator and a lesson thumbnail.
     *
     * @param states List of lesson statuses
     */
    void showLessonStatuses(final List<CourseDownloadModel> states);

    /**
     * Displays download prompt for related to a lesson.
     *
     * @param action Action to be called when positive button is tapped
     */
    void showDownloadPrompt(final Action0 action);

    /**
     * Displays confirmation prompt for a lesson.
     *
     * @param item   Lesson to be rendered
     * @param action Action to be called when positive button is tapped
     */
    void confirmLessonDownload(final DownloadItem item, final Action0 action);

    /**
     * Hides all prompts and dialogs.
     */
    void hideAll();

    /**
     * Shows progress dialog.
     *
     * @param onCancel Action to perform when the dialog is canceled
     */
    void showProgressDialog(final Action0 onCancel);

    /**
     * Displays lesson view pager for the @param position and @param unitId.
     *
     * @param position Lesson index that's gonna be displayed
     * @param unitId   Unit ID
     */
    void showLessonAt(final int position, final int unitId, final Action0 point);
}
