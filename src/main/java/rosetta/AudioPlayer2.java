/*
 * Declares typed reads and writes of stored user preferences, mostly in pairs for the same value,
 * plus clear() to wipe them. Times are passed as long values, and getBooleanPreference takes a key
 * marked with HintStore.HintKey.
 */
package rosetta;

import java.util.List;

/**
 * The user's app preferences (first run, dialogs shown, hints, reminders, offline mode, stored
 * products); UserPreferencesStore keeps them in the secure "user_preference" file.
 */
public interface AudioPlayer2 {
    boolean isFirstRun();

    void markFirstRunDone();

    String getBlankPreference();

    void setBlankPreference(String value);

    BooleanPair getAnswerFeedbackSettings();

    boolean isShowPhrasebookTranslation();

    void setShowPhrasebookTranslation(boolean value);

    boolean isSpeechToggleSeen();

    void setSeenToggleSpeech(boolean seen);

    /**
     * Reads a hint flag by key; this interface has no matching setter for it.
     */
    boolean getBooleanPreference(@HintStore.HintKey String key);

    CountTracker getStoryState();

    void saveStoryState(CountTracker countTracker);

    boolean shouldShowDownloadCompletedDialog();

    void setShowDownloadCompletedDialog(boolean show);

    boolean shouldShowSkippingAhead();

    void setMicrophoneDialogTimestamp(long timestamp);

    long getMicrophoneDialogTimestamp();

    String getLastUsedNamespace();

    void setLastUsedNamespace(String namespace);

    boolean hasOldHintData();

    void setOldHintDataMigrated();

    boolean hasOldLessonSettings();

    void markOldLessonSettingsSeen();

    void setReminderTime(long timestamp);

    long getReminderTime();

    void setTrainingPlanReminderIndex(int index);

    int getTrainingPlanReminderIndex();

    /**
     * Takes no argument, unlike setReminderTime, so the start time that getOfflineModeStartTime
     * reports is chosen by the implementation.
     */
    void startOfflineMode();

    long getOfflineModeStartTime();

    void setOfflineExpirationDialogShown(boolean shown);

    boolean isOfflineExpirationDialogShown();

    List<LanguageProduct> getLanguageProducts();

    void saveLanguageProducts(List<LanguageProduct> products);

    boolean hasAskedPermission();

    void setAskedPermission(boolean asked);

    void clear();

}
