/*
 * Keeps a current and a latest progress value and exposes them as a replaying observable.
 * Subclasses push values through dispatch, which delivers to the serialized subject at once. While
 * the tracker is paused, dispatch queues the action instead, and resume then replays or drops the
 * queue. finish and stop reset progress and end the stream with completion or an error.
 * getProgressObservable builds a fresh subject once the old one has terminated.
 */
package com.galneno.resource_manager.manager.offline.downloadable;

import java.util.LinkedList;
import java.util.Queue;

import rosetta.DependencyProvider;

import rx.Observable;
import rx.Observer;
import rx.functions.Action1;
import rx.subjects.BehaviorSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public abstract class AbstractProgressTracker<Progress> implements DownloadController<Progress> {

    @SuppressWarnings("WeakerAccess")
    protected final DependencyProvider storage;

    @SuppressWarnings("WeakerAccess")
    protected Progress currentProgress;
    protected Progress latestProgress;

    private boolean buffering;
    private BehaviorSubject<Progress> behaviorSubject;
    protected SerializedSubject<Progress, Progress> subject;
    private Queue<Action1<Subject<Progress, Progress>>> pendingActions;

    public AbstractProgressTracker(DependencyProvider storage) {
        currentProgress = createEmptyProgress();
        latestProgress = createEmptyProgress();
        // storage is set before createInitialProgress, because subclasses may build the initial
        // value from it.
        this.storage = storage;
        currentProgress = createInitialProgress();
        pendingActions = new LinkedList<>();
        resetSubject();
    }

    private void resetSubject() {
        // The new subject starts with the merged latest value, which also becomes currentProgress.
        behaviorSubject = BehaviorSubject.create(currentProgress = mergeProgress(latestProgress));
        // Serializing lets producers on different threads emit without breaking the Observer
        // contract.
        subject = new SerializedSubject<>(behaviorSubject);
    }

    /**
     * Replays queued actions in order against whichever subject is current when the flush runs.
     */
    private void flushPending() {
        while (pendingActions.peek() != null) pendingActions.poll().call(subject);
    }

    @Override
    public final void pause() {
        this.buffering = true;
    }

    @Override
    public final void resume(boolean clearPending) {
        this.buffering = false;
        // Passing true drops everything buffered during the pause; passing false delivers it now.
        if (clearPending) pendingActions.clear();
        else flushPending();
    }

    @Override
    public final void finish(boolean success) {
        resetProgress();
        if (subject != null) {
            if (success) {
                dispatch(Observer::onCompleted);
            } else {
                dispatch(s -> s.onError(
                        new ResourceDownloadErrorException("Download did not complete successfully")));
            }
        }
    }

    public final void stop() {
        resetProgress();
        if (subject != null) {
            dispatch(s -> s.onError(new ResourceDownloadStoppedException("Download was stopped")));
        }
    }

    protected final void dispatch(Action1<Subject<Progress, Progress>> action) {
        if (buffering) pendingActions.add(action);
        else action.call(subject);
    }

    protected abstract Progress createEmptyProgress();

    protected abstract Progress createInitialProgress();

    protected abstract Progress mergeProgress(Progress progress);

    public abstract void publish(Progress progress);

    public final Observable<Progress> getProgressObservable() {
        // A terminated BehaviorSubject would only replay its end event, so new callers get a fresh
        // subject.
        if (behaviorSubject.hasCompleted() || behaviorSubject.hasThrowable()) resetSubject();
        return subject;
    }

    public final void resetProgress() {
        this.currentProgress = createInitialProgress();
    }

    public final void emitLatest() { publish(latestProgress); }
}
