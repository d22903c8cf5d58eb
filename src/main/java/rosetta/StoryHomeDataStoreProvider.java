/*
 * Exposes a StoryHomeDataStore wrapped in Optional3, for implementers to supply.
 */
package rosetta;

public interface StoryHomeDataStoreProvider {
    Optional3<StoryHomeDataStore> getStoryHomeDataStore();
}
