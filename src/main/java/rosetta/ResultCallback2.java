/*
 * Callback receiving an AudioSourceSpec together with an ErrorCallback.
 */
package rosetta;

interface ResultCallback2 {
    void onResult(AudioSourceSpec audioSourceSpec, ErrorCallback errorCallback);
}
