/*
 * Routes course, audio and resource requests to two collaborators: most calls go straight to the
 * storage view, while clearing, deleting, releasing and bulk loading go to the loader. The
 * resource reads lookup, download, fetchCourseSummary and loadAudio share loadResource, which asks
 * storage before the loader. The availability checks share isResourceAvailable, which asks the
 * loader first. Each kind of resource is told apart by an integer request code that goes into a
 * CacheKey together with the id, and only fetchCourseSummary moves work onto the injected
 * scheduler.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;
import com.galneno.resourceloader.data.ResourceData;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Scheduler;
import rx.Single;

public final class ResourceRepository implements CourseRepository5 {

  /**
   * Loader used as the fallback for reads, and for deleting, clearing and releasing resources.
   */
  private final ResourceLoader2 cache;
  private final ResourceView storage;
  /**
   * Used only by fetchCourseSummary, through subscribeOn.
   */
  private final Scheduler scheduler;

  public ResourceRepository(ResourceLoader2 cache, ResourceView storage, Scheduler scheduler) {
    this.cache = cache;
    this.storage = storage;
    this.scheduler = scheduler;
  }

  // Emits the first non-empty result, asking the storage before the loader.
  private Single<ResourceData> loadResource(String id, String version, int requestCode) {
    // The key pairs the id with the request code, so the same id under different codes is looked
    // up separately.
    CacheKey cacheKey = new CacheKey(id, requestCode);
    // concat subscribes to the loader only once storage has yielded EMPTY, because takeFirst stops
    // at the first loaded result. A storage error becomes EMPTY so the loader is still tried,
    // while a loader error reaches the subscriber. If both sources give EMPTY, toSingle fails
    // because no item was emitted.
    return Single.concat(
            storage
                .loadResource(cacheKey, version)
                .onErrorResumeNext(Single.just(ResourceData.EMPTY)),
            cache.loadResource(id, requestCode))
        .takeFirst(ResourceRepository::isLoaded)
        .toSingle();
  }

  private boolean isResourceAvailable(String id, String version, int requestCode) {
    // The loader is checked by id alone, ignoring version and request code; storage is asked only
    // when the loader reports nothing downloaded.
    boolean cached = cache.isDownloaded(id);
    if (cached) return true;

    CacheKey cacheKey = new CacheKey(id, requestCode);
    return storage.hasResource(cacheKey, version);
  }

  static Boolean isLoaded(ResourceData resource) {
    // Identity check against the EMPTY sentinel; it returns Boolean so it can serve as the
    // takeFirst predicate.
    return resource != ResourceData.EMPTY;
  }

  @Override
  public Single<byte[]> download(String id, String version) {
    // Request code 2; ResourceUnwrapper turns the loaded data into bytes.
    return loadResource(id, version, 2).map(ResourceUnwrapper.INSTANCE);
  }

  @Override
  public boolean isAvailable(PhrasebookSessionKey key) {
    return storage.isDownloaded(key);
  }

  @Override
  public void clearAll() {
    storage.clearAll();
  }

  @Override
  public void reset() {
    storage.resetUnitsListener();
  }

  @Override
  public boolean hasContent(UnitRef ref) {
    return storage.isUnitCompleted(ref);
  }

  @Override
  public void removeEntry(UnitInfo2 key) {
    storage.deselectAudioLesson(key);
  }

  @Override
  public Single<Boolean> hasCourse(String languageCode) {
    return storage.checkDownloadState(languageCode);
  }

  @Override
  public Single<List<Segment>> getLessons(String languageCode) {
    // fromCallable defers readList until subscription and turns a thrown exception into an error
    // signal.
    return Single.fromCallable(() -> readList(languageCode));
  }

  @Override
  public void deleteCourse(String languageCode) {
    storage.deselectUnit(languageCode);
  }

  @Override
  public Completable saveProgress(String unitKey, String progressValue) {
    // Deferred until subscription; it calls storage.removeCourseData through saveBytes with the
    // same key and value.
    return Completable.fromAction(() -> saveBytes(unitKey, progressValue));
  }

  @Override
  public boolean isLocked(String key) {
    return storage.isInstalled(key);
  }

  @Override
  public Single<byte[]> loadAudio(String id, String version) {
    // Request code 4, the same code isCompleteFor checks.
    return loadResource(id, version, 4).map(ResourceUnwrapper.INSTANCE);
  }

  @Override
  public void putEntry(UnitInfo2 key) {
    // Only the key's id is passed on; deleteByName makes the same storage call.
    storage.showError(key.getId());
  }

  @Override
  public Observable<DownloadQueue> observeCourses() {
    return storage.observeLessons();
  }

  @Override
  public boolean matchesVersion(String id, String version) {
    // Request code 3, the same code fetchCourseSummary loads.
    return isResourceAvailable(id, version, 3);
  }

  @Override
  public boolean isCompleteFor(String id, String version) {
    return isResourceAvailable(id, version, 4);
  }

  @Override
  public Completable clearAsync(String id) {
    return cache.deleteResource(id);
  }

  @Override
  public void refresh() {
    // Clears the loader's cache before calling hideLoading on storage.
    cache.clearCache();
    storage.hideLoading();
  }

  @Override
  public Observable<CourseDownloadState> observeDownloadState() {
    return storage.observeUnits();
  }

  @Override
  public boolean containsEntry(UnitInfo2 key) {
    return storage.isCompleted(key);
  }

  @Override
  public Completable removeIds(Set<String> ids) {
    // Completes when the loader finishes with the given ids; the loaded values are discarded.
    return cache.loadResources(ids).toCompletable();
  }

  public void saveVersion(int version, String key) {
    storage.setLabel(version, key);
  }

  public void deleteByName(String name) {
    storage.showError(name);
  }

  public void saveBytes(String key, String value) {
    storage.removeCourseData(key, value);
  }

  public List readList(String key) throws Exception {
    return storage.getSegments(key);
  }

  @Override
  public Observable<CourseDownloadState> observeEntry(
      UnitInfo2 key, Observable<Downloadable> lifecycle) {
    return storage.observeProgress(key, lifecycle);
  }

  @Override
  public List<LevelTitle> getCachedItems() {
    return storage.getLevelTitles();
  }

  @Override
  public void flush() {
    storage.cancelAll();
  }

  @Override
  public List<LevelTitle> getItems(String key) {
    return storage.getLevelTitlesFor(key);
  }

  @Override
  public Single<List<LevelTitle>> fetchItems(String key) {
    return storage.loadLevelTitles(key);
  }

  @Override
  public Single<List<LevelTitle>> fetchAllItems() {
    return storage.loadAllLevelTitles();
  }

  @Override
  public Observable<DownloadQueue> observeProgress(
      UnitRef ref, Observable<Downloadable> lifecycle) {
    return storage.loadLesson(ref, lifecycle);
  }

  @Override
  public Observable<PhrasebookDownloadState> observeAudioFor(
      PhrasebookSessionKey key, Observable<Downloadable> lifecycle) {
    return storage.observeProgress(key, lifecycle);
  }

  @Override
  public Single<Sound> fetchCourseSummary(String courseId, String version) {
    // Request code 3; subscribeOn moves both the storage and the loader lookups onto the injected
    // scheduler, and SoundExtractor then maps the result.
    return loadResource(courseId, version, 3).subscribeOn(scheduler).map(SoundExtractor.INSTANCE);
  }

  @Override
  public void invalidate() {
    storage.refresh();
  }

  @Override
  public Single<Boolean> hasItem(LevelTitle item) {
    return storage.isLevelTitleAvailable(item);
  }

  @Override
  public void evictOld() {
    storage.clearCache2();
  }

  @Override
  public void updateEntry(UnitInfo2 key) {
    storage.selectAudioLesson(key);
  }

  @Override
  public Observable<PhrasebookDownloadState> observeAllAudio() {
    return storage.observeState();
  }

  @Override
  public void markStale(String id) {
    storage.markUnitSelected(id);
  }

  @Override
  public void prune() {
    cache.release();
  }

  @Override
  public Completable saveScore(int score, String unitKey) {
    // Deferred until subscription; the score reaches storage.setLabel in the version position,
    // with unitKey as the key.
    return Completable.fromAction(() -> saveVersion(score, unitKey));
  }

  @Override
  public void release() {
    storage.showLoading();
  }

  @Override
  public Single<List<Segment>> fetchLessons(String key) {
    return storage.loadSegments(key);
  }

  @Override
  public Completable purgeAsync(String id) {
    // Deferred until subscription; it calls storage.showError with the id, through deleteByName.
    return Completable.fromAction(() -> deleteByName(id));
  }

  @Override
  public void rebuildIndex() {
    storage.pause();
  }

  @Override
  public Single<String> lookup(String id, String version) {
    // Request code 1; ResourceContentExtractor turns the loaded data into a string.
    return loadResource(id, version, 1).map(ResourceContentExtractor.INSTANCE);
  }

  @Override
  public void unlock(String key) {
    storage.removeLanguage(key);
  }

  @Override
  public void archive(String key) {
    storage.removeContent(key);
  }

  @Override
  public void setActive(UnitInfo2 key) {
    storage.markAudioLessonSelected(key);
  }
}
