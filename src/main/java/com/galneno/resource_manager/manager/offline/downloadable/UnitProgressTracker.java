/*
 * Progress tracker over a DownloadQueue whose initial items come one per level info from the
 * storage's sync client. Published queues are merged with the current queue before they are
 * emitted. Queues that report an error are paused and kept as the latest value but are not
 * emitted.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadQueue;

import java.util.LinkedList;
import java.util.List;

import rosetta.CollectorUtils;
import rosetta.DependencyProvider;
import rosetta.Stream;

/**
 * Responsible for keeping track of a {@link DownloadQueue}'s progress and making that progress observable.
 */
@SuppressWarnings("WeakerAccess")
public final class UnitProgressTracker extends AbstractProgressTracker<DownloadQueue> {

    public UnitProgressTracker(DependencyProvider storage) {
        super(storage);
    }

    @Override
    protected DownloadQueue createEmptyProgress() {
        return DownloadQueue.EMPTY;
    }

    @Override
    protected DownloadQueue createInitialProgress() {
        final List<DownloadItem> items = Stream
                .of(storage.getSyncClient().getLevelInfos())
                .map(DownloadItem::new)
                .collect(CollectorUtils.toList());

        return new DownloadQueue(items);
    }

    @Override
    protected DownloadQueue mergeProgress(final DownloadQueue latest) {

        final List<DownloadItem> items = new LinkedList<>(currentProgress.items);

        for (final DownloadItem item : latest.items) {
            if (currentProgress.containsId(item.hash)) items.remove(item);
        }

        // The result lists the latest items first, followed by the current items that were not
        // matched; currentProgress shrinks to that remainder.
        return latest.concat(currentProgress = new DownloadQueue(items));
    }

    @Override
    public void publish(final DownloadQueue progress) {

        if (progress.hasError()) {
            progress.pauseErrors();
            this.latestProgress = progress;
            return;
        }

        this.latestProgress = progress;

        if (subject != null) {
            final DownloadQueue merged = mergeProgress(progress);
            // merged is computed now, so a buffered action replays this value even if progress
            // changes before resume.
            dispatch(s -> s.onNext(merged));
        }
    }
}
