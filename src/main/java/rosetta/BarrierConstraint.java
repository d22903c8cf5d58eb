/*
 * A barrier helper widget that ties one of its own edges to the matching edge of every widget it
 * references in the linear system. barrierType picks that edge through the anchors array, which
 * addToSolver fills so that 0 is left, 1 is right, 2 is top and 3 is bottom. The barrier edge gets
 * inequalities to each referenced widget plus an equality whose strength depends on the
 * connections. The barrier's opposite edge and its place in the parent are then pinned with weaker
 * equalities. applyChildVisibility and toString only walk the same widgets array.
 */
package rosetta;

public class BarrierConstraint extends HelperWidget {
    /**
     * When this is false, only referenced widgets that are barriers themselves get constraints;
     * the others are skipped in addToSolver.
     */
    private boolean allowsGoneWidgets = true;
    /**
     * Values outside 0 to 3 make addToSolver create the anchor variables and add no constraints at
     * all.
     */
    private int barrierType = 0;
    private int margin = 0;

    public boolean getAllowsGoneWidgets() {
        return this.allowsGoneWidgets;
    }

    public int getBarrierType() {
        return this.barrierType;
    }

    public int getMargin() {
        return this.margin;
    }

    /**
     * Types 0 and 1 pass 0 as the first argument and types 2 and 3 pass 1, and true is passed each
     * time; any other type changes nothing.
     */
    protected void applyChildVisibility() {
        boolean visible = true;
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            int type = this.barrierType;
            if (type == 0 || type == 1) {
                constraintWidget.setVisibilityState(0, visible);
            } else if (type == 2 || type == 3) {
                constraintWidget.setVisibilityState(1, true);
            }
        }
    }

    public void setAllowsGoneWidgets(boolean allowsGoneWidgets) {
        this.allowsGoneWidgets = allowsGoneWidgets;
    }

    public void setBarrierType(int barrierType) {
        this.barrierType = barrierType;
    }

    public void setMargin(int margin) {
        this.margin = margin;
    }

    @Override
    public boolean isBarrier() {
        return true;
    }

    @Override
    public void addToSolver(LinearSystem linearSystem) {
        // The anchor slots are refilled on every call so that the slot at index barrierType is the
        // edge the barrier binds.
        ConstraintAnchor[] ownAnchors = this.anchors;
        ownAnchors[0] = this.left;
        ownAnchors[2] = this.top;
        ownAnchors[1] = this.right;
        ownAnchors[3] = this.bottom;
        for (int i = 0; i < this.anchors.length; i++) {
            // Every one of the barrier's own anchors gets a solver variable before any constraint
            // refers to it.
            this.anchors[i].resolutionNode = linearSystem.createObjectVariable(this.anchors[i]);
        }
        int type = this.barrierType;
        if (type >= 0 && type < 4) {
            ConstraintAnchor barrierAnchor = this.anchors[type];
            // A referenced widget stretched along the barrier's axis changes how the barrier is bound
            boolean hasMatchConstraintWidgets = false;
            // The scan stops at the first referenced widget that stretches along the barrier's
            // axis with both of its anchors on that axis connected. Such a widget turns off the
            // strong equality and is passed on as the last argument of the inequalities.
            for (int i = 0; i < this.widgetCount; i++) {
                ConstraintWidget widget = this.widgets[i];
                if (this.allowsGoneWidgets || widget.isBarrier()) {
                    int current = this.barrierType;
                    if ((current == 0 || current == 1) && widget.getHorizontalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.left.target != null && widget.right.target != null) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                    current = this.barrierType;
                    if ((current == 2 || current == 3) && widget.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.top.target != null && widget.bottom.target != null) {
                        hasMatchConstraintWidgets = true;
                        break;
                    }
                }
            }
            boolean horizontalConnected = this.left.hasDependentConnection() || this.right.hasDependentConnection();
            boolean verticalConnected = this.top.hasDependentConnection() || this.bottom.hasDependentConnection();
            // A strong equality needs no stretched widget and a dependent connection on the
            // barrier's own edges along its axis: left or right for types 0 and 1, top or bottom
            // for types 2 and 3.
            boolean strongEquality = !hasMatchConstraintWidgets && ((this.barrierType == 0 && horizontalConnected) || (this.barrierType == 2 && verticalConnected) || (this.barrierType == 1 && horizontalConnected) || (this.barrierType == 3 && verticalConnected));
            int strength = 5;
            if (!strongEquality) {
                strength = 4;
            }
            for (int i = 0; i < this.widgetCount; i++) {
                ConstraintWidget widget = this.widgets[i];
                if (this.allowsGoneWidgets || widget.isBarrier()) {
                    // The widget's anchor on the barrier side gets a fresh variable and keeps it
                    // as its resolutionNode.
                    NodeEntry node = linearSystem.createObjectVariable(widget.anchors[this.barrierType]);
                    ConstraintAnchor[] widgetAnchors = widget.anchors;
                    int side = this.barrierType;
                    widgetAnchors[side].resolutionNode = node;
                    int anchorMargin;
                    // A widget's own margin counts only when that anchor targets this barrier.
                    // Example: with margin 8 and anchor margin 4, a right barrier (type 1) adds
                    // greater-than 12, while a left barrier (type 0) adds lower-than 4. Both then
                    // add an equality with 12.
                    if (widgetAnchors[side].target != null && widgetAnchors[side].target.owner == this) {
                        anchorMargin = widgetAnchors[side].margin + 0;
                    } else {
                        anchorMargin = 0;
                    }
                    int current = this.barrierType;
                    // Right and bottom barriers push past the referenced edges with greater-than;
                    // left and top barriers use lower-than with the anchor margin subtracted.
                    if (current != 0 && current != 2) {
                        linearSystem.addGreaterThan(barrierAnchor.resolutionNode, node, this.margin + anchorMargin, hasMatchConstraintWidgets);
                    } else {
                        linearSystem.addLowerThan(barrierAnchor.resolutionNode, node, this.margin - anchorMargin, hasMatchConstraintWidgets);
                    }
                    linearSystem.addEquality(barrierAnchor.resolutionNode, node, this.margin + anchorMargin, strength);
                }
            }
            int finalType = this.barrierType;
            // For each type, the opposite edge is locked to the barrier edge at strength 8, and
            // the barrier edge is pulled toward the parent's far side at strength 4 and its near
            // side at strength 0.
            if (finalType == 0) {
                linearSystem.addEquality(this.right.resolutionNode, this.left.resolutionNode, 0, 8);
                linearSystem.addEquality(this.left.resolutionNode, this.parent.right.resolutionNode, 0, 4);
                linearSystem.addEquality(this.left.resolutionNode, this.parent.left.resolutionNode, 0, 0);
                return;
            } else if (finalType == 1) {
                linearSystem.addEquality(this.left.resolutionNode, this.right.resolutionNode, 0, 8);
                linearSystem.addEquality(this.left.resolutionNode, this.parent.left.resolutionNode, 0, 4);
                linearSystem.addEquality(this.left.resolutionNode, this.parent.right.resolutionNode, 0, 0);
                return;
            } else if (finalType == 2) {
                linearSystem.addEquality(this.bottom.resolutionNode, this.top.resolutionNode, 0, 8);
                linearSystem.addEquality(this.top.resolutionNode, this.parent.bottom.resolutionNode, 0, 4);
                linearSystem.addEquality(this.top.resolutionNode, this.parent.top.resolutionNode, 0, 0);
                return;
            } else if (finalType == 3) {
                linearSystem.addEquality(this.top.resolutionNode, this.bottom.resolutionNode, 0, 8);
                linearSystem.addEquality(this.top.resolutionNode, this.parent.top.resolutionNode, 0, 4);
                linearSystem.addEquality(this.top.resolutionNode, this.parent.bottom.resolutionNode, 0, 0);
            }
            return;
        }
    }

    @Override
    public String toString() {
        // This gives, for example, "[Barrier] b {w1, w2}"; a separator is added only before the
        // second and later names.
        String str = "[Barrier] " + getDebugName() + " {";
        for (int i = 0; i < this.widgetCount; i++) {
            ConstraintWidget constraintWidget = this.widgets[i];
            if (i > 0) {
                str = str + ", ";
            }
            str = str + constraintWidget.getDebugName();
        }
        return str + "}";
    }
}
