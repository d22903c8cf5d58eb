/*
 * Pairs a name with a list of LabelOffset items; the list reference is stored exactly as passed.
 */
package rosetta;

import java.util.List;

/**
 * A named list of items.
 */
public final class NamedItemList {

    public final String name;

    public final List<LabelOffset> items;

    public NamedItemList(final String name, final List<LabelOffset> items) {
        this.name = name;
        this.items = items;
    }
}
