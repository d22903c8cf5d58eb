/*
 * Immutable holder for a config key, its value, extra string pairs and parsed entries; the map and
 * list are kept exactly as passed to the constructor.
 */
package rosetta;

import java.util.List;
import java.util.Map;

public final class ConfigResponse {
  public final String key;

  public final String value;

  public final Map<String, String> extras;

  public final List<ParsedResponse> entries;

  public ConfigResponse(String key, String value, Map<String, String> extras, List<ParsedResponse> entries) {
    this.key = key;
    this.value = value;
    this.extras = extras;
    this.entries = entries;
  }
}
