/*
 * Callback that delivers one SpeakingStatus result through onResult.
 */
package rosetta;

public interface SpeakingStatusCallback {
    void onResult(SpeakingStatus speakingStatus);
}
