/*
 * Declares asynchronous access to course content. Each read returns an RxJava Single that emits
 * one value or an error, and saving returns a Completable that signals only completion or failure.
 */
package rosetta;

import java.util.List;
import java.util.Set;

import rx.Completable;
import rx.Single;

public interface ContentRepository {
    Single<ContentIndex> getContent(String contentId);
    Single<Set<String>> getAllIds();
    Single<Set<String>> getDownloadedIds();
    Single<List<StoryItems>> getItemsForUnit(String unitId);
    Completable saveContent(ItemListHolder contentHolder);

    Single<StoryInfo> getLessonForIds(String courseId, String unitId, String lessonId);

    Single<List<StoryInfo>> getLessons(String courseId, String unitId);
}
