/*
 * Declares read access to session details plus helpers that take long timestamps.
 */
package rosetta;

public interface SessionInfoSource {
  boolean isExpired(long timestamp);

  String getToken();

  long extendExpiry(long timestamp);

  String getRegion();

  boolean isLoggedIn();

  String getUsername();

  String formatDuration(long time);
}
