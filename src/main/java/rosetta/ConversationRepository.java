/*
 * Asynchronous store of conversation stories, units, read dates and progress, expressed with
 * RxJava 1 types: lookups return Single values and most writes return Completable, while
 * saveSettings returns the saved settings as a Single. Progress lookups take a user GUID alongside
 * course or language ids; getProgressByUnit keys its map by Integer, while the language-level
 * progress maps use String keys.
 */
package rosetta;

import java.util.List;
import java.util.Map;

import rx.Completable;
import rx.Single;

public interface ConversationRepository {

    Completable saveCourse(Story story);

    Single<Map<String, StoryProgress>> getUnitsByLanguage(String languageId, String userGuid);

    Single<List<Story>> getLessonsByCourse(String courseId);

    Single<StoryUnitProgress> getProgressSummary(String courseId, String unitId, String userGuid);

    Completable deleteProgress(StoryUnitProgress progress);

    Single<Story> getCourseById(String courseId);

    Single<Map<String, StoryProgress>> getPhrasesByLanguage(String languageId, String userGuid);

    Completable saveUnit(StoryReadDate unit);

    Single<StoriesProgress> saveSettings(StoriesProgress settings);

    Single<StoryReadDate> getUnitById(String courseId, String unitId);

    Single<List<StoryReadDate>> getUnitsForCourse(String courseId);

    Single<Map<Integer, StoryUnitProgress>> getProgressByUnit(String courseId, String userGUID);

    Single<List<Story>> getAllCourses();

    Completable saveCourses(List<Story> courses);

    Completable savePhrase(StoryProgress progress);
}
