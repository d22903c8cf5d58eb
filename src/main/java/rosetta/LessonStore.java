/*
 * Contract for unit lesson downloads: observing download state per unit, selecting, deselecting
 * and checking audio lessons, clearing cache, setting indexed labels, and fetching segments either
 * directly by topic or asynchronously by name.
 */
package rosetta;

import java.util.List;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;

import rx.Observable;
import rx.Single;

public interface LessonStore {
   Observable<CourseDownloadState> observeUnits();

   Observable<CourseDownloadState> observeProgress(UnitInfo2 key, Observable<Downloadable> downloadables);

   void selectAudioLesson(UnitInfo2 key);

   void deselectAudioLesson(UnitInfo2 key);

   void clearCache2();

   boolean isCompleted(UnitInfo2 key);

   void markAudioLessonSelected(UnitInfo2 key);

   void setLabel(int index, String label);

   List<Segment> getSegments(String topic);

   Single<List<Segment>> loadSegments(String name);
}
