/*
 * Pairs each download button state with the string, background drawable and text color resources
 * the unit button shows. DownloadStateMapper picks a constant from a DownloadStatus, and the
 * presenter switches on the constant to choose what a tap does.
 */
package com.galneno.ui.managedownloads;

import air.com.rosettastone.mobile.CoursePlaye.R;

public enum DownloadButtonState {

    /**
     * The state for units that are fully downloaded (DownloadStatus.DOWNLOADED).
     */
    AVAILABLE(R.string.manage_downloads_unit_available_action_message,
            R.drawable.unit_download_button_state_red,
            R.color.white),

    /**
     * The fallback for any status that has no case of its own in DownloadStateMapper.
     */
    UNAVAILABLE(R.string.manage_downloads_unit_unavailable_action_message,
            R.drawable.unit_download_button_state_primary_color,
            R.color.white),

    /**
     * DOWNLOADING and QUEUED share the white background and paused text color and differ only in
     * their message.
     */
    DOWNLOADING(R.string.manage_downloads_unit_downloading_action_message,
            R.drawable.unit_download_button_state_white,
            R.color.manage_unit_downloads_paused_button_text),

    QUEUED(R.string.manage_downloads_unit_queued_action_message,
            R.drawable.unit_download_button_state_white,
            R.color.manage_unit_downloads_paused_button_text),

    PAUSED(R.string.manage_downloads_unit_paused_action_message,
            R.drawable.unit_download_button_state_grey,
            R.color.white);

    /**
     * Android resource ids, applied by whatever view receives the state.
     */
    public final int message;
    public final int background;
    public final int textColor;

    DownloadButtonState(int message,
            int background,
            int textColor) {
        this.message = message;
        this.background = background;
        this.textColor = textColor;
    }
}
