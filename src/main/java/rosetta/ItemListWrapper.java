package rosetta;

import java.util.Collections;
import java.util.List;

/**
 * Wraps a list of ContentIndex items in a public final field, storing the passed reference
 * directly without copying it or checking it for null.
 */
public final class ItemListWrapper {
    public final List<ContentIndex> items;

    static {
        Collections.emptyList();
    }

    public ItemListWrapper(List<ContentIndex> items) {
        this.items = items;
    }
}
