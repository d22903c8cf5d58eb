/*
 * Stateless shared mapper: casts each value to ItemSequenceSelector.IndexedItem and returns
 * ItemSequenceSelector.access$4200 applied to it.
 */
package rosetta;

public final class ItemIndexUnwrapper implements ValueMapper4 {

    public static final ItemIndexUnwrapper INSTANCE = new ItemIndexUnwrapper();

    private ItemIndexUnwrapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return ItemSequenceSelector.access$4200((ItemSequenceSelector.IndexedItem) obj);
    }
}
