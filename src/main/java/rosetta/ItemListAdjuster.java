/*
 * Package-private callback that receives a ListIterator over ShapeContent items, which allows
 * in-place edits while walking the list.
 */
package rosetta;

import java.util.ListIterator;

interface ItemListAdjuster {

    void adjustItems(ListIterator<ShapeContent> it);
}
