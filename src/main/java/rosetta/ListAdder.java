/*
 * Consumer that casts each accepted value to TileAnswer and appends it to the given list.
 */
package rosetta;

import java.util.List;

public final class ListAdder implements ValueConsumer3 {
    public final List list;

    public ListAdder(List list) {
        this.list = list;
    }

    @Override
    public final void accept(Object value) {
        list.add((TileAnswer) value);
    }
}
