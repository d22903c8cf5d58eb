/*
 * Shared stateless action that shows the download-paused dialog, with its title, content and
 * button string resources, on the SessionView it receives. SessionPresenter passes it to withView
 * after a resource download error.
 */
package com.galneno;

import air.com.rosettastone.mobile.CoursePlaye.R;

import rx.functions.Action1;

public final class ShowDownloadPausedAction implements Action1 {
    public static final ShowDownloadPausedAction instance = new ShowDownloadPausedAction();

    private ShowDownloadPausedAction() {
    }

    @Override
    public final void call(Object obj) {
        ((SessionView) obj).showDialogWithButton(R.string.session_download_paused_dialog_title, R.string.session_download_paused_dialog_content, R.string.session_download_paused_dialog_button_text);
    }
}
