/*
 * Stateless singleton that wraps a List in a Stream through Stream.of; input that is not a List
 * fails the cast.
 */
package rosetta;

import java.util.List;

public final class ListStreamMapper implements ValueMapper4 {
    public static final ListStreamMapper INSTANCE = new ListStreamMapper();

    private ListStreamMapper() {
    }

    @Override
    public final Object apply(Object obj) {
        return Stream.of((List) obj);
    }
}
