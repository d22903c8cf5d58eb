/*
 * A compound download button. It inflates its layout into itself, binds the child views, and
 * starts in the reset state. setButtonState maps integer codes to five displays and throws on any
 * other code. setProgress forwards to the FilledProgressView.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galneno.core.exceptions.UnimplementedSwitchClauseException;

public final class UseOfflineDownloadProgressButton extends ConstraintLayout {
    @BindView(R.id.download_text) TextView downloadText;

    @BindView(R.id.download_progress_view) FilledProgressView downloadProgressView;
    @BindView(R.id.download_image_toggle) ImageView downloadImageToggle;
    @BindView(R.id.download_overlay) FrameLayout downloadOverlay;
    @BindView(R.id.offline_mode_icon) ImageView offlineModeIcon;

    public UseOfflineDownloadProgressButton(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UseOfflineDownloadProgressButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as root attaches the children. Binding must follow, since it looks
        // up their ids.
        ButterKnife.bind(this, inflate(context, R.layout.use_offline_download_progress_button, this));

        downloadImageToggle.setEnabled(false);
        resetState();
    }

    /**
     * The reset state hides the overlay, disables the toggle and the offline icon, and shows the
     * default text.
     */
    private void resetState() {
        downloadOverlay.setVisibility(INVISIBLE);
        downloadImageToggle.setEnabled(false);
        offlineModeIcon.setEnabled(false);

        downloadText.setText(R.string.Use_offline_caps);
    }

    /**
     * The only display that enables the offline icon, and the only one with all-caps text.
     */
    private void showUseOffline() {
        downloadOverlay.setVisibility(INVISIBLE);
        offlineModeIcon.setEnabled(true);

        setButtonText(R.string.lessons_use_offline, true);
    }

    /**
     * Downloading and queued show the same pause icon over the progress and differ only in text.
     */
    private void showDownloading() {
        downloadOverlay.setVisibility(VISIBLE);
        downloadImageToggle.setImageResource(R.drawable.icon_pause_download_unit_gray);
        setButtonText(R.string.lessons_downloading, false);
    }

    private void showQueued() {
        downloadOverlay.setVisibility(VISIBLE);
        downloadImageToggle.setImageResource(R.drawable.icon_pause_download_unit_gray);

        setButtonText(R.string.lessons_queued, false);
    }

    /**
     * The paused display swaps in the resume icon.
     */
    private void showPaused() {
        downloadOverlay.setVisibility(VISIBLE);
        downloadImageToggle.setImageResource(R.drawable.icon_resume_download_unit_gray);

        setButtonText(R.string.lessons_paused, false);
    }

    /**
     * All-caps is set on every call, so each display decides its own casing.
     */
    private void setButtonText(int stringResId, boolean allCaps) {
        downloadText.setAllCaps(allCaps);
        downloadText.setText(stringResId);
    }

    /**
     * 150 resets, 250 downloading, 350 paused, 450 use offline and 550 queued. Any other value
     * throws UnimplementedSwitchClauseException with the code in its message.
     */
    public void setButtonState(int buttonState) {
        switch (buttonState) {
            case 150:
                resetState();
                break;
            case 450:
                showUseOffline();
                break;
            case 250:
                showDownloading();
                break;
            case 350:
                showPaused();
                break;
            case 550:
                showQueued();
                break;
            default:
                throw new UnimplementedSwitchClauseException("Unimplemented use offline button state " + buttonState);
        }
    }

    /**
     * The arguments are reordered when forwarded: setProgress(30, 100) becomes
     * setProgressAndMax(100, 30).
     */
    public void setProgress(int progress, int max) {
        downloadProgressView.setProgressAndMax(max, progress);
    }
}
