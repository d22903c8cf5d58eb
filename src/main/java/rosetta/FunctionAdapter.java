/*
 * Stateless singleton mapper that casts each input to an IndexedItem and returns what
 * ItemSequenceSelector.access$3900 yields for it.
 */
package rosetta;

public final class FunctionAdapter implements ValueMapper4 {

    public static final FunctionAdapter INSTANCE = new FunctionAdapter();

    private FunctionAdapter() {
    }

    @Override
    public final Object apply(Object obj) {
        return ItemSequenceSelector.access$3900((ItemSequenceSelector.IndexedItem) obj);
    }
}
