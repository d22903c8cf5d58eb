/*
 * Callback for one Boolean result; the static onResult forwards to the given handler.
 */
package rosetta;

/**
 * Receives a Boolean result.
 */
public interface BooleanResultHandler {
    void onResult(Boolean result);

    static void onResult(BooleanResultHandler handler, Boolean result) {
        handler.onResult(result);
    }
}
