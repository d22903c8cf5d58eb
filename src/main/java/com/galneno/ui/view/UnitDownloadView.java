/*
 * The card for one course unit in download management. bindViewModel applies only the first
 * CourseUnitState. It sets the card colour, icons, titles, download state and progress from the
 * unit's TextLayoutParams and the state's getters. After that, only the public setDownloadState
 * and setProgress change the card. resourceUtils and imageLoader come from injection through
 * setupComponent.
 */
package com.galneno.ui.view;

import air.com.rosettastone.mobile.CoursePlaye.R;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.galneno.ui.managedownloads.CourseUnitState;
import com.galneno.ui.managedownloads.DownloadButtonState;

import rosetta.ComponentFactory4;
import rosetta.TextLayoutParams;

public final class UnitDownloadView extends ManageDownloadView<CourseUnitState> {

    /**
     * Set on the first bindViewModel call; it makes later view models have no effect.
     */
    private boolean bound;

    public UnitDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void setupComponent(ComponentFactory4 component) {
        component.injectUnitDownload(this);
    }

    private void setIcon(TextLayoutParams unit) {
        // Each case loads images before changing visibility and hides the icons it does not use.
        // LEFT_RIGHT loads topMargin into the left icon and rightMargin into the right. Alignments
        // not listed leave the icons unchanged.
        switch (unit.alignment) {
            case LEFT:
                imageLoader.loadImage(unit.topMargin, iconLeft);

                iconLeft.setVisibility(VISIBLE);
                iconRight.setVisibility(GONE);
                iconCenter.setVisibility(GONE);
                break;
            case RIGHT:
                imageLoader.loadImage(unit.rightMargin, iconRight);

                iconLeft.setVisibility(GONE);
                iconRight.setVisibility(VISIBLE);
                iconCenter.setVisibility(GONE);
                break;
            case LEFT_RIGHT:
                imageLoader.loadImage(unit.topMargin, iconLeft);
                imageLoader.loadImage(unit.rightMargin, iconRight);

                iconLeft.setVisibility(VISIBLE);
                iconRight.setVisibility(VISIBLE);
                iconCenter.setVisibility(GONE);
                break;
            case CENTER:
                imageLoader.loadImage(unit.topMargin, iconCenter);

                iconLeft.setVisibility(GONE);
                iconRight.setVisibility(GONE);
                iconCenter.setVisibility(VISIBLE);
                break;
        }
    }

    private void setView(CourseUnitState courseUnitState) {

        TextLayoutParams unit = courseUnitState.getUnit();

        // unit.leftMargin is passed to ContextCompat.getColor as a colour resource id for the card
        // background.
        rootViewGroup.setCardBackgroundColor(ContextCompat.getColor(getContext(), unit.leftMargin));
        setIcon(unit);

        setDownloadState(courseUnitState.getDownloadState());
        setProgress(courseUnitState.getProgressTotal(), courseUnitState.getProgressCurrent());

        // The unit number comes from unit.width, turned to text before formatting.
        title.setText(resourceUtils.getFormattedString(R.string._unit_number,
            String.valueOf(unit.width)));

        bigTitle.setText(unit.maxLines);
    }

    @Override
    protected void bindViewModel(CourseUnitState data) {
        // Later states, such as progress updates, must go through setDownloadState and
        // setProgress.
        if (!bound) {
            bound = true;
            // bind to view model once
            setView(data);
        }
    }

    /**
     * Background, text colour and message come from the state constant. PAUSED shows the overlay
     * with the resume icon, QUEUED and DOWNLOADING share the pause icon. Any other state hides the
     * overlay with INVISIBLE, which keeps its layout space.
     */
    public void setDownloadState(DownloadButtonState downloadState) {
        downloadToggle.setBackgroundResource(downloadState.background);
        downloadToggle.setTextColor(ContextCompat.getColor(this.getContext(), downloadState.textColor));
        downloadToggle.setText(downloadState.message);

        switch (downloadState) {
            case PAUSED:
                downloadOverlay.setVisibility(View.VISIBLE);
                downloadImageToggle.setBackgroundResource(R.drawable.icon_resume_download_unit_white);
                break;
            case QUEUED:
            case DOWNLOADING:
                downloadOverlay.setVisibility(View.VISIBLE);
                downloadImageToggle.setBackgroundResource(R.drawable.icon_pause_download_unit_white);
                break;
            default:
                downloadOverlay.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Takes max first; UseOfflineDownloadProgressButton.setProgress takes progress first, so
     * callers must follow each signature.
     */
    public void setProgress(int max, int progress) {
        downloadProgressView.setProgressAndMax(max, progress);
    }
}
