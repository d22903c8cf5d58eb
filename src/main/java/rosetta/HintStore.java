package rosetta;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * The signed-in user's hint, tutorial and training plan flags; UserHintPreferencesStore keeps them in
 * the user's secure preferences.
 */
public interface HintStore extends PreferenceStore {

    /**
     * Marks a String that names one stored hint flag (for example "speech_hint_shown").
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface HintKey {
    }

    void clearHints();

    void setHintShown(String key, boolean shown);

    boolean isSpeechEnabled();

    boolean updateTipState(boolean fallback);

    void setAutoSwipe(boolean enabled);

    void setDismissedHints(List<String> hints);

    void markAllShown();

    void setZoomEnabled(boolean enabled);

    void setHintKeyShown(@HintStore.HintKey String key, boolean shown);

    void setLaunchCount(int count);

    int getLaunchCount();

    boolean isHintShown(String key);

    boolean isFirstLaunch();

    boolean wasShown(@HintStore.HintKey String key);

    void setFirstLaunch(boolean value);

    boolean hasCompletedOnboarding();

    long getElapsedSince(long defaultValue);

    boolean isAutoSwipeEnabled();

    long getNextTime(long defaultValue);

    boolean isFirstSession();

    void resetCounters();

    void setPromptEnabled(boolean enabled);

    void setLastShownTime(long time);

    boolean isEnabled();

    void dismiss();

    void setSessionStart(long time);

    void onSessionEnded();

}
