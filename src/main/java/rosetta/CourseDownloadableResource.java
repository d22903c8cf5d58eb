/*
 * Adapts the generic download session to a course unit described by UnitInfo2. The unit's segment
 * is tracked in the store returned by resourceStore.getSettingsStore(). The overrides create the
 * progress model and build new ones from current progress, report whether the segment is already
 * stored, and record progress and final state. They also clear the segment's record before a run
 * and build the Downloadable that performs the transfer.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadStatus;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.resource_manager.manager.offline.downloadable.AbstractDownloadSession;

import rx.Observable;
import rx.Scheduler;

public final class CourseDownloadableResource
    extends AbstractDownloadSession<CourseDownloadModel, UnitInfo2> {

  public CourseDownloadableResource(
      final UnitInfo2 descriptor,
      final JobQueue scheduler2,
      final Observable<Downloadable> resourceObservable,
      final Scheduler scheduler,
      final DependencyProvider dependency) {
    super(descriptor, scheduler2, resourceObservable, scheduler, dependency);
  }

  @Override
  protected CourseDownloadModel createProgress(final UnitInfo2 unit) {
    // Sets the unit's position from its segment's index in the settings store, then wraps the unit
    // in a model that starts as QUEUED.
    unit.setPosition(resourceStore.getSettingsStore().indexOfItem(unit.segment));
    return new CourseDownloadModel(unit, DownloadStatus.QUEUED);
  }

  @Override
  public CourseDownloadModel snapshotProgress() {
    // Builds a new CourseDownloadModel from getProgress() on every call.
    return new CourseDownloadModel(getProgress());
  }

  @Override
  protected boolean isDownloaded(final UnitInfo2 descriptor) {
    return resourceStore.getSettingsStore().hasItem(descriptor.segment);
  }

  @Override
  protected void persistCompletion(final CourseDownloadModel progress, final UnitInfo2 unit) {
    resourceStore.getSettingsStore().isItemAtIndex(unit.segment, progress.getProgress());
  }

  @Override
  protected void persistState(final UnitInfo2 unit, final boolean isDownloaded) {
    // A unit that is not downloaded writes nothing.
    if (isDownloaded) {
      final WordIndexStore store = resourceStore.getAccountService();
      store.setIndexRange(unit.segment.start, unit.segment.length);
      final CourseItemStore store2 = resourceStore.getSettingsStore();
      // The segment's position is replaced by the item count for its start and length, after the
      // index range has been recorded. The segment is then marked and saved.
      final int lessonSize =
          store2.countItems(unit.getSegmentId(), unit.segment.start, unit.segment.length);
      unit.segment.setPosition(lessonSize);

      store2.isCompleted(unit.segment);
      store2.saveItem(unit.segment);
    }
  }

  @Override
  protected void prepareDescriptor(final UnitInfo2 descriptor) {
    // Removes the segment's stored item before making the isDownloaded call on it.
    resourceStore.getSettingsStore().removeItem(descriptor.segment);
    resourceStore.getSettingsStore().isDownloaded(descriptor.segment);
  }

  @Override
  protected Downloadable createResource() {
    return new CourseItemDownloadable(resourceStore.getSettingsStore(), getDescriptor());
  }
}
