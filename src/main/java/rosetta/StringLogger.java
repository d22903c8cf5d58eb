/*
 * Singleton ValueConsumer that casts each value to String and passes it to the static
 * notifyFulfilled handler.
 */
package rosetta;

public final class StringLogger implements ValueConsumer {
    public static final StringLogger INSTANCE = new StringLogger();

    private StringLogger() {
    }

    @Override
    public final void accept(Object o) {
        AmazonPurchaseHandler.notifyFulfilled((String) o);
    }
}
