package rosetta;

import java.util.ArrayList;

public class ContainerNode extends Node {
    public ArrayList<Node> children = new ArrayList<>();

    /**
     * Walks nested containers depth-first; leaf nodes are skipped.
     */
    public void updateChildren() {
        ArrayList<Node> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            Node node = this.children.get(i);
            if (node instanceof ContainerNode) {
                ((ContainerNode) node).updateChildren();
            }
        }
    }

    public void removeChild(Node node) {
        this.children.remove(node);
        node.setParent(null);
    }

    public void clearChildren() {
        this.children.clear();
    }

    @Override
    public void reset() {
        // Children are dropped without clearing their parent links.
        this.children.clear();
        super.reset();
    }

    @Override
    public void accept(Visitor visitor) {
        super.accept(visitor);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).accept(visitor);
        }
    }

    public void addChild(Node node) {
        this.children.add(node);
        // The node is appended before it leaves its old parent; if that parent is this container,
        // the first occurrence is removed, so re-adding moves the node to the end.
        if (node.getParent() != null) {
            ((ContainerNode) node.getParent()).removeChild(node);
        }
        node.setParent(this);
    }
}
