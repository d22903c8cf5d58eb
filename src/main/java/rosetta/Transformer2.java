/*
 * One-method contract mapping an ItemListHolder to an ItemListWrapper.
 */
package rosetta;

public interface Transformer2 {
    ItemListWrapper transform(ItemListHolder itemList);
}
