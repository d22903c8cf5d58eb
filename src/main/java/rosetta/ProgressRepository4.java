/*
 * Declares storage and lookup for story progress, completion dates and story content, keyed by
 * story id or by course, language or user ids.
 */
package rosetta;

import java.util.Date;
import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

/**
 * Contract for stories storage. Every call returns an Rx type except isStoryAvailable, which answers
 * synchronously. getAllStoryProgress nests String-keyed StoryProgress maps under Integer keys.
 */
public interface ProgressRepository4 {
    Single<Boolean> markStoryCompleted(String id, Date date);

    Single<Map<Integer, Map<String, StoryProgress>>> getAllStoryProgress();

    Single<Map<String, StoryProgress>> getStoryProgressMap(String courseId, String languageId);

    Single<Map<String, StoryProgress>> getUnsyncedStoriesProgress(String userGuid, String languageId);

    /**
     * Both save methods take an id next to the progress data; this one takes a whole list and
     * completes once for it.
     */
    Completable saveStoryProgressList(List<StoryProgress> progressList, String id);

    /**
     * Takes the same StoryUnitProgress type that DatabaseUpdateFunc passes to saveLessonById.
     */
    Completable deleteProgress(StoryUnitProgress unitProgress);

    Completable saveStoryProgress(StoryProgress progress, String id);

    Single<StoryReadDate> getCompletion(String id);

    boolean isStoryAvailable(String id);

    Completable refreshStoryProgress(String courseId, String languageId);

    Single<List<Story>> getAllStories();

    Single<StoryProgress> getStoryProgress(String id, int unitIndex, int lessonIndex);

    Single<List<ContentItem>> getStories(CourseRequest request);

    Single<ApiStory> loadStory(String id);
}
