/*
 * Builds DeeplinkCredentials from a map of named parameters whose values may be of any type.
 */
package rosetta;

import java.util.Map;

public interface RequestFactory {
  DeeplinkCredentials create(Map<String, ? extends Object> params);
}
