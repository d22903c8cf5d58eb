/*
 * Node of a settings tree that holds child nodes, a level, a title, a visibility flag, a
 * SettingsValidator source and a SettingsItemType kind. Nodes are built either with the
 * constructor or with the fluent Builder. Null children and null titles are replaced in the
 * constructor, so equals and hashCode use them without null checks. The children list is stored by
 * reference, so later changes made to it by the caller show in the node.
 */
package rosetta;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class TreeNode {

    public final List<TreeNode> children;
    public final int level;

    public final String title;

    public final SettingsValidator source;
    public final boolean visible;
    public final SettingsItemType kind;

    public TreeNode(final SettingsValidator source,
             final List<TreeNode> children,
             final int level,
             final String title,
             final boolean visible,
             final SettingsItemType kind) {
        this.source = source;
        // Null becomes the shared empty list, so a node built with null children equals one built
        // with an empty list.
        this.children = children == null ? Collections.emptyList() : children;
        this.level = level;
        this.title = title == null ? "" : title;
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        // Comparing getClass means an instance of a subclass never equals a plain TreeNode, even
        // when all fields match.
        if (o == null || getClass() != o.getClass()) return false;

        final TreeNode treeNode = (TreeNode) o;

        return level == treeNode.level &&
                visible == treeNode.visible &&
                Objects.equals(source, treeNode.source) &&
                children.equals(treeNode.children) &&
                title.equals(treeNode.title) &&
                kind == treeNode.kind;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal nodes hash alike. Child nodes
        // are hashed recursively, so the cost grows with the size of the subtree.
        return Objects.hash(source, children, level, title, visible, kind);
    }

    /**
     * Starts with level 0, visible true and every other field null. build can be called
     * repeatedly, and each node it returns shares the builder's current children list.
     */
    public static class Builder {

        private List<TreeNode> children;
        private SettingsValidator source;
        private int level;
        private String title;
        /**
         * Defaults to true, unlike the other fields, which start at null or 0.
         */
        private boolean visible = true;
        private SettingsItemType kind;

        public TreeNode build() {
            return new TreeNode(source, children, level, title, visible, kind);
        }

        public Builder setTitle(final String title) {
            this.title = title;
            return this;
        }

        public Builder setChildren(final List<TreeNode> children) {
            this.children = children;
            return this;
        }

        public Builder setKind(final SettingsItemType kind) {
            this.kind = kind;
            return this;
        }

        public Builder setVisible(final boolean visible) {
            this.visible = visible;
            return this;
        }

        public Builder setSource(final SettingsValidator source) {
            this.source = source;
            return this;
        }

        public Builder setLevel(final int level) {
            this.level = level;
            return this;
        }
    }
}
