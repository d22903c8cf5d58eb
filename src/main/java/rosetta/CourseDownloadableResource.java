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
      final Scheduler2 scheduler2,
      final Observable<Downloadable> resourceObservable,
      final Scheduler scheduler,
      final DependencyProvider dependency) {
    super(descriptor, scheduler2, resourceObservable, scheduler, dependency);
  }

  @Override
  protected CourseDownloadModel createProgress(final UnitInfo2 unit) {
    // The stored progress is copied onto the unit before the model is created, so a new model
    // starts QUEUED with any earlier progress.
    unit.setProgress(resourceStore.courseItemStore().getDownloadProgress(unit.item));
    final CourseDownloadModel model = new CourseDownloadModel(unit, DownloadStatus.QUEUED);
    return model;
  }

  @Override
  public CourseDownloadModel createCurrentModel() {
    final CourseDownloadModel model = new CourseDownloadModel(getProgress());
    return model;
  }

  @Override
  protected boolean isDownloaded(final UnitInfo2 descriptor) {
    // Downloaded means the course item store already holds this item.
    final boolean downloaded = resourceStore.courseItemStore().containsItem(descriptor.item);
    return downloaded;
  }

  @Override
  protected void persistCompletion(final CourseDownloadModel progress, final UnitInfo2 unit) {
    resourceStore.courseItemStore().saveStatus(unit.item, progress.getStatus());
  }

  @Override
  protected void persistState(final UnitInfo2 unit, final boolean isDownloaded) {
    // Nothing is persisted when the download did not finish.
    if (isDownloaded) {
      final WordIndexStore store = resourceStore.wordIndexStore();
      // The index range is set before items are counted. The count then becomes the item's
      // position.
      store.setIndexRange(unit.item.start, unit.item.length);
      final CourseItemStore store2 = resourceStore.courseItemStore();
      final int lessonSize =
          store2.countItems(unit.getName(), unit.item.start, unit.item.length);
      unit.item.setPosition(lessonSize);

      store2.isCompleted(unit.item);
      store2.saveItem(unit.item);
    }
  }

  @Override
  protected void prepareDescriptor(final UnitInfo2 descriptor) {
    // Any stored copy of the item is removed before a new download starts.
    resourceStore.courseItemStore().removeItem(descriptor.item);
    resourceStore.courseItemStore().isDownloaded(descriptor.item);
  }

  @Override
  protected Downloadable createResource() {
    return new ResourceLoadTask(resourceStore.courseItemStore(), getResourceObservable());
  }
}
