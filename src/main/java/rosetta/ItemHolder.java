/*
 * Holds a list of ContentBundle items, storing the reference exactly as passed.
 */
package rosetta;

import java.util.List;

public final class ItemHolder {
    public final List<ContentBundle> items;

    public ItemHolder(final List<ContentBundle> items) {
        this.items = items;
    }
}
