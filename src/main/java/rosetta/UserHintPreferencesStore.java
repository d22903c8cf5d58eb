/*
 * Per-user settings store built on SharedPreferences. The constructor opens a file named after the
 * user id and copies nine hint flags, a skipping-ahead value and two lesson settings from the
 * given player object, unless the player reports them already handled. Getters read one key with
 * either a fixed or a caller-supplied default, and every write goes through apply(). Methods pair
 * up by the key constant they touch rather than by name; for example, isFirstLaunch reads what
 * setAutoSwipe writes, so change both sides of a pair together.
 */
package rosetta;

import android.app.Application;
import android.content.SharedPreferences;

import com.galneno.secure_preferences.SecurePreferencesProvider;

import java.util.List;
import java.util.Locale;

public final class UserHintPreferencesStore implements HintStore {

    private static final String KEY_SHOW_SKIPPING_AHEAD = "show_skipping_ahead";
    private static final String KEY_AUTO_SWIPE_COUNT = "auto_swipe_count";
    private static final String KEY_CONTINUE_AUTOMATICALLY = "continue_automatically_to_next_screen";
    private static final String KEY_DISABLE_SOUNDS = "disable_sounds_for_correct_and_incorrect_answers";
    private static final String KEY_SPEECH_RECOGNITION_MESSAGES = "speech_recognition_messages_enabled";
    private static final String KEY_USER_SEEN_INTRO = "user_seen_intro_screen";
    private static final String KEY_SEEN_START_TRAINING_PLAN = "has_user_seen_start_training_plan_flow";
    private static final String KEY_SEEN_COMPLETED_TRAINING_PLAN_PREFIX = "has_user_seen_completed_training_plan_screen_";
    private static final String KEY_TRAINING_PLAN_REMINDER_TIME = "training_plan_reminder_time";
    private static final String KEY_TRAINING_PLAN_REMINDER_TIME_SHOWN = "training_plan_reminder_time_shown";
    private static final String KEY_TRANSLATIONS_TUTORIAL_SHOWN = "translations_tutorial_shown";

    private static final String PREFS_NAME = "user_preference";

    private final com.google.gson.Gson gson;
    private final SharedPreferences preferences;

    public UserHintPreferencesStore(Application application,
                                 String userId,
                                 AudioPlayer2 player,
                                 SecurePreferencesProvider securePreferencesProvider,
                                 com.google.gson.Gson gson) {
        this.gson = gson;

        // One file per user; for example, userId "42" gives "user_preference_42".
        String fileName = String.format("%s_%s", PREFS_NAME, userId);
        this.preferences = securePreferencesProvider.getPreferences(application, fileName);

        // Both copies run after preferences is assigned, since they write through it.
        applyInitialHints(player);
        applyInitialPlanState(player);
    }

    // Copies the hint flags from the given store once, then marks that as done there.
    private void applyInitialHints(AudioPlayer2 player) {
        // When hasOldHintData() is true, nothing is copied and no marker is set.
        if (player.hasOldHintData()) {
            return;
        }
        loadHintFlag(player, "hint_tip_shown");
        loadHintFlag(player, "zoom_hint_shown");
        loadHintFlag(player, "speech_hint_shown");
        loadHintFlag(player, "tile_hint_shown");
        loadHintFlag(player, "a1_hint_shown");
        loadHintFlag(player, "cue_choice_hint_shown");
        loadHintFlag(player, "pause_hint_shown");
        loadHintFlag(player, "score_hint_shown");
        loadHintFlag(player, "automatic_swipe_hint_shown");
        // The skipping-ahead value lands under KEY_SHOW_SKIPPING_AHEAD, which
        // hasCompletedOnboarding reads with a default of true.
        setZoomEnabled(player.shouldShowSkippingAhead());
        // Called only after every flag has been written.
        player.setOldHintDataMigrated();
    }

    private void applyInitialPlanState(AudioPlayer2 player) {
        // Same once-only pattern: a true hasOldLessonSettings() skips the copy.
        if (player.hasOldLessonSettings()) {
            return;
        }
        BooleanPair pair = player.getAnswerFeedbackSettings();
        // pair.first goes to KEY_CONTINUE_AUTOMATICALLY and pair.second to KEY_DISABLE_SOUNDS;
        // isFirstLaunch and isSpeechEnabled read them back.
        setAutoSwipe(pair.first);
        setFirstLaunch(pair.second);
        player.markOldLessonSettingsSeen();
    }

    private String completedPlanKey(String key) {
        // Locale.US keeps lowercasing independent of the device locale, so "Plan_A" and "plan_a"
        // share one key; a null key throws.
        return KEY_SEEN_COMPLETED_TRAINING_PLAN_PREFIX + key.toLowerCase(Locale.US);
    }

    private void loadHintFlag(AudioPlayer2 player, @HintStore.HintKey String key) {
        boolean shown = player.getBooleanPreference(key);
        setHintKeyShown(key, shown);
    }

