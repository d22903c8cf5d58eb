/*
 * Holds one lesson's audio download as an immutable value; copies differ only in status or local
 * path. Equality and hashing cover all eight fields, so two items are equal only when every field
 * matches.
 */
package com.galneno.ui.audioonly;

public final class DownloadItem {
    public final int lessonId;
    public final int sequence;
    public final String title;
    public final String audioUrl;
    public final String localPath;
    public final DownloadStatus status;
    public final String checksum;
    public final boolean unlocked;

    public DownloadItem(final int lessonId, final int sequence, final String title,
                        final String audioUrl, final String localPath, final DownloadStatus status,
                        final String checksum, final boolean unlocked) {
        this.lessonId = lessonId;
        this.sequence = sequence;
        this.title = title;
        this.audioUrl = audioUrl;
        this.localPath = localPath;
        this.status = status;
        this.checksum = checksum;
        this.unlocked = unlocked;
    }

    /**
     * Copies every field except status, leaving the original item unchanged.
     */
    public DownloadItem withStatus(final DownloadStatus downloadStatus) {
        return new DownloadItem(lessonId,
                sequence,
                title,
                audioUrl,
                localPath,
                downloadStatus,
                checksum,
                unlocked);
    }

    /**
     * Replaces status and localPath together in one copy; the other six fields are carried over.
     */
    public DownloadItem withStatusAndLocalPath(final DownloadStatus downloadStatus,
                                               final String path) {
        return new DownloadItem(lessonId,
                sequence,
                title,
                audioUrl,
                path,
                downloadStatus,
                checksum,
                unlocked);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Using getClass rather than instanceof means only another DownloadItem can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final DownloadItem that = (DownloadItem) o;

        if (lessonId != that.lessonId) {
            return false;
        }
        if (sequence != that.sequence) {
            return false;
        }
        if (unlocked != that.unlocked) {
            return false;
        }
        // String fields treat null as equal only to null; status, an enum, is compared with != by
        // identity.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (audioUrl != null ? !audioUrl.equals(that.audioUrl) : that.audioUrl != null) {
            return false;
        }
        if (localPath != null ? !localPath.equals(that.localPath) : that.localPath != null) {
            return false;
        }
        if (status != that.status) {
            return false;
        }
        return checksum != null ? checksum.equals(that.checksum) : that.checksum == null;

    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with multiplier 31, so equal items hash equally: for
        // lessonId 2 and sequence 3 the first step gives 31*2+3 = 65. Later steps wrap on int
        // overflow, null fields add 0, and unlocked adds 1 or 0.
        int result = lessonId;
        result = 31 * result + sequence;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (audioUrl != null ? audioUrl.hashCode() : 0);
        result = 31 * result + (localPath != null ? localPath.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (checksum != null ? checksum.hashCode() : 0);
        result = 31 * result + (unlocked ? 1 : 0);
        return result;
    }

    /**
     * Status values in declaration order; this class does not enforce any order of transitions
     * between them.
     */
    public enum DownloadStatus {
        LOCKED,
        AVAILABLE_FOR_DOWNLOAD,
        DOWNLOAD_IN_PROGRESS,
        DOWNLOADED
    }
}
