/*
 * Builds and resolves the dependency-graph node for a barrier widget in a constraint layout
 * solver. apply wires the barrier's single startAnchor to the matching edge (start or end of the
 * horizontal or vertical run) of each referenced widget, and makes the barrier's own run anchors
 * depend on it. update then resolves that anchor to the smallest or largest edge value plus the
 * margin, and applyToWidget writes the result to the widget's x or y. clear drops the dimension
 * and resets the anchor so the graph can be rebuilt.
 */
package rosetta;

import java.util.Iterator;

class BarrierRun extends WidgetRun {
    public BarrierRun(ConstraintWidget widget) {
        super(widget);
    }

    /**
     * Links the node as a dependent of startAnchor and records the back-link, so the graph can be
     * walked in both directions; apply uses it so the barrier widget's own anchors are resolved
     * only after the barrier position.
     */
    private void addDependency(DependencyNode node) {
        this.startAnchor.dependents.add(node);
        node.dependencies.add(this.startAnchor);
    }

    @Override
    void apply() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierConstraint) {
            this.startAnchor.resolved = true;
            BarrierConstraint barrier = (BarrierConstraint) constraintWidget;
            int barrierType = barrier.getBarrierType();
            boolean allowsGoneWidget = barrier.getAllowsGoneWidgets();
            int i = 0;
            // Types 0 to 3 mean left, right, top and bottom: 0 and 1 read the horizontal run's
            // start or end anchor, 2 and 3 the vertical run's; any other type leaves the node
            // unwired.
            if (barrierType == 0) {
                this.startAnchor.type = DependencyNode.Type.LEFT;
                while (i < barrier.widgetCount) {
                    ConstraintWidget depConstraintWidget = barrier.widgets[i];
                    // Widgets with visibility 8 (gone on Android) are left out unless gone widgets
                    // are allowed, so hidden widgets do not move the barrier.
                    if (allowsGoneWidget || depConstraintWidget.getVisibility() != 8) {
                        DependencyNode depNode = depConstraintWidget.horizontalRun.startAnchor;
                        depNode.dependents.add(this.startAnchor);
                        this.startAnchor.dependencies.add(depNode);
                    }
                    i++;
                }
                // The barrier widget's own horizontal anchors become dependents, so they wait for
                // the barrier's resolved position.
                addDependency(this.widget.horizontalRun.startAnchor);
                addDependency(this.widget.horizontalRun.endAnchor);
            } else if (barrierType == 1) {
                this.startAnchor.type = DependencyNode.Type.RIGHT;
                while (i < barrier.widgetCount) {
                    ConstraintWidget depConstraintWidget = barrier.widgets[i];
                    if (allowsGoneWidget || depConstraintWidget.getVisibility() != 8) {
                        DependencyNode depNode = depConstraintWidget.horizontalRun.endAnchor;
                        depNode.dependents.add(this.startAnchor);
                        this.startAnchor.dependencies.add(depNode);
                    }
                    i++;
                }
                addDependency(this.widget.horizontalRun.startAnchor);
                addDependency(this.widget.horizontalRun.endAnchor);
            } else if (barrierType == 2) {
                this.startAnchor.type = DependencyNode.Type.TOP;
                while (i < barrier.widgetCount) {
                    ConstraintWidget depConstraintWidget = barrier.widgets[i];
                    if (allowsGoneWidget || depConstraintWidget.getVisibility() != 8) {
                        DependencyNode depNode = depConstraintWidget.verticalRun.startAnchor;
                        depNode.dependents.add(this.startAnchor);
                        this.startAnchor.dependencies.add(depNode);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.startAnchor);
                addDependency(this.widget.verticalRun.endAnchor);
            } else if (barrierType == 3) {
                this.startAnchor.type = DependencyNode.Type.BOTTOM;
                while (i < barrier.widgetCount) {
                    ConstraintWidget depConstraintWidget = barrier.widgets[i];
                    if (allowsGoneWidget || depConstraintWidget.getVisibility() != 8) {
                        DependencyNode depNode = depConstraintWidget.verticalRun.endAnchor;
                        depNode.dependents.add(this.startAnchor);
                        this.startAnchor.dependencies.add(depNode);
                    }
                    i++;
                }
                addDependency(this.widget.verticalRun.startAnchor);
                addDependency(this.widget.verticalRun.endAnchor);
            }
        }
    }

    @Override
    public void applyToWidget() {
        ConstraintWidget constraintWidget = this.widget;
        if (constraintWidget instanceof BarrierConstraint) {
            int barrierType = ((BarrierConstraint) constraintWidget).getBarrierType();
            // Only types 0 and 1 are horizontal and set x; every other type, including unknown
            // ones, sets y.
            if (barrierType == 0 || barrierType == 1) {
                this.widget.setX(this.startAnchor.value);
            } else {
                this.widget.setY(this.startAnchor.value);
            }
        }
    }

    @Override
    void clear() {
        // Drops the computed dimension and resets startAnchor so the next solve starts from an
        // unresolved node.
        this.dimension = null;
        this.startAnchor.reset();
    }

    @Override
    boolean isSupported() {
        return false;
    }

    // Left and top barriers resolve to the smallest dependency value, the others to the largest.
    @Override
    public void update(Dependency measurer) {
        BarrierConstraint barrier = (BarrierConstraint) this.widget;
        int barrierType = barrier.getBarrierType();
        // minValue starts at -1 as a "no value yet" marker, so the first dependency always
        // replaces it; maxValue starts at 0, so all-negative values give a max of 0. With no
        // dependencies, left and top resolve to the margin minus 1 and right and bottom to the
        // margin alone. Example: values 40, 10, 25 with margin 8 give min 10 and max 40, so a left
        // barrier resolves to 18 and a right one to 48.
        int minValue = -1;
        int maxValue = 0;
        Iterator<DependencyNode> it = this.startAnchor.dependencies.iterator();
        while (it.hasNext()) {
            int value = it.next().value;
            if (minValue == -1 || value < minValue) {
                minValue = value;
            }
            if (maxValue < value) {
                maxValue = value;
            }
        }
        if (barrierType == 0 || barrierType == 2) {
            this.startAnchor.resolve(minValue + barrier.getMargin());
        } else {
            this.startAnchor.resolve(maxValue + barrier.getMargin());
        }
    }
}
