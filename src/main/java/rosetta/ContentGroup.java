/*
 * Pairs a list of TreeNode items with a title. The list is stored as given, so changes made
 * through the caller's reference show here.
 */
package rosetta;

import java.util.List;

public final class ContentGroup {
    public final List<TreeNode> items;
    public final String title;

    public ContentGroup(List<TreeNode> items, String title) {
        this.items = items;
        this.title = title;
    }
}
