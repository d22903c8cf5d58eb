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
      final Scheduler2 scheduler2,
      final Observable<Downloadable> resourceObservable,
      final Scheduler scheduler,
      final DependencyProvider dependency) {
    super(descriptor, scheduler2, resourceObservable, scheduler, dependency);
  }

  @Override
  protected DownloadItem createProgress(final UnitRef unit) {
    // Stored progress is looked up by name and key before the QUEUED item is created.
    unit.setProgress(
        resourceStore.phrasebookRepository().getDownloadProgress(unit.getName(), unit.key));
    final DownloadItem model = new DownloadItem(unit, DownloadStatus.QUEUED);
    return model;
  }

  @Override
  public DownloadItem createCurrentModel() {
    final DownloadItem model = new DownloadItem(getProgress());
    return model;
  }

  @Override
  protected boolean isDownloaded(final UnitRef descriptor) {
    // This lookup and markDownloaded take the key first. getDownloadProgress, saveStatus and
    // storeItem take the name first.
    final boolean downloaded =
        resourceStore.phrasebookRepository().isDownloaded(descriptor.key, descriptor.getName());
    return downloaded;
  }

  @Override
  protected void persistCompletion(final DownloadItem progress, final UnitRef unit) {
    resourceStore.phrasebookRepository().saveStatus(unit.getName(), unit.key, progress.getStatus());
  }

  @Override
  protected void persistState(final UnitRef unit, final boolean isDownloaded) {
    // Nothing is stored when the download did not finish.
    if (isDownloaded) {
      // The item is stored before it is marked as downloaded.
      resourceStore.phrasebookRepository().storeItem(unit.getName(), unit.key);
      resourceStore
          .phrasebookRepository()
          .markDownloaded(unit.key, unit.getName());
    }
  }

  @Override
  protected void prepareDescriptor(final UnitRef descriptor) {
    final PhrasebookRepository store =
        resourceStore.phrasebookRepository();
    // Entries are removed by the key's id, while the item itself is removed by the whole key.
    store.removeEntries(descriptor.key.level, descriptor.getName());
    store.removeItem(descriptor.getName(), descriptor.key);
  }

  @Override
  protected Downloadable createResource() {
    return new DownloadJobFactory(resourceStore.phrasebookRepository(), getResourceObservable());
  }
}
