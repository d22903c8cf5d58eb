/*
 * Holds a single named int constant and has no other members.
 */
package rosetta;

public final class ViewTreeIds {
    public static final int view_tree_view_model_store_owner = 2131363404;
}
