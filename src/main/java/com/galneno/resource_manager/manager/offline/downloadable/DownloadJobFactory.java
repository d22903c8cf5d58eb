/*
 * Downloadable whose getTask builds a fresh DownloadJob on each call. The job's callback reports
 * this object and the outcome to the registered listener.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.UnitRef;

import rosetta.PhrasebookRepository;

/**
 * Downloadable which can be invoked to download a {@link UnitRef}'s resources via the passed {@link PhrasebookRepository}.
 */
public final class DownloadJobFactory implements Downloadable {

    private final PhrasebookRepository downloader;
    private final UnitRef request;

    private Listener listener;

    public DownloadJobFactory(PhrasebookRepository downloader, UnitRef request) {
        this.downloader = downloader;
        this.request = request;
    }

    private void notifyListener(boolean success) {
        // The listener is read when the job finishes, so a listener set after getTask still
        // receives the result.
        if (listener != null) {
            listener.onStateChanged(this, success);
        }
    }

    @Override
    public Runnable getTask() {
        return new DownloadJob(downloader, request, this::notifyListener);
    }

    @Override
    public void addListener(Listener listener) {
        // Only one listener is kept; AbstractDownloadSession adds its own on every start, which
        // replaces the previous one.
        this.listener = listener;
    }
}
