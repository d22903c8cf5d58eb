/*
 * A constraint-solver widget that owns a list of child widgets and keeps each child's parent link
 * pointing back at it. Solver-variable resets cascade to every child, and updateChildren walks
 * down through nested ContainerNode children.
 */
package rosetta;

import androidx.constraintlayout.solver.Cache;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

public class ContainerNode extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    public void updateChildren() {
        ArrayList<ConstraintWidget> arrayList = this.children;
        if (arrayList == null) {
            return;
        }
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget node = this.children.get(i);
            if (node instanceof ContainerNode) {
                ((ContainerNode) node).updateChildren();
            }
        }
    }

    /**
     * Removes the first matching entry, then clears the parent link even if the node was not in
     * the list.
     */
    public void removeChild(ConstraintWidget node) {
        this.children.remove(node);
        node.setParent(null);
    }

    /**
     * Unlike removeChild and addChild, this leaves the removed children's parent links unchanged.
     */
    public void clearChildren() {
        this.children.clear();
    }

    @Override
    public void reset() {
        this.children.clear();
        super.reset();
    }

    @Override
    public void resetSolverVariables(Cache visitor) {
        super.resetSolverVariables(visitor);
        int size = this.children.size();
        for (int i = 0; i < size; i++) {
            this.children.get(i).resetSolverVariables(visitor);
        }
    }

    /**
     * The node is appended before it is detached, so if its old parent is this node, removeChild
     * takes out the earlier entry and the node ends up listed once, at the end.
     */
    public void addChild(ConstraintWidget node) {
        this.children.add(node);
        if (node.getParent() != null) {
            ((ContainerNode) node.getParent()).removeChild(node);
        }
        node.setParent(this);
    }
}
