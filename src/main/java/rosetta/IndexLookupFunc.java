/*
 * Maps an Integer index against the list captured at construction.
 */
package rosetta;

import java.util.List;

public final class IndexLookupFunc implements ValueMapper4 {

    public final List values;

    public IndexLookupFunc(List values) {
        super();
        this.values = values;
    }

    @Override
    public final Object apply(Object index) {
        // The lookup is delegated to a static PathController helper; non-Integer input throws
        // ClassCastException.
        return PathController.access$4600(this.values, (Integer) index);
    }
}
