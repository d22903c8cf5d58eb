/*
 * Holds a user identifier and up to 64 string attributes, trimming every stored string and
 * truncating it to 1024 characters. Attributes live in a ConcurrentHashMap and are handed out only
 * through a read-only view.
 */
package rosetta;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class CustomAttributeStore {
  private String userId = null;
  private final ConcurrentHashMap<String, String> customAttributes = new ConcurrentHashMap();

  /**
   * Trims first and then keeps the first 1024 characters; null passes through unchanged. For
   * example, a 1030-character value with 3 spaces on each side trims to 1024 and is kept whole.
   */
  private static String sanitize(String rawAttribute) {
    if(rawAttribute != null) {
      rawAttribute = rawAttribute.trim();
      if(rawAttribute.length() > 1024) {
        rawAttribute = rawAttribute.substring(0, 1024);
      }
    }

    return rawAttribute;
  }

  public Map<String, String> getCustomAttributes() {
    return Collections.unmodifiableMap(this.customAttributes);
  }

  public String getUserId() {
    return this.userId;
  }

  public void setCustomAttribute(String key, String value) {
    if(key == null) {
      throw new IllegalArgumentException("Custom attribute key must not be null.");
    } else {
      key = sanitize(key);
      // The 64 cap applies only to new keys, so overwriting an existing key always succeeds. Keys
      // are sanitized first, so " a " and "a" count as the same key. A rejected key is only
      // logged, and nothing is thrown.
      if(this.customAttributes.size() >= 64 && !this.customAttributes.containsKey(key)) {
        com.google.firebase.crashlytics.internal.Logger.getLogger().d("Exceeded maximum number of custom attributes (64)");
      } else {
        if(value == null) {
          // ConcurrentHashMap rejects null values, so a null value is stored as an empty string.
          value = "";
        } else {
          value = sanitize(value);
        }

        this.customAttributes.put(key, value);
      }
    }
  }

  public void setUserId(String identifier) {
    this.userId = sanitize(identifier);
  }
}
