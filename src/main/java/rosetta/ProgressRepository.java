/*
 * Contract for loading and saving audio lesson progress as Rx Singles and Completables;
 * loadLevelMap returns progress nested under two integer keys.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

public interface ProgressRepository {
    Single<AudioCompanionProgress> fetchProgress(String str, String str2);

    Single<Map<Integer, Map<Integer, AudioLessonProgress>>> loadLevelMap();

    Completable saveWords(List<AudioLessonProgress> list, String str);

    Completable saveWord(AudioLessonProgress audioLessonProgress, String str);
}
