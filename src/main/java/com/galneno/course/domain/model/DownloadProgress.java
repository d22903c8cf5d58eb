package com.galneno.course.domain.model;

/**
 * Download state of one unit: status plus counts of finished (done) and queued (pending)
 * resources out of a total (capacity). Sessions add a resource with addExtra, count one finished
 * with incrementDone and call reset once no more resources will come.
 */
public class DownloadProgress {
    private final int type;
    private DownloadStatus status;
    private int done;
    private int pending;
    private int capacity;
    private boolean closed;

    public DownloadProgress(DownloadStatus status, int type, int done, int pending, int capacity) {
        this.status = status;
        this.type = type;
        this.done = done;
        this.pending = pending;
        this.capacity = capacity;
    }

    public DownloadStatus getStatus() {
        return status;
    }

    public void setStatus(DownloadStatus status) {
        this.status = status;
    }

    public int getProgress() {
        return done;
    }

    public int getPending() {
        return pending;
    }

    public int getTotal() {
        return capacity;
    }

    public synchronized void addExtra() {
        pending++;
    }

    public synchronized void incrementDone() {
        done++;
        if (pending > 0) pending--;
    }

    /** Closes the resource list: no more resources will be added. */
    public synchronized void reset() {
        closed = true;
    }

    /** All resources were added and none is left pending. */
    public synchronized boolean isComplete() {
        return closed && pending == 0;
    }

    /** Every resource of the total is done. */
    public synchronized boolean isDone() {
        return done >= capacity;
    }

    /** Once complete, the done count becomes the total; returns whether it is complete. */
    public synchronized boolean recordTotal() {
        if (!isComplete()) return false;
        capacity = done;
        return true;
    }
}
