/*
 * Runnable that calls the PhrasebookRepository's isLanguageAvailable with the unit's key level and
 * name, and passes the boolean result to an optional callback as the download outcome.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

import com.galneno.course.domain.model.UnitRef;

import rosetta.PhrasebookRepository;

/**
 * Responsible for downloading the resources of a {@link UnitRef}.
 */
public final class DownloadJob implements Runnable {

    private final PhrasebookRepository downloader;
    private final UnitRef request;
    private final DownloadCallback callback;

    public DownloadJob(PhrasebookRepository downloader, UnitRef request, DownloadCallback callback) {
        this.downloader = downloader;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        final boolean success = downloader.isLanguageAvailable(request.key.level, request.name);
        // Without a callback the result is dropped.
        if (callback != null) {
          callback.onFinished(success);
        }
    }
}
