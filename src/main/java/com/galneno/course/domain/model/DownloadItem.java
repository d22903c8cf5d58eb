package com.galneno.course.domain.model;

/**
 * Download progress of one unit: version is its course id and hash its unit id, the keys of the
 * manage-downloads rows. Equality and hash depend only on id (the unit id), so a queue finds an
 * item's earlier state with indexOf.
 */
public final class DownloadItem extends DownloadProgress {
    public final String id;
    public final String version;
    public final String hash;

    private DownloadItem(String id, String version, String hash, DownloadStatus status, int done, int pending, int total) {
        super(status, 1280, done, pending, total);
        this.id = id;
        this.version = version;
        this.hash = hash;
    }

    /** Counts start at zero. */
    public DownloadItem(UnitRef unit, DownloadStatus status) {
        this(unit.getKey(), unit.key.title, unit.getKey(), status, 0, 0, 0);
    }

    /** Resumes from the stored count of finished resources. */
    public DownloadItem(UnitRef unit, DownloadStatus status, int storedProgress) {
        this(unit.getKey(), unit.key.title, unit.getKey(), status, storedProgress, 0, 0);
    }

    public DownloadItem(DownloadItem item) {
        this(item.id, item.version, item.hash, item.getStatus(), item.getProgress(), item.getPending(), item.getTotal());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return id != null ? id.equals(((DownloadItem) o).id) : ((DownloadItem) o).id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
