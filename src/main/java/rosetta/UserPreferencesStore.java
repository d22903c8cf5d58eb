/*
 * Stores user settings, flags and small JSON values in one SharedPreferences file behind typed
 * getters and setters for the AudioPlayer2 interface. The constructor opens a plain store and a
 * secure store under the same file name, runs a migrator over them, and keeps only the secure
 * store for every later read and write. Each getter supplies its own default for a missing key.
 * Each setter writes its keys with apply, so a new value is visible in memory at once while the
 * disk write happens in the background. Language products and story state are kept as JSON through
 * Gson.
 */
package rosetta;

import com.google.gson.reflect.TypeToken;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.galneno.secure_preferences.SecurePreferencesProvider;
import com.galneno.secure_preferences.SharedPreferencesMigrator;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class UserPreferencesStore implements AudioPlayer2 {
    private static final String DEFAULT_EMPTY = "";
    private static final String EMPTY_JSON_OBJECT = "{}";

    private static final String PREFERENCES_FILE = "user_preference";
    private static final String KEY_FIRST_RUN = "first_run";
    /**
     * The key is the same constant as the default value, so getBlankPreference and
     * setBlankPreference share this one entry.
     */
    private static final String KEY_BLANK_PREFERENCE = DEFAULT_EMPTY;

    private static final String KEY_CONTINUE_AUTOMATICALLY = "continue_automatically_to_next_screen";
    private static final String KEY_DISABLE_ANSWER_SOUNDS = "disable_sounds_for_correct_and_incorrect_answers";
    private static final String KEY_SHOW_PHRASEBOOK_TRANSLATION = "show_phrasebook_translation";
    private static final String KEY_SEEN_TOGGLE_SPEECH = "seen_toggle_speech";
    private static final String KEY_STORY_SELECTED_UNITS = "story_selected_units";
    private static final String KEY_STORY_INSTRUCTIONS_SEEN = "story_instructions_seen";

    private static final String KEY_SHOW_DOWNLOAD_DIALOG = "show_download_completed_dialog";
    private static final String KEY_SHOW_SKIPPING_AHEAD = "show_skipping_ahead";
    private static final String KEY_MICROPHONE_DIALOG_TIMESTAMP = "last_shown_microphone_explanation_dialog_timestamp";
    private static final String KEY_LAST_USED_NAMESPACE = "last_used_namespace";

    private static final String KEY_OLD_HINT_DATA = "old_hint_data";
    private static final String KEY_OLD_LESSON_SETTINGS = "old_lesson_settings";
    private static final String KEY_REMINDER_TIME = "reminder_time";
    private static final String KEY_TRAINING_PLAN_REMINDER_INDEX = "last_training_plan_reminder_notification_index";

    private static final String KEY_OFFLINE_START_TIME = "key_offline_mode_start_time";
    private static final String KEY_OFFLINE_EXPIRATION_SHOWN = "key_offline_mode_expiration_dialog_shown";

    private static final String KEY_LANGUAGE_PRODUCT = "language_product";
    private static final String KEY_ASKED_PERMISSION = "asked_permission";

    /**
     * The secure store returned by initPreferences; the plain store is not kept after
     * construction.
     */
    private final SharedPreferences preferences;
    /**
     * Injected Gson, used for language products; story state uses fresh Gson instances instead.
     */
    private final Gson gson;

    public UserPreferencesStore(Application application,
                                Gson gson,
                                AnalyticsLogger2 analyticsLogger,
                                SecurePreferencesProvider securePreferencesProvider) {
        this.gson = gson;
        this.preferences = initPreferences(application, analyticsLogger, securePreferencesProvider);
    }

    private SharedPreferences initPreferences(Application application,
                                             AnalyticsLogger2 analyticsLogger,
                                             SecurePreferencesProvider securePreferencesProvider) {
        SharedPreferences preferences = application.getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
        // Both stores use PREFERENCES_FILE, so the migrator receives the plain and secure versions
        // of the same preference file.
        SharedPreferences securePreferences = securePreferencesProvider.getPreferences(application, PREFERENCES_FILE);

        SharedPreferencesMigrator migrator = new SharedPreferencesMigrator(
                preferences, securePreferences, application, PREFERENCES_FILE, analyticsLogger, securePreferencesProvider
        );
        // Migration runs inside the constructor, before the secure store is returned, so no getter
        // can read from it before migrate finishes.
        migrator.migrate();

        return securePreferences;
    }

    private List<LanguageProduct> parseProducts(String productsJson) {
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs in
        // order to build LanguageProduct objects instead of generic maps.
        final Type listOfLanguageProductsType = new TypeToken<ArrayList<LanguageProduct>>() {}.getType();
        try {
            return gson.fromJson(productsJson, listOfLanguageProductsType);
        } catch (Exception e) {
            saveLanguageProducts(Collections.emptyList());
            return Collections.emptyList();
        }
    }

    @Override
    public boolean isFirstRun() {
        // Defaults to true, so a fresh install reports a first run until markFirstRunDone stores
        // false.
        return preferences.getBoolean(KEY_FIRST_RUN, true);
    }

    @Override
    public void markFirstRunDone() {
        preferences.edit().putBoolean(KEY_FIRST_RUN, false).apply();
    }

    @Override
    public String getBlankPreference() {
        return preferences.getString(KEY_BLANK_PREFERENCE, DEFAULT_EMPTY);
    }

    @Override
    public void setBlankPreference(String value) {
        preferences.edit().putString(KEY_BLANK_PREFERENCE, value).apply();
    }

    @Override
    public BooleanPair getAnswerFeedbackSettings() {
        // Missing keys mean automatic continuation is on and answer sounds stay enabled; the pair
        // is ordered as (continue automatically, disable sounds).
        boolean auto = preferences.getBoolean(KEY_CONTINUE_AUTOMATICALLY, true);
        boolean disableSounds = preferences.getBoolean(KEY_DISABLE_ANSWER_SOUNDS, false);
        return new BooleanPair(auto, disableSounds);
    }

    @Override
    public boolean isShowPhrasebookTranslation() {
        return preferences.getBoolean(KEY_SHOW_PHRASEBOOK_TRANSLATION, false);
    }

    @Override
    public void setShowPhrasebookTranslation(boolean value) {
        preferences.edit().putBoolean(KEY_SHOW_PHRASEBOOK_TRANSLATION, value).apply();
    }

    @Override
    public boolean isSpeechToggleSeen() {
        return preferences.getBoolean(KEY_SEEN_TOGGLE_SPEECH, false);
    }

    @Override
    public void setSeenToggleSpeech(boolean seen) {
        preferences.edit().putBoolean(KEY_SEEN_TOGGLE_SPEECH, seen).apply();
    }

    @Override
    public boolean getBooleanPreference(@HintStore.HintKey String key) {
        // Reads any hint flag the caller names, giving false for a key that was never written.
        return preferences.getBoolean(key, false);
    }

    @Override
    public CountTracker getStoryState() {
        final Type listOfStoryListsType = new TypeToken<Map<String, Integer>>() {}.getType();
        // The stored JSON is an object mapping string keys to integer counts; the default {}
        // yields an empty map, and {"a":2} yields a map with a → 2.
        String json = preferences.getString(KEY_STORY_SELECTED_UNITS, EMPTY_JSON_OBJECT);
        Map<String, Integer> units = new Gson().fromJson(json, listOfStoryListsType);
        // The instructions-seen flag becomes the tracker's enabled state, which matches what
        // saveStoryState writes.
        boolean enabled = preferences.getBoolean(KEY_STORY_INSTRUCTIONS_SEEN, false);
        return new CountTracker(enabled, units);
    }

    @Override
    public void saveStoryState(CountTracker countTracker) {
        String json = new Gson().toJson(countTracker.getCounts());

        // Both keys go through one editor and one apply, so the flag and the counts are written
        // together.
        preferences.edit()
                .putBoolean(KEY_STORY_INSTRUCTIONS_SEEN, countTracker.isEnabled())
                .putString(KEY_STORY_SELECTED_UNITS, json)
                .apply();
    }

    @Override
    public boolean shouldShowDownloadCompletedDialog() {
        // Defaults to true, so the dialog shows until a caller stores false.
        return preferences.getBoolean(KEY_SHOW_DOWNLOAD_DIALOG, true);
    }

    @Override
    public void setShowDownloadCompletedDialog(boolean show) {
        preferences.edit().putBoolean(KEY_SHOW_DOWNLOAD_DIALOG, show).apply();
    }

    @Override
    public boolean shouldShowSkippingAhead() {
        return preferences.getBoolean(KEY_SHOW_SKIPPING_AHEAD, true);
    }

    @Override
    public void setMicrophoneDialogTimestamp(long timestamp) {
        preferences.edit().putLong(KEY_MICROPHONE_DIALOG_TIMESTAMP, timestamp).apply();
    }

    @Override
    public long getMicrophoneDialogTimestamp() {
        // Returns 0 when no timestamp was stored, which is earlier than any real timestamp.
        return preferences.getLong(KEY_MICROPHONE_DIALOG_TIMESTAMP, 0);
    }

    @Override
    public String getLastUsedNamespace() {
        return preferences.getString(KEY_LAST_USED_NAMESPACE, DEFAULT_EMPTY);
    }

    @Override
    public void setLastUsedNamespace(String namespace) {
        preferences.edit().putString(KEY_LAST_USED_NAMESPACE, namespace).apply();
    }

    @Override
    public boolean hasOldHintData() {
        return preferences.getBoolean(KEY_OLD_HINT_DATA, false);
    }

    @Override
    public void setOldHintDataMigrated() {
        // Stores true, so hasOldHintData returns true only after this call.
        preferences.edit().putBoolean(KEY_OLD_HINT_DATA, true).apply();
    }

    @Override
    public boolean hasOldLessonSettings() {
        return preferences.getBoolean(KEY_OLD_LESSON_SETTINGS, false);
    }

    @Override
    public void markOldLessonSettingsSeen() {
        // Stores true, so hasOldLessonSettings returns true only after this call.
        preferences.edit().putBoolean(KEY_OLD_LESSON_SETTINGS, true).apply();
    }

    @Override
    public void setReminderTime(long timestamp) {
        preferences.edit().putLong(KEY_REMINDER_TIME, timestamp).apply();
    }

    @Override
    public long getReminderTime() {
        // -1 marks a reminder time that was never set.
        return preferences.getLong(KEY_REMINDER_TIME, -1);
    }

    @Override
    public void setTrainingPlanReminderIndex(int index) {
        preferences.edit().putInt(KEY_TRAINING_PLAN_REMINDER_INDEX, index).apply();
    }

    @Override
    public int getTrainingPlanReminderIndex() {
        // -1 marks a reminder index that was never stored.
        return preferences.getInt(KEY_TRAINING_PLAN_REMINDER_INDEX, -1);
    }

    @Override
    public void startOfflineMode() {
        // Records the wall-clock time in milliseconds at which offline mode begins.
        preferences.edit().putLong(KEY_OFFLINE_START_TIME, System.currentTimeMillis()).apply();
    }

    @Override
    public long getOfflineModeStartTime() {
        // With no stored start, the current time is returned, so elapsed time measured from it
        // starts at zero: a read at time t returns t, and t minus t is 0.
        return preferences.getLong(KEY_OFFLINE_START_TIME, System.currentTimeMillis());
    }

    @Override
    public void setOfflineExpirationDialogShown(boolean shown) {
        preferences.edit().putBoolean(KEY_OFFLINE_EXPIRATION_SHOWN, shown).apply();
    }

    @Override
    public boolean isOfflineExpirationDialogShown() {
        return preferences.getBoolean(KEY_OFFLINE_EXPIRATION_SHOWN, false);
    }

    @Override
    public List<LanguageProduct> getLanguageProducts() {
        String productString = preferences.getString(KEY_LANGUAGE_PRODUCT, DEFAULT_EMPTY);
        return parseProducts(productString);
    }

    @Override
    public void saveLanguageProducts(List<LanguageProduct> products) {
        // The whole list is replaced as one JSON array string under a single key.
        preferences.edit().putString(KEY_LANGUAGE_PRODUCT, gson.toJson(products)).apply();
    }

    @Override
    public boolean hasAskedPermission() {
        return preferences.getBoolean(KEY_ASKED_PERMISSION, false);
    }

    @Override
    public void setAskedPermission(boolean asked) {
        preferences.edit().putBoolean(KEY_ASKED_PERMISSION, asked).apply();
    }

    @Override
    public void clear() {
        // Story state is reset by loading it, disabling it and clearing its counts, then saving
        // it, so both story keys are rewritten.
        CountTracker tracker = getStoryState();
        tracker.setEnabled(false);
        tracker.clear();
        saveStoryState(tracker);
        // Only story state, the blank preference and the speech-toggle flag are reset; first run,
        // reminders, offline data and language products stay as they are.
        setBlankPreference(DEFAULT_EMPTY);
        setSeenToggleSpeech(false);
    }
}
