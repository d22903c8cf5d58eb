/*
 * Base class for a download session of one descriptor. It gathers Downloadable resources, runs
 * their tasks on a JobQueue and reports through a Progress object and a single Session.Callback.
 * start either adds one resource at once when the descriptor is already downloaded, or subscribes
 * to the resource Observable. Items from that Observable are added and started, its completion
 * closes the session and its error ends it. Each finished resource updates progress under a shared
 * lock, and the session reaches state 400 once progress is complete or a resource fails.
 * Subclasses supply the resource, the progress and the persistence.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

import com.galneno.course.domain.model.DownloadProgress;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Identifiable;

import java.util.LinkedList;
import java.util.List;

import rosetta.DependencyProvider;
import rosetta.JobQueue;
import rosetta.Session;

import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

public abstract class AbstractDownloadSession<Progress extends DownloadProgress, Descriptor extends Identifiable>
        implements Session<Progress, Descriptor> {

    protected final DependencyProvider resourceStore;
    private final Scheduler scheduler;
    private final Observable<Downloadable> resourceObservable;
    private final JobQueue jobQueue;
    /**
     * Resources added but not yet finished, whether started or waiting; entries leave only in
     * onResourceFinished. Guarded by lock.
     */
    private final List<Downloadable> pendingResources = new LinkedList<>();
    private final Descriptor descriptor;
    private final Object lock = new Object();

    // 100 = paused, 200 = idle, 300 = downloading, 400 = finished
    private int state;
    private final Progress progress;
    private Session.Callback<Descriptor> listener;
    private Subscription subscription;
    /**
     * Set by close; after that addResource throws.
     */
    private boolean closed;

    public AbstractDownloadSession(Descriptor descriptor,
                                   JobQueue jobQueue,
                                   Observable<Downloadable> resourceObservable,
                                   Scheduler scheduler,
                                   DependencyProvider resourceStore) {
        this.descriptor = descriptor;
        this.jobQueue = jobQueue;
        this.scheduler = scheduler;
        this.resourceObservable = resourceObservable;
        this.resourceStore = resourceStore;
        progress = createProgress(descriptor);
        // Starts idle, so pause works before start, while resume needs a prior pause.
        state = 200;
    }

    protected abstract Downloadable createResource();

    protected abstract Progress createProgress(Descriptor descriptor);

    protected abstract void persistCompletion(Progress progress, Descriptor descriptor);

    protected abstract void persistState(Descriptor descriptor, boolean error);

    protected abstract boolean isDownloaded(Descriptor descriptor);

    @Override
    @SuppressWarnings("WeakerAccess")
    public final void resume() {

        // Only a paused session resumes, and it goes back to idle rather than to downloading, so
        // start must be called to run work again.
        if (state != 100) return;

        state = 200;
        progress.setStatus(DownloadStatus.QUEUED);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void cancel() {
        // Pausing first lets the current listener see the paused status before it is dropped; the
        // subscription is then released so no more resources arrive.
        pause();
        listener = null;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public final void pause() {
        if (!tryPause()) return;
        progress.setStatus(DownloadStatus.PAUSED);
        if (listener != null) {
            listener.onStart();
        }
    }

    @Override
    public final void start() {

        // Every state other than downloading, including finished, can be started again.
        if (state == 300) return;

        state = 300;
        jobQueue.start();
        progress.setStatus(DownloadStatus.DOWNLOADING);
        if (listener != null) {
            listener.onStart();
        }

        // An already downloaded descriptor yields a single resource and is closed at once, so no
        // further resources can be added.
        if (isDownloaded(descriptor)) {
            addResource(createResource());
            close();
        } else {
            subscribeToResources();
        }
    }

    private void subscribeToResources() {
        prepareDescriptor(descriptor);
        startPendingResources();
        // The Observable is subscribed only once; a restart after a pause reuses it and only
        // resubmits the pending list.
        if (subscription == null) {
            subscription = resourceObservable
                    .subscribeOn(scheduler)
                    .subscribe(
                            this::addResource,
                            this::onSubscribeError,
                            this::close
                    );
        }
    }

    /**
     * Called before the Observable emits any items
     *
     * @param descriptor the descriptor to prepare
     */
    protected abstract void prepareDescriptor(Descriptor descriptor);

    @Override
    public boolean equals(final Object o) {

        if (this == o) return true;

        if (o == null || getClass() != o.getClass()) return false;

        final AbstractDownloadSession other = (AbstractDownloadSession) o;

        // Sessions are equal when they are of the same class and hold equal descriptors, which
        // matches hashCode.
        return (descriptor != null ? descriptor.equals(other.descriptor) : other.descriptor == null);
    }

    @Override
    public final void setListener(Session.Callback<Descriptor> listener) {
        this.listener = listener;
    }

    @Override
    public final Descriptor getDescriptor() {
        return descriptor;
    }

    @SuppressWarnings("WeakerAccess")
    protected final void addResource(Downloadable downloadable) {
        checkNotClosed();
        // Counts the resource toward the total even when it is not started now.
        progress.addExtra();
        synchronized (lock) {
            pendingResources.add(downloadable);
        }
        // Outside the downloading state the resource waits in the list for startPendingResources.
        if (state == 300) startResource(downloadable);
    }

    @Override
    public int hashCode() {
        return 542 + (descriptor != null ? descriptor.hashCode() : 0);
    }

    @SuppressWarnings("WeakerAccess")
    public final void close() {
        // Closing and a resource's finish take the lock in turn: when the last resource finished
        // before the list was closed, the session finishes here.
        synchronized (lock) {
            closed = true;
            progress.reset();
            finishIfComplete();
        }
    }

    private void checkNotClosed() {
        if (closed) {
            throw new DownloadSessionClosedException(
                    "Cannot add TypedResource to already closed Unit download session!"
            );
        }
    }

    private void notifyCompletedIfDone() {
        // recordTotal reports whether progress is complete; only then is completion persisted and
        // the listener notified.
        final boolean complete = progress.recordTotal();
        if (complete) {
            persistCompletion(progress, descriptor);

            if (listener != null) {
                //noinspection unchecked
                listener.onStart();
            }
        }
    }

    private void startResource(Downloadable resource) {
        // The listener is attached before the task is queued, so a task that finishes quickly
        // still reports back.
        resource.addListener(this::onResourceFinished);
        jobQueue.execute(resource.getTask());
    }

    private void handleFailure() {
        // Ends the session: persistState receives progress.isDone, and the same flag picks
        // DOWNLOADED or ERROR in notifyDone.
        state = 400;
        final boolean complete = progress.isDone();
        persistState(descriptor, complete);
        notifyDone(complete);
    }

    private void onResourceFinished(Downloadable downloadable, boolean success) {
        synchronized (lock) {
            pendingResources.remove(downloadable);
            // A single failed resource ends the whole session through handleFailure; successes
            // count toward completion.
            if (success) {
                progress.incrementDone();
                finishIfComplete();
            } else {
                handleFailure();
            }
        }
    }

    private void finishIfComplete() {
        notifyCompletedIfDone();
        // Once progress reports complete, the session moves to state 400 and the listener gets the
        // isDone outcome.
        if (progress.isComplete()) handleFailure();
    }

    private void notifyDone(boolean success) {
        progress.setStatus(success ? DownloadStatus.DOWNLOADED : DownloadStatus.ERROR);
        if (listener != null) {
            listener.onStart();
            // The listener gets a status refresh through onStart, followed by onFinished with the
            // outcome.
            listener.onFinished(descriptor, success);
        }
    }

    private void onSubscribeError(final Throwable e) {
        // Failed to get typed resource observable to download.
        e.printStackTrace();
        handleFailure();
    }

    private boolean tryPause() {

        // Finished or already paused sessions are left alone, and returning false keeps pause from
        // notifying.
        if (state != 300 && state != 200) return false;

        state = 100;
        jobQueue.stop();
        return true;
    }

    private void startPendingResources() {
        synchronized (lock) {
            for (final Downloadable resource : pendingResources) {
                // Stops submitting if a pause lands while the loop runs; otherwise it resubmits
                // every listed entry, including entries started before a pause.
                if (state == 100) break;
                startResource(resource);
            }
        }
    }

    @Override
    public Progress getProgress() {
        return progress;
    }

    public final Observable<Downloadable> getResourceObservable() {
        return resourceObservable;
    }
}
