/*
 * Shared stateless consumer that disposes each accepted value; a value that isn't Disposable
 * throws ClassCastException.
 */
package rosetta;

public final class DisposeConsumer implements ValueConsumer3 {

    public static final DisposeConsumer instance = new DisposeConsumer();

    private DisposeConsumer() {

    }

    @Override
    public final void accept(final Object value) {
        ((Disposable) value).dispose();
    }
}
