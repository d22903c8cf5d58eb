package rosetta;

import java.util.List;

import com.galneno.course.domain.model.Downloadable;
import com.galneno.course.domain.model.Segment;

import rx.Observable;
import rx.Single;

public interface LessonStore {
   Observable<CourseDownloadState> observeChanges();

   Observable<CourseDownloadState> observeProgress(UnitInfo2 key, Observable<Downloadable> downloadables);

   void save(UnitInfo2 key);

   void delete(UnitInfo2 key);

   void clearCache();

   boolean isCompleted(UnitInfo2 key);

   void markDone(UnitInfo2 key);

   void setLabel(int index, String label);

   List<Segment> findByTopic(String topic);

   Single<List<Segment>> loadByName(String name);
}
