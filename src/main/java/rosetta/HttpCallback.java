package rosetta;

/**
 * Told each response body of a call as text (QueryConsumer hands it on).
 */
public interface HttpCallback {
    void onResponse(String response);
}
