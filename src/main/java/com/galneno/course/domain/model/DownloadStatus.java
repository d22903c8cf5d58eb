package com.galneno.course.domain.model;

/**
 * In DownloadQueue, QUEUED and DOWNLOADING count as active, and pauseErrors turns ERROR into
 * PAUSED.
 */
public enum DownloadStatus {
    /**
     * Lesson is downloadable but not yet downloaded.
     */
    AVAILABLE_FOR_DOWNLOAD,
    /**
     * Lesson is locked.
     */
    LOCKED,
    /**
     * Lesson is in queue for processing.
     */
    QUEUED,
    /**
     * Lesson is downloading.
     */
    DOWNLOADING,
    /**
     * Lesson is paused and could be resumed.
     */
    PAUSED,
    /**
     * Lesson has been downloaded.
     */
    DOWNLOADED,
    /**
     * Error state.
     */
    ERROR
}
