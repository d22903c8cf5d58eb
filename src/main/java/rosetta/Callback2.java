package rosetta;

/**
 * Single-method callback delivering a SpeakingStatus, so a lambda can implement it.
 */
public interface Callback2 {
    void onResult(SpeakingStatus speakingStatus);
}
