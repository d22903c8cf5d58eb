/*
 * Shared stateless consumer that casts each value to PresenterLifecycle and calls its onPause;
 * other types throw ClassCastException.
 */
package rosetta;

public final class ClosingConsumer implements ValueConsumer3 {

    public static final ClosingConsumer INSTANCE = new ClosingConsumer();

    private ClosingConsumer() {
    }

    @Override
    public final void accept(final Object it) {
        ((PresenterLifecycle) it).onPause();
    }
}
