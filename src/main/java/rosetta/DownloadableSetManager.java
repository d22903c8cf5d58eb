/*
 * Tracks download progress for phrasebook item lists. The initial progress maps every item from
 * the storage's tracker to a view model. Each published update is merged with whatever the current
 * progress does not already cover, then dispatched.
 */
package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.AbstractProgressTracker;

import java.util.LinkedList;
import java.util.List;

import rx.subjects.Subject;

public final class DownloadableSetManager extends AbstractProgressTracker<PhrasebookDownloadState> {

    public DownloadableSetManager(DependencyProvider provider) {
        super(provider);
    }

    static void access$3700(PhrasebookDownloadState sets, Subject subject) {
        subject.onNext(sets);
    }

    @Override
    protected PhrasebookDownloadState createEmptyProgress() {
        return PhrasebookDownloadState.EMPTY;
    }

    @Override
    protected PhrasebookDownloadState createInitialProgress() {
        return new PhrasebookDownloadState(Stream.of(storage.getAnalyticsTracker().getAll()).map(ToViewModelFunction.INSTANCE).collect(CollectorUtils.toList()));
    }

    @Override
    protected PhrasebookDownloadState mergeProgress(PhrasebookDownloadState sets) {
        // Removes from a copy of the current progress each item that the update contains (only the
        // first equal copy, for LinkedList), then keeps that remainder as the new current progress
        // and merges the update with it.
        List<LessonPathItem> newList = new LinkedList<>(currentProgress.items);

        for (LessonPathItem set : sets.items) {
            if (currentProgress.items.contains(set)) {
                newList.remove(set);
            }
        }

        currentProgress = new PhrasebookDownloadState(newList);

        return sets.merge(currentProgress);
    }

    @Override
    public void publish(PhrasebookDownloadState t) {
        // The update is reset first and always kept as the latest; it is merged and dispatched
        // only when a subject exists.
        if (t.needsReset()) {
            t.reset();
        }

        latestProgress = t;
        if (subject != null) {
            PhrasebookDownloadState result = mergeProgress(latestProgress);
            dispatch(new SubjectAction(result));
        }
    }
}
