/*
 * Holds translation texts read from the JSON key "texts". The no-argument constructor passes mask
 * 1 with a null map, so translations starts empty, not null. The one-argument constructor rejects
 * a null map.
 */
package rosetta;

import com.google.gson.annotations.SerializedName;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class TranslationData {
  @SerializedName("texts")
  private final Map<String, String> translations;

  public final Map<String, String> getTranslations() {
    return this.translations;
  }

  // Default-arguments constructor: bit 0 of mask selects an empty map.
  public TranslationData(Map translations, int mask, DefaultArgsMarker prev_marker) {
    this((mask & 1) != 0 ? MapsKt.emptyMap() : translations);
  }

  public TranslationData() {
    this((Map)null, 1, (DefaultArgsMarker)null);
  }

  public TranslationData(Map translations) {
    Preconditions5.checkNotNullParameter(translations, "translations");
    this.translations = translations;
  }
}
