/*
 * Keeps one user's rating-prompt state in a SharedPreferences file whose name is built from the
 * email, and mirrors four stored values in fields. The constructor and start() reload every field
 * from preferences. Each changing PlaybackControl method first updates a field and then hands
 * applyEdit an action object built with this store. The public save methods each write one key to
 * a given editor. isReady reports whether a rating time was ever recorded.
 */
package rosetta;

import android.content.Context;
import android.content.SharedPreferences;

import com.galneno.core.utils.Clock;
import com.galneno.core.utils.VersionCodeSource;

import java.io.File;

import rx.functions.Action1;

/**
 * Persists app rating state in per-user shared preferences.
 */
public abstract class AppRatingStore implements PlaybackControl {

    private boolean feedbackVersionCurrent;
    private boolean hasLeftFeedback;
    private boolean hasForbidRating;

    private long lastRatingTime;

    private final VersionCodeSource versionProvider;
    private final SharedPreferences preferences;
    private final Clock clock;

    public AppRatingStore(String email,
                   Context context,
                   Clock clock,
                   VersionCodeSource versionProvider) {
        this.versionProvider = versionProvider;
        preferences = context.getSharedPreferences(encodeName(email) + "_app_rating_events", Context.MODE_PRIVATE);
        this.clock = clock;
        // Fields are loaded here so the getters hold stored values before start() is ever called.
        loadPreferences(preferences);
    }

    private String encodeName(String email) {
        return email.replaceAll(File.separator, "#");
    }

    @Override
    public boolean isPlaying() {
        return feedbackVersionCurrent;
    }

    @Override
    public boolean isPaused() {
        return hasForbidRating;
    }

    @Override
    public void pause() {
        // A nonzero clock reading here is what makes isReady return true.
        lastRatingTime = clock.now();
        applyEdit(new PreferencesEditorAction(this));
    }

    @Override
    public boolean hasNext() {
        return hasLeftFeedback;
    }

    @Override
    public void stop() {
        feedbackVersionCurrent = true;
        applyEdit(new PreferencesSaver(this));
    }

    @Override
    public void release() {
        hasLeftFeedback = true;
        applyEdit(new HasLeftFeedbackAction(this));
    }

    @Override
    public void prepare() {
        hasForbidRating = true;
        applyEdit(new SaveForbidRatingAction(this));
    }

    @Override
    public void start() {
        loadPreferences(preferences);
    }

    @Override
    public long getPosition() {
        return lastRatingTime;
    }

    @Override
    public boolean isReady() {
        return lastRatingTime > 0;
    }

    /**
     * The action puts its values into a fresh editor, and apply() then writes them to disk in the
     * background while the in-memory preferences update at once.
     */
    protected void applyEdit(Action1<SharedPreferences.Editor> update) {
        SharedPreferences.Editor editor = preferences.edit();
        update.call(editor);
        editor.apply();
    }

    protected void loadPreferences(SharedPreferences preferences) {
        lastRatingTime = preferences.getLong("last_rating_time", 0);
        hasLeftFeedback = preferences.getBoolean("has_left_feedback", false);
        hasForbidRating = preferences.getBoolean("has_forbid_rating", false);
        // The stored version defaults to 0. For example, with version code 42 and nothing stored,
        // this is false; it becomes true only if 42 has been stored, and it turns false again once
        // the version code changes.
        feedbackVersionCurrent = preferences.getInt("left_feedback_version", 0) == versionProvider.getVersionCode();
    }

    public void saveForbidRating(SharedPreferences.Editor editor) {
        editor.putBoolean("has_forbid_rating", hasForbidRating);
    }

    public void saveRatingTime(SharedPreferences.Editor editor) {
        editor.putLong("last_rating_time", lastRatingTime);
    }

    public void saveFeedbackVersion(SharedPreferences.Editor editor) {
        // Writes the app's present version code rather than any field, which is what
        // loadPreferences compares against.
        editor.putInt("left_feedback_version", versionProvider.getVersionCode());
    }

    public void saveHasLeftFeedback(SharedPreferences.Editor editor) {
        editor.putBoolean("has_left_feedback", hasLeftFeedback);
    }
}
