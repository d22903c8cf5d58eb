/*
 * Interface for reading and saving audio lesson progress and for loading story info, cache keys,
 * content indexes and lesson records. Each method returns an RxJava Single, Completable or
 * Observable, so the work runs only when the result is subscribed to.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import com.galneno.course.domain.model.Segment;

import rx.Completable;
import rx.Observable;
import rx.Single;

public interface CourseRepository2 {
    Single<Map<Integer, Map<Integer, AudioLessonProgress>>> getAllProgress();

    Completable clearProgress(String firstId, String secondId);

    Single<StoryInfo> getStoryInfo(int firstIndex, int secondIndex);

    Completable saveProgress(AudioLessonProgress audioLessonProgress, String id);

    Observable<CacheKey> getCacheKeys(Segment segment);

    Single<ProgressResult> getProgressResult(int firstIndex, int secondIndex);

    Completable saveProgressList(List<AudioLessonProgress> list, String id);

    Single<AudioLessonProgress> getProgress(int firstIndex, int secondIndex, int thirdIndex);

    Single<List<RawRecord>> loadItems(LessonPartsRequest request);

    Single<List<AudioLessonProgress>> getProgressList(String firstId, String secondId);

    Single<ContentIndex> getContentIndex(String id);

    /**
     * ErrorLogger's step: the error is logged and goes no further.
     */
    static void handleError(CourseRepository2 owner, Throwable throwable) {
        // Here logging means printing the stack trace to standard error; nothing is rethrown.
        throwable.printStackTrace();
    }
}
