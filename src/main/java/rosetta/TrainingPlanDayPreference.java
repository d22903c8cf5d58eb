/*
 * Shaped as a Kotlin property delegate: getValue and setValue take the owner and KProperty, and
 * read or write through the injected Gson and SharedPreferences under the one key given at
 * construction.
 */
package rosetta;

import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Stores one TrainingPlanActiveDayPropertiesWithLanguageId as JSON under a single preferences key.
 */
public final class TrainingPlanDayPreference {
    private final Gson gson;
    private final String key;
    private final SharedPreferences preferences;

    public TrainingPlanDayPreference(String key, SharedPreferences preferences, Gson gson) {
        Preconditions5.checkNotNullParameter(key, "key");
        Preconditions5.checkNotNullParameter(preferences, "preferences");
        Preconditions5.checkNotNullParameter(gson, "gson");
        this.key = key;
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * A missing key yields an empty string, which Gson parses to null, and malformed JSON throws;
     * both cases return TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY instead.
     */
    public final TrainingPlanActiveDayPropertiesWithLanguageId getValue(Object obj, kotlin.reflect.KProperty<?> kProperty) {
        Preconditions5.checkNotNullParameter(kProperty, "property");
        TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId;
        try {
            trainingPlanActiveDayPropertiesWithLanguageId = this.gson.fromJson(this.preferences.getString(this.key, ""), TrainingPlanActiveDayPropertiesWithLanguageId.class);
            if (trainingPlanActiveDayPropertiesWithLanguageId == null) {
                trainingPlanActiveDayPropertiesWithLanguageId = TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY;
            }
        } catch (Exception e) {
            trainingPlanActiveDayPropertiesWithLanguageId = TrainingPlanActiveDayPropertiesWithLanguageId.EMPTY;
        }
        return trainingPlanActiveDayPropertiesWithLanguageId;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background, so a
     * following getValue already sees the new JSON.
     */
    public final void setValue(Object obj, kotlin.reflect.KProperty<?> kProperty, TrainingPlanActiveDayPropertiesWithLanguageId trainingPlanActiveDayPropertiesWithLanguageId) {
        Preconditions5.checkNotNullParameter(kProperty, "property");
        Preconditions5.checkNotNullParameter(trainingPlanActiveDayPropertiesWithLanguageId, "trainingPlanActiveDayPropertiesWithLanguageId");
        this.preferences.edit().putString(this.key, this.gson.toJson(trainingPlanActiveDayPropertiesWithLanguageId)).apply();
    }
}
