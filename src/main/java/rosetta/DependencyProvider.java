/*
 * Gives access to four store and repository instances through getters.
 */
package rosetta;

public interface DependencyProvider {
    WordIndexStore getAccountService();

    PhrasebookRepository getSyncClient();

    ContentStore getAnalyticsTracker();

    CourseItemStore getSettingsStore();
}
