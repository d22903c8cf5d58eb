/*
 * Mutable record of one unit's title parameters, download button state and progress counts, whose
 * identity rests on the unit alone. Because equals and hashCode ignore state and progress, the
 * setters can change those without moving an instance inside a hash-based collection.
 */
package com.galneno.ui.managedownloads;

import java.util.Objects;

import rosetta.TextLayoutParams;

public final class CourseUnitState {
    private  DownloadButtonState downloadState;

    private  int progressCurrent;
    private  int progressTotal;
    private final TextLayoutParams unit;

    /**
     * Progress starts at 0 of 0 until it is set.
     */
    public CourseUnitState(final TextLayoutParams unitTitle, final DownloadButtonState state) {
        this(unitTitle, state, 0, 0);
    }

    public CourseUnitState(
            final TextLayoutParams unitTitle,
            final DownloadButtonState state,
            final int progressCurrent,
            final int progressTotal
    ) {
        this.unit = unitTitle;
        this.downloadState = state;
        this.progressCurrent = progressCurrent;
        this.progressTotal = progressTotal;
    }

    public DownloadButtonState getDownloadState() {
        return downloadState;
    }

    public int getProgressCurrent() {
        return progressCurrent;
    }

    public int getProgressTotal() {
        return progressTotal;
    }

    public TextLayoutParams getUnit() {
        return unit;
    }

    public void setDownloadState(final DownloadButtonState state) {
        downloadState = state;
    }

    /**
     * Two instances for the same unit are equal even when one is DOWNLOADING at 3 of 10 and the
     * other is PAUSED at 0 of 0.
     */
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        final CourseUnitState otherData = (CourseUnitState) other;
        return Objects.equals(unit, otherData.unit);
    }

    public void setProgressCurrent(final int current) {
        this.progressCurrent = current;
    }

    public void setProgressTotal(final int max) {
        this.progressTotal = max;
    }

    /**
     * Matches equals by hashing only the unit; a null unit hashes to 45.
     */
    @Override
    public int hashCode() {
        return 45 + (unit != null ? unit.hashCode() : 0);
    }
}
