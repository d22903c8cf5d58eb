/*
 * Runs the same download-session contract for a UnitRef. All bookkeeping goes to the
 * PhrasebookRepository returned by resourceStore.getSyncClient(), keyed by the unit's name and
 * key. The overrides create a QUEUED model carrying the level rank, build new models from current
 * progress, and check completion. They also record progress and completion, prepare the level
 * before a run, and build the job that downloads it.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadItem;
import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.resource_manager.manager.offline.downloadable.AbstractDownloadSession;
import com.galneno.resource_manager.manager.offline.downloadable.DownloadJobFactory;

import rx.Observable;
import rx.Scheduler;

public final class CourseResourceDownloadable
    extends AbstractDownloadSession<DownloadItem, UnitRef> {

  public CourseResourceDownloadable(
      final UnitRef descriptor,
      final JobQueue scheduler2,
      final Observable<Downloadable> resourceObservable,
      final Scheduler scheduler,
      final DependencyProvider dependency) {
    super(descriptor, scheduler2, resourceObservable, scheduler, dependency);
  }

  @Override
  protected DownloadItem createProgress(final UnitRef unit) {
    // The initial model starts as QUEUED and carries the level rank looked up by name, then key.
    final DownloadItem model = new DownloadItem(unit, DownloadStatus.QUEUED,
        resourceStore.getSyncClient().getLevelRank(unit.getName(), unit.key));
    return model;
  }

  @Override
  public DownloadItem snapshotProgress() {
    return new DownloadItem(getProgress());
  }

  @Override
  protected boolean isDownloaded(final UnitRef descriptor) {
    // This lookup and markLevel take the key first. getLevelRank, hasLevelWithCount and setLevel
    // take the name first.
    final boolean downloaded =
        resourceStore.getSyncClient().isLevelCompleted(descriptor.key, descriptor.getName());
    return downloaded;
  }

  @Override
  protected void persistCompletion(final DownloadItem progress, final UnitRef unit) {
    // Records the progress count against the unit's name and key.
    resourceStore.getSyncClient().hasLevelWithCount(unit.getName(), unit.key, progress.getProgress());
  }

  @Override
  protected void persistState(final UnitRef unit, final boolean isDownloaded) {
    // A unit that is not downloaded writes nothing. A completed one has setLevel and then
    // markLevel called on it.
    if (isDownloaded) {
      resourceStore.getSyncClient().setLevel(unit.getName(), unit.key);
      resourceStore
          .getSyncClient()
          .markLevel(unit.key, unit.getName());
    }
  }

  @Override
  protected void prepareDescriptor(final UnitRef descriptor) {
    final PhrasebookRepository store =
        resourceStore.getSyncClient();
    // setLanguage receives the key's level rather than the key, followed by the name;
    // isLevelEnabled then takes the name and the full key.
    store.setLanguage(descriptor.key.level, descriptor.getName());
    store.isLevelEnabled(descriptor.getName(), descriptor.key);
  }

  @Override
  protected Downloadable createResource() {
    // The job is built on the same repository that every bookkeeping call here uses.
    return new DownloadJobFactory(resourceStore.getSyncClient(), getDescriptor());
  }
}
