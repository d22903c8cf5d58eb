/*
 * Reactive storage contract for phrasebook stories. Reads return Singles of progress, of progress
 * maps keyed by string, of user stories and of state. Saves return Completables that signal only
 * completion or failure.
 */
package rosetta;

import java.util.Map;

import rx.Completable;
import rx.Single;

public interface StoryDataSource2 {
    Completable saveSession(PhrasebookTopicGroup itemGroup2);

    Single<ItemGroup> getStoryProgress(String str);

    Single<Map<String, PhrasebookActProgress>> getStoryProgressMap(String str, String str2);

    Single<Map<String, PhrasebookActProgress>> getStoryProgressMapForUser(String str, String str2);

    Single<PhrasebookTopicProgress> getUserStory(String str, String str2, String str3);

    Completable saveSessionState(ConfigResponse configResponse);

    Completable saveStoryProgress(PhrasebookActProgress phrasebookActProgress);

    Completable saveUserStory(PhrasebookTopicProgress phrasebookTopicProgress);

    Single<ConfigModel> getStoryState(String str);

    /**
     * Emits a PhrasebookProgress2, the same type it accepts.
     */
    Single<PhrasebookProgress2> updateStory(PhrasebookProgress2 phrasebookProgress2);
}
