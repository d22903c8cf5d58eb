/*
 * Consumer that casts each value to String and passes it to the target's addIfLoaded.
 */
package rosetta;

public final class StringConsumer implements ValueConsumer3 {

    public final ContentLoaderManager target;

    public StringConsumer(final ContentLoaderManager target) {
        this.target = target;
    }

    @Override
    public final void accept(final Object value) {
        this.target.addIfLoaded((String) value);
    }
}
