/*
 * Read-only view of download items with queries over their DownloadStatus: whether any is
 * downloaded or in error, the first one queued or downloading, and lookup by id. The list cannot
 * be changed through the queue, but its items can: pauseErrors changes their status in place.
 * concat returns a new queue and leaves both operands unchanged.
 */
package com.galneno.course.domain.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import rosetta.Optional3;
import rosetta.Stream;

public final class DownloadQueue implements ItemCollection {

    public static final DownloadQueue EMPTY = new DownloadQueue(new ArrayList<>());

    public final List<DownloadItem> items;

    public DownloadQueue(List<DownloadItem> items) {
        // Wraps without copying, so later changes to the caller's list show through this view.
        this.items = Collections.unmodifiableList(items);
    }

    @Override
    public boolean anyMatch() {
        // True when at least one item is DOWNLOADED; false for an empty queue.
        return Stream.of(items).anyMatch(item -> DownloadStatus.DOWNLOADED.equals(item.getStatus()));
    }

    /**
     * First item that is queued or downloading.
     */
    public Optional3<DownloadItem> mapItems() {
        // Scans in list order, so an earlier QUEUED item wins over a later DOWNLOADING one; the
        // result is empty when neither status occurs.
        return Stream.of(items).filter(item -> {
            DownloadStatus status = item.getStatus();
            return DownloadStatus.DOWNLOADING.equals(status) || DownloadStatus.QUEUED.equals(status);
        }).findFirst();
    }

    public DownloadItem findByEntry(Unit entry) {
        return findById(entry.id);
    }

    /**
     * @return Item with provided id or null if not found.
     */
    public DownloadItem findById(String id) {
        // Linear scan; with duplicate ids the first match wins, and every item id must be
        // non-null.
        return Stream.of(items)
            .filter(item -> item.id.equals(id))
            .findFirst()
            .orElse(null);
    }

    public boolean hasError() {
        return Stream.of(items).anyMatch(item -> DownloadStatus.ERROR.equals(item.getStatus()));
    }

    public boolean containsId(String id) {
        return Stream.of(items).anyMatch(item -> item.id.equals(id));
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /**
     * Moves every item in error state to paused.
     */
    public void pauseErrors() {
        Stream.of(items).forEach(item -> {
            if (DownloadStatus.ERROR.equals(item.getStatus())) {
                item.setStatus(DownloadStatus.PAUSED);
            }
        });
    }

    public boolean isNotEmpty() {
        return !isEmpty();
    }

    public DownloadQueue concat(DownloadQueue other) {
        List<DownloadItem> list = new LinkedList<>(items);
        // Items of this queue come first, then those of other; duplicates are kept.
        list.addAll(other.items);
        return new DownloadQueue(list);
    }
}
