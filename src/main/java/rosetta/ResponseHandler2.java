package rosetta;

/**
 * Callbacks for a prioritized value: either a response with an error callback, or an error.
 */
public interface ResponseHandler2<T> {
    void onResponse(PrioritizedValue<T> prioritizedValue, ErrorCallback errorCallback);

    void onError(PrioritizedValue<T> prioritizedValue);
}
