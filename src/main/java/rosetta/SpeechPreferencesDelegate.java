/*
 * Property delegate that keeps a SpeechRecognitionSettings value as a JSON string in
 * SharedPreferences under a fixed key. getValue parses it with Gson and returns DEFAULT_SETTINGS
 * when parsing throws or yields null, while setValue serializes the given settings and writes them
 * back under the same key.
 */
package rosetta;

import android.content.SharedPreferences;

public final class SpeechPreferencesDelegate {
   private final SharedPreferences preferences;
   private final com.google.gson.Gson gson;
   private final String key;

   public SpeechPreferencesDelegate(String key, SharedPreferences preferences, com.google.gson.Gson gson) {
      Preconditions5.checkParameterNotNull(key, "key");
      Preconditions5.checkParameterNotNull(preferences, "preferences");
      Preconditions5.checkParameterNotNull(gson, "gson");
      this.key = key;
      this.preferences = preferences;
      this.gson = gson;
   }

   public final SpeechRecognitionSettings getValue(Object thisRef, kotlin.reflect.KProperty<?> property) {
      Preconditions5.checkParameterNotNull(property, "property");
      SpeechRecognitionSettings stored;
      SpeechRecognitionSettings settings;
      try {
         // A missing key reads as the empty default; whether that parses to null or throws, the
         // result is DEFAULT_SETTINGS either way.
         stored = this.gson.fromJson(this.preferences.getString(this.key, ""), SpeechRecognitionSettings.class);
      } catch (Exception e) {
         settings = SpeechRecognitionSettings.DEFAULT_SETTINGS;
         return settings;
      }

      settings = stored;
      if(stored == null) {
         settings = SpeechRecognitionSettings.DEFAULT_SETTINGS;
      }

      return settings;
   }

   public final void setValue(Object thisRef, kotlin.reflect.KProperty<?> property, SpeechRecognitionSettings speechRecognitionPreferencesModel) {
      Preconditions5.checkParameterNotNull(property, "property");
      Preconditions5.checkParameterNotNull(speechRecognitionPreferencesModel, "speechRecognitionPreferencesModel");
      // apply updates the in-memory preferences at once and writes to disk in the background, so a
      // following getValue already sees the new value.
      this.preferences.edit().putString(this.key, this.gson.toJson(speechRecognitionPreferencesModel)).apply();
   }
}
