package rosetta;

/**
 * Callbacks for loaded audio, saved recordings and per-item progress.
 */
public interface AudioCallback {
  void onAudioLoaded(AudioData audioData);
  void onRecordingSaved(String language, String timestamp, String sessionId, int index, int count, String itemId);
  void onProgressChanged(String itemId, int progress);
}