    @Override
    public void clearHints() {
        setHintKeyShown("hint_tip_shown", false);
        setHintKeyShown("zoom_hint_shown", false);
        setHintKeyShown("speech_hint_shown", false);
        setHintKeyShown("tile_hint_shown", false);
        setHintKeyShown("a1_hint_shown", false);
        setHintKeyShown("cue_choice_hint_shown", false);
        setHintKeyShown("pause_hint_shown", false);
        setHintKeyShown("score_hint_shown", false);
        setHintKeyShown("automatic_swipe_hint_shown", false);
        setLaunchCount(0);
    }

    @Override
    public void setHintShown(String key, boolean shown) {
        // Stored under the prefixed, lowercased key, so it must be read back with isHintShown, not
        // wasShown.
        preferences.edit().putBoolean(completedPlanKey(key), shown).apply();
    }

    @Override
    public boolean isSpeechEnabled() {
        return preferences.getBoolean(KEY_DISABLE_SOUNDS, false);
    }

    @Override
    public boolean updateTipState(boolean fallback) {
        // Reads the flag that onSessionEnded sets; once it is set, the fallback no longer matters.
        return preferences.getBoolean(KEY_SEEN_START_TRAINING_PLAN, fallback);
    }

    @Override
    public void setAutoSwipe(boolean enabled) {
        preferences.edit().putBoolean(KEY_CONTINUE_AUTOMATICALLY, enabled).apply();
    }

    @Override
    public void setDismissedHints(List<String> hints) {
        // Writes false for each listed key; an empty list changes nothing.
        Stream.of(hints).forEach(this::clearHintFlag);
    }

    @Override
    public void markAllShown() {
        preferences.edit().putBoolean(KEY_USER_SEEN_INTRO, true).apply();
    }

    @Override
    public void setZoomEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_SHOW_SKIPPING_AHEAD, enabled).apply();
    }

    @Override
    public void setHintKeyShown(@HintStore.HintKey String key, boolean shown) {
        // apply() updates memory at once and writes the file in the background, so a read right
        // after sees the new value.
        preferences.edit().putBoolean(key, shown).apply();
    }

    @Override
    public void setLaunchCount(int count) {
        preferences.edit().putInt(KEY_AUTO_SWIPE_COUNT, count).apply();
    }

    @Override
    public int getLaunchCount() {
        // Returns 0 until setLaunchCount stores a value; clearHints resets it to 0.
        return preferences.getInt(KEY_AUTO_SWIPE_COUNT, 0);
    }

    @Override
    public boolean isHintShown(String key) {
        return preferences.getBoolean(completedPlanKey(key), false);
    }

    @Override
    public boolean isFirstLaunch() {
        // Defaults to true when setAutoSwipe has never written the key.
        return preferences.getBoolean(KEY_CONTINUE_AUTOMATICALLY, true);
    }

    @Override
    public boolean wasShown(@HintStore.HintKey String key) {
        return preferences.getBoolean(key, false);
    }

    @Override
    public void setFirstLaunch(boolean value) {
        preferences.edit().putBoolean(KEY_DISABLE_SOUNDS, value).apply();
    }

    @Override
    public boolean hasCompletedOnboarding() {
        return preferences.getBoolean(KEY_SHOW_SKIPPING_AHEAD, true);
    }

    @Override
    public long getElapsedSince(long defaultValue) {
        // Returns the raw time stored by setSessionStart, or the default; no difference is
        // computed.
        return preferences.getLong(KEY_TRAINING_PLAN_REMINDER_TIME_SHOWN, defaultValue);
    }

    public void clearHintFlag(String key) {
        setHintKeyShown(key, false);
    }

    @Override
    public boolean isAutoSwipeEnabled() {
        // Paired with setPromptEnabled through the speech recognition key, defaulting to true.
        return preferences.getBoolean(KEY_SPEECH_RECOGNITION_MESSAGES, true);
    }

    @Override
    public long getNextTime(long defaultValue) {
        return preferences.getLong(KEY_TRAINING_PLAN_REMINDER_TIME, defaultValue);
    }

    @Override
    public boolean isFirstSession() {
        // Becomes true only after dismiss() stores it.
        return preferences.getBoolean(KEY_TRANSLATIONS_TUTORIAL_SHOWN, false);
    }

    @Override
    public void resetCounters() {
        // After removal, getNextTime returns its caller's default again.
        preferences.edit().remove(KEY_TRAINING_PLAN_REMINDER_TIME).apply();
    }

    @Override
    public void setPromptEnabled(boolean enabled) {
        preferences.edit().putBoolean(KEY_SPEECH_RECOGNITION_MESSAGES, enabled).apply();
    }

    @Override
    public void setLastShownTime(long time) {
        preferences.edit().putLong(KEY_TRAINING_PLAN_REMINDER_TIME, time).apply();
    }

    @Override
    public boolean isEnabled() {
        // Reads the flag that markAllShown sets.
        return preferences.getBoolean(KEY_USER_SEEN_INTRO, false);
    }

    @Override
    public void dismiss() {
        preferences.edit().putBoolean(KEY_TRANSLATIONS_TUTORIAL_SHOWN, true).apply();
    }

    @Override
    public void setSessionStart(long time) {
        preferences.edit().putLong(KEY_TRAINING_PLAN_REMINDER_TIME_SHOWN, time).apply();
    }

    @Override
    public void onSessionEnded() {
        preferences.edit().putBoolean(KEY_SEEN_START_TRAINING_PLAN, true).apply();
    }
}
