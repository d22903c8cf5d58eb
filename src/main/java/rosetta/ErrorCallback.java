package rosetta;

/**
 * Callback for receiving an error.
 */
public interface ErrorCallback {
    /**
     * Invoked when an error occurs.
     *
     * @param e exception that occurred
     */
    void onError(Exception e);
}
