/*
 * RxJava contract for saving, removing, listing and loading course content records; writes return
 * Completable and reads return Single.
 */
package rosetta;

import java.util.List;

import rx.Completable;
import rx.Single;

public interface PlaybackRepository {
   Completable removeCourseContent(ModelSpec spec, String id);

   Completable saveCourseContent(ModelSpec spec, ActRecord record, String id);

   Single<List<String>> loadCourseList();

   Single<ActRecord> loadCourseDetails(String id, String type);
}
