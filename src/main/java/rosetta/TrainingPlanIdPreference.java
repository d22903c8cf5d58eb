/*
 * Stores one TrainingPlanId as JSON under a single SharedPreferences key, with getValue and
 * setValue shaped like a Kotlin property delegate; the owner and property arguments are not used.
 * TrainingPlanId.EMPTY stands for no value in both directions: reads return it when nothing usable
 * is stored, and writing it removes the key.
 */
package rosetta;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

public final class TrainingPlanIdPreference {
    @NonNull
    private final Gson gson;
    @NonNull
    private final SharedPreferences preferences;
    @NonNull
    private final String key;

    /**
     * The key decides which preference entry this instance owns; two instances given the same
     * preferences and key read and write the same value.
     */
    public TrainingPlanIdPreference(@NonNull
                                            SharedPreferences preferences,
                                    @NonNull Gson gson,
                                    @NonNull String key) {
        this.preferences = preferences;
        this.gson = gson;
        this.key = key;
    }

    /**
     * A missing key reads as the empty default, which Gson parses to null, so EMPTY is returned.
     * Malformed JSON, or any other exception during the read, is caught and also mapped to EMPTY.
     */
    @NonNull
    public TrainingPlanId getValue(@Nullable Object thisRef, @NonNull kotlin.reflect.KProperty<?> property) {
        try {
            String json = preferences.getString(key, "");
            TrainingPlanId trainingPlanId = gson.fromJson(json, TrainingPlanId.class);
            if (trainingPlanId != null) {
                return trainingPlanId;
            } else {
                return TrainingPlanId.EMPTY;
            }
        } catch (Exception e) {
            return TrainingPlanId.EMPTY;
        }
    }

    public void setValue(@Nullable Object thisRef,
                         @NonNull kotlin.reflect.KProperty<?> property,
                         @NonNull TrainingPlanId trainingPlanId) {
        SharedPreferences.Editor editor = preferences.edit();
        // Compared by identity, so only the EMPTY instance itself clears the key; any other
        // object, even one equal to it, is serialized and stored.
        if (trainingPlanId == TrainingPlanId.EMPTY) {
            editor.remove(key);
        } else {
            editor.putString(key, gson.toJson(trainingPlanId));
        }
        // apply() updates the in-memory preferences immediately and writes to disk in the
        // background, so a following getValue already sees the change.
        editor.apply();
    }
}
