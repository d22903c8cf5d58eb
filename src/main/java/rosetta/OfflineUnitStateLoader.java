package rosetta;

import com.galneno.resource_manager.manager.offline.downloadable.AbstractProgressTracker;

import java.util.LinkedList;
import java.util.List;

/**
 * Tracks course download progress; the starting state is built from every audio lesson the course
 * item store lists, mapped through RowMapper.
 */
public final class OfflineUnitStateLoader extends AbstractProgressTracker<CourseDownloadState> {

    public OfflineUnitStateLoader(final DependencyProvider di) {
        super(di);
    }

    @Override
    protected CourseDownloadState createEmptyProgress() {
        return CourseDownloadState.EMPTY;
    }

    @Override
    protected CourseDownloadState createInitialProgress() {
        return new CourseDownloadState(Stream.of(storage.getSettingsStore().listResources())
            .map(RowMapper.INSTANCE)
            .collect(CollectorUtils.toList()));
    }

    @Override
    protected CourseDownloadState mergeProgress(final CourseDownloadState progress) {
        // Items reported in the new progress are no longer counted as pending in the current one.
        final List<CourseDownloadModel> downloading = new LinkedList<>(currentProgress.items);
        for (final CourseDownloadModel item : progress.items) {
            // remove drops only the first equal element, so a duplicate in the current list keeps
            // its other copies. Example: current [A, B, C], new [B, D] gives [A, C]; D is ignored
            // because it was never pending.
            if (currentProgress.items.contains(item)) {
                downloading.remove(item);
            }
        }

        final CourseDownloadState updated = new CourseDownloadState(downloading);
        // Stored before merging, so the next call compares against the reduced list.
        currentProgress = updated;
        return progress.merge(updated);
    }

    @Override
    public void publish(CourseDownloadState progress) {
        // Always recorded, even with no subscriber.
        this.latestProgress = progress;

        // Without a subject nothing is merged or sent, so currentProgress is not reduced either.
        if (subject != null) {
            final CourseDownloadState updated = mergeProgress(progress);
            dispatch(s -> s.onNext(updated));
        }
    }
}
