/*
 * Declares a course store contract that extends LookupService, CourseSummaryRepository and
 * FileDownloader. It mixes synchronous calls returning plain values or nothing with RxJava 1
 * results: Single for one value, Completable for completion alone, Observable for a stream. Many
 * members are keyed by a course id, some by a course id plus a second string key, others by
 * UnitInfo2, UnitRef or PhrasebookSessionKey.
 */
package rosetta;

import com.galneno.course.domain.model.DownloadQueue;
import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.LevelTitle;
import com.galneno.course.domain.model.Segment;
import com.galneno.course.domain.model.UnitRef;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface CourseRepository5 extends LookupService, CourseSummaryRepository, FileDownloader {
  void setActive(UnitInfo2 key);

  void rebuildIndex();

  List<LevelTitle> getItems(String courseId);

  /**
   * The caller supplies the stream of Downloadable items, and the result reports DownloadQueue
   * values for the given unit.
   */
  Observable<DownloadQueue> observeProgress(UnitRef unit, Observable<Downloadable> downloadables);

  Observable<PhrasebookDownloadState> observeAudioFor(PhrasebookSessionKey sessionKey, Observable<Downloadable> downloadables);

  void unlock(String courseId);

  List<LevelTitle> getCachedItems();

  Single<List<Segment>> fetchLessons(String courseId);

  void updateEntry(UnitInfo2 key);

  Completable saveScore(int score, String courseId);

  Completable saveProgress(String courseId, String key);

  Completable removeIds(Set<String> ids);

  Single<Boolean> hasItem(LevelTitle item);

  /**
   * Re-declared from an extended interface; all three overrides here take the same course id and
   * key pair.
   */
  @Override
  Single<byte[]> download(String courseId, String key);

  @Override
  Single<String> lookup(String courseId, String key);

  void clearAll();

  Single<List<Segment>> getLessons(String courseId);

  Single<Boolean> hasCourse(String courseId);

  Observable<CourseDownloadState> observeDownloadState();

  /**
   * Unlike observeDownloadState, this variant takes one UnitInfo2 key and a caller-supplied
   * Downloadable stream.
   */
  Observable<CourseDownloadState> observeEntry(UnitInfo2 key, Observable<Downloadable> downloadables);

  Single<byte[]> loadAudio(String courseId, String key);

  void evictOld();

  void markStale(String courseId);

  Completable purgeAsync(String courseId);

  boolean containsEntry(UnitInfo2 key);

  Single<List<LevelTitle>> fetchItems(String courseId);

  void deleteCourse(String courseId);

  boolean isAvailable(PhrasebookSessionKey sessionKey);

  Completable clearAsync(String courseId);

  Single<List<LevelTitle>> fetchAllItems();

  @Override
  Single<Sound> fetchCourseSummary(String courseId, String key);

  void reset();

  boolean isLocked(String courseId);

  boolean isCompleteFor(String courseId, String key);

  void removeEntry(UnitInfo2 key);

  Observable<DownloadQueue> observeCourses();

  void archive(String courseId);

  void refresh();

  boolean hasContent(UnitRef unit);

  boolean matchesVersion(String courseId, String key);

  Observable<PhrasebookDownloadState> observeAllAudio();

  void putEntry(UnitInfo2 key);

  void release();

  void prune();

  void invalidate();

  void flush();
}
