package rosetta;

import java.util.List;

/**
 * Stateless singleton. The input must be a List or the cast throws ClassCastException.
 */
public final class ListFirstMapper2 implements ValueMapper4 {
    public static final ListFirstMapper2 INSTANCE = new ListFirstMapper2();

    private ListFirstMapper2() {
    }

    @Override
    public final Object apply(Object obj) {
        return Stream.of((List) obj);
    }
}
