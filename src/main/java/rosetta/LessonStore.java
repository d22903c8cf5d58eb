package rosetta;

import java.util.List;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;

import rx.Observable;
import rx.Single;

public interface LessonStore {
   Observable<CourseDownloadState> observeChanges();

   Observable<CourseDownloadState> observeProgress(ContentItemKey key, Observable<Downloadable> downloadables);

   void save(ContentItemKey key);

   void delete(ContentItemKey key);

   void clearCache();

   boolean isCompleted(ContentItemKey key);

   void markDone(ContentItemKey key);

   void setLabel(int index, String label);

   List<Segment> findByTopic(String topic);

   Single<List<Segment>> loadByName(String name);
}
