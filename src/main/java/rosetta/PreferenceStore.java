/*
 * Contract for persisted user settings and session bookkeeping. It covers session start and end,
 * launch counts and first-launch state, prompt enablement and timing, auto-swipe, speech and zoom
 * switches, and per-feature hint flags. The string constants are hint keys. wasShown and
 * setHintKeyShown mark their parameter with HintKey to say it should be one of those keys, while
 * setHintShown and isHintShown accept any string.
 */
package rosetta;

import java.util.List;

/**
 * Handles preferences.
 */
public interface PreferenceStore {
    /**
     * Constants in an interface are implicitly public static final, so implementations and callers
     * use the same key strings.
     */
    String zoomHintShown = "zoom_hint_shown";
    String speechHintShown = "speech_hint_shown";
    String tileHintShown = "tile_hint_shown";
    String a1HintShown = "a1_hint_shown";
    String cueChoiceHintShown = "cue_choice_hint_shown";
    String pauseHintShown = "pause_hint_shown";
    String scoreHintShown = "score_hint_shown";
    String automaticSwipeHintShown = "automatic_swipe_hint_shown";
    String hintTipShown = "hint_tip_shown";

    boolean isSpeechEnabled();

    void setSessionStart(long timeStamp);

    void onSessionEnded();

    void setFirstLaunch(boolean show);

    void setLaunchCount(int launchCount);

    void setPromptEnabled(boolean enabled);

    void setLastShownTime(long time);

    void dismiss();

    boolean isFirstLaunch();

    boolean isEnabled();

    boolean hasCompletedOnboarding();

    long getElapsedSince(long timeStamp);

    long getNextTime(long promptInterval);

    boolean isAutoSwipeEnabled();

    boolean isFirstSession();

    void resetCounters();

    boolean updateTipState(boolean speechEnabled);

    void setAutoSwipe(boolean automaticSwipe);

    void setDismissedHints(List<String> dismissedHints);

    void setZoomEnabled(boolean enabled);

    void markAllShown();

    int getLaunchCount();

    boolean wasShown(@HintKey String feature);

    void setHintShown(String feature, boolean shown);

    void setHintKeyShown(@HintKey String feature, boolean shown);

    boolean isHintShown(String feature);

    void clearHints();

    /**
     * HintKey declares no retention, so it gets class retention and cannot be read through
     * reflection at runtime. It only documents which strings a parameter expects.
     */
    @interface HintKey {
    }
}
