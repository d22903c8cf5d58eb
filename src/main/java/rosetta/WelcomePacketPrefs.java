/*
 * Keeps a ConfigSnapshot2 in SharedPreferences as Gson JSON under one key, with an in-memory copy.
 * The first read parses the stored string and caches the result, including the fallback, so later
 * reads skip preferences. A write updates the cache, then stores the new JSON. The getter and
 * setter take a receiver and a KProperty; they only null-check the property and ignore the
 * receiver.
 */
package rosetta;

import android.content.SharedPreferences;

import com.google.gson.Gson;

public final class WelcomePacketPrefs {

  private final String key;
  private final SharedPreferences preferences;
  private final Gson gson;

  public WelcomePacketPrefs(String key, SharedPreferences preferences, Gson gson) {

    Preconditions5.checkParameterNotNull(key, "key");
    Preconditions5.checkParameterNotNull(preferences, "preferences");
    Preconditions5.checkParameterNotNull(gson, "gson");

    this.key = key;
    this.preferences = preferences;
    this.gson = gson;
  }

  private ConfigSnapshot2 cachedPacket;

  private ConfigSnapshot2 readWelcomePacket() {

    ConfigSnapshot2 welcomePacketFromPrefs;
    try {

      String jsonString = preferences.getString(key, "");
      welcomePacketFromPrefs = gson.fromJson(jsonString, ConfigSnapshot2.class);
      // A null parse result, or any exception while reading, becomes ConfigSnapshot2.EMPTY. That
      // fallback is cached too, so preferences are not read again in this object.
      welcomePacketFromPrefs = welcomePacketFromPrefs == null ? ConfigSnapshot2.EMPTY : welcomePacketFromPrefs;

    } catch (Exception e) {
      welcomePacketFromPrefs = ConfigSnapshot2.EMPTY;
    }

    cachedPacket = welcomePacketFromPrefs;

    return welcomePacketFromPrefs;
  }

  public ConfigSnapshot2 getWelcomePacket(Object thisRef, kotlin.reflect.KProperty<?> property) {
    Preconditions5.checkParameterNotNull(property, "property");
    ConfigSnapshot2 packet = this.cachedPacket;

    if (packet == null) {
      packet = null;
    }

    if (packet == null) {
      packet = readWelcomePacket();
    }

    return packet;
  }

  public void setWelcomePacket(Object thisRef, kotlin.reflect.KProperty<?> property, ConfigSnapshot2 welcomePacket) {

    Preconditions5.checkParameterNotNull(property, "property");
    Preconditions5.checkParameterNotNull(welcomePacket, "welcomePacket");

    cachedPacket = welcomePacket;

    String jsonString = gson.toJson(welcomePacket);
    // apply() updates the in-memory preferences at once and writes to disk in the background,
    // without reporting failure.
    preferences.edit().putString(key, jsonString).apply();
  }
}
