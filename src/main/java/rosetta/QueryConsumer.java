/*
 * ValueConsumer3 that casts each accepted value to String and hands it to the callback's
 * onResponse.
 */
package rosetta;

public final class QueryConsumer implements ValueConsumer3 {
    public final HttpCallback httpCallback;

    public QueryConsumer(HttpCallback httpCallback) {
        this.httpCallback = httpCallback;
    }

    @Override
    public final void accept(Object response) {
        httpCallback.onResponse((String) response);
    }
}
