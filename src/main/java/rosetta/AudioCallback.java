package rosetta;

/**
 * Reports of study time: a session opened (with the time already used), then time added to it.
 */
public interface AudioCallback {
  void onRecordingSaved(String language, String timestamp, String sessionId, int index, int count, String itemId);
  void onProgressChanged(String itemId, int progress);
}
