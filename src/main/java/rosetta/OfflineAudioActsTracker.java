/*
 * Caches word-to-integer entries for the selected language, nested by unit index and then by
 * lesson index, and loads them from FileHelper. removeWord acts as the language selector: it
 * upper-cases the code and reloads the whole cache. The other two methods throw
 * IllegalStateException until removeWord has run once. setIndexRange refreshes one lesson from the
 * store, and getWordIndexes reads it back.
 */
package rosetta;

import com.galneno.resource_manager.exceptions.OfflineTrackingException;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Tracks offline audio acts per unit and lesson for the selected language.
 */
public final class OfflineAudioActsTracker implements WordIndexStore {

    private Map<Integer, Map<Integer, Map<String, Integer>>> actsCache;
    private String languageCode = "";

    private final FileHelper dataStore;
    private final AnalyticsLogger2 errorReporter;

    public OfflineAudioActsTracker(FileHelper dataStore,
                           AnalyticsLogger2 errorReporter) {
        this.dataStore = dataStore;
        this.errorReporter = errorReporter;
    }

    private void loadCache(String languageCode) {
        try {
            // On failure the error is logged and an empty cache is put in place, so later calls
            // work on empty data instead of throwing IllegalStateException.
            actsCache = dataStore.readAllAudioProgress(languageCode);
        } catch (Exception e) {
            errorReporter.logException(new OfflineTrackingException(e));
            actsCache = new HashMap<>();
        }
    }

    private void checkInitialized() {
        if (actsCache == null) {
            throw new IllegalStateException("LanguageIdentifier is not set for OfflineAudioActsTracker");
        }
    }

    @Override
    public Map<String, Integer> getWordIndexes(int unitIndex, int lessonIndex) {
        checkInitialized();
        Map<Integer, Map<String, Integer>> lessonsCache = actsCache.get(unitIndex);
        if (lessonsCache == null) {
            // An unknown unit or lesson yields a new empty map, never null.
            return new HashMap<>();
        }
        Map<String, Integer> lessonCache = lessonsCache.get(lessonIndex);
        if (lessonCache == null) {
            return new HashMap<>();
        }
        // This returns the cached map itself, so changes the caller makes also change the cache.
        return lessonCache;
    }

    @Override
    public void removeWord(String languageCode) {
        // Locale.ENGLISH keeps the upper-casing free of locale-specific rules such as the Turkish
        // dotted i.
        this.languageCode = languageCode.toUpperCase(Locale.ENGLISH);
        loadCache(this.languageCode);
    }

    @Override
    public void setIndexRange(int unitIndex, int lessonIndex) {
        checkInitialized();
        // This read is not wrapped in a try, so a store failure here reaches the caller.
        Map<String, Integer> lessonContainedWords = dataStore.readLessonEntries(languageCode, unitIndex, lessonIndex);
        Map<Integer, Map<String, Integer>> lessonsCache = actsCache.get(unitIndex);
        if (lessonsCache != null) {
            lessonsCache.put(lessonIndex, lessonContainedWords);
        } else {
            lessonsCache = new HashMap<>();
            lessonsCache.put(lessonIndex, lessonContainedWords);
            actsCache.put(unitIndex, lessonsCache);
        }
    }
}
