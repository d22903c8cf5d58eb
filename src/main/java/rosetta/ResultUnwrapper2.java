package rosetta;

/**
 * Stateless singleton. The argument must be an ItemSequenceSelector.IndexedItem, or the cast
 * throws.
 */
public final class ResultUnwrapper2 implements ValueMapper4 {

    public static final ResultUnwrapper2 INSTANCE = new ResultUnwrapper2();

    private ResultUnwrapper2() {
    }

    @Override
    public final Object apply(Object obj) {
        return ItemSequenceSelector.access$4200((ItemSequenceSelector.IndexedItem) obj);
    }
}
