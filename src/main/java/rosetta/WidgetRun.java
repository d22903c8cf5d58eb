/*
 * Lays out one widget along a single orientation using dependency nodes for its start edge, end
 * edge and size, linked to nodes of other runs to form a graph. Subclasses supply clear, apply,
 * applyToWidget and isSupported; the base class adds linking helpers, min/max clamping, lookup of
 * the node an anchor targets, and resolveDimension. resolveDimension acts only once both targeted
 * edges have values: it settles a match-constraint size if needed, then places the edges at the
 * constrained distance or offset by the bias.
 */
package rosetta;

/**
 * Resolves the position and size of a widget along one orientation.
 */
public abstract class WidgetRun implements Dependency {

    enum Alignment {
        NONE, START, END, CENTER
    }

    public WidgetRun(ConstraintWidget widget) {
        this.widget = widget;
    }

    /**
     * Size node; its resolved flag and value feed getResolvedValue and the percent and ratio
     * sizing of other runs.
     */
    DimensionLayoutHelper dimensionResolver = new DimensionLayoutHelper(this);

    public int dimensionPosition = 0;
    /**
     * Chooses how resolveMatchConstraint settles a match-constraint size, using values 0 to 3.
     */
    public int resolutionState;

    /**
     * Read by isResolved; nothing in this class assigns it.
     */
    boolean resolved = false;
    public DependencyNode startAnchor = new DependencyNode(this);
    public DependencyNode endAnchor = new DependencyNode(this);
    protected ConstraintWidget.DimensionBehaviour dimensionBehaviour;
    LayoutEdge dimension;
    ConstraintWidget widget;
    protected Alignment alignment = Alignment.NONE;

    abstract void clear();

    abstract void apply();

    abstract void applyToWidget();

    abstract boolean isSupported();

    @Override
    public void update(Dependency dependency) {
    }

    protected final void linkDependency(DependencyNode node, DependencyNode targetNode, int extraOffset) {
        // Records the link both ways: node depends on targetNode and joins its dependents;
        // extraOffset overwrites node's margin.
        node.dependencies.add(targetNode);
        node.margin = extraOffset;
        targetNode.dependents.add(node);
    }

    protected void onDependencyChanged(Dependency dependency) {
    }

    protected final void linkDependencyWithSize(DependencyNode current, DependencyNode target, int multiplierOffset, DimensionLayoutHelper dimension) {
        // current waits on target and on this run's size node, keeps the multiplier and the given
        // helper, and joins the dependents of target and of dimension.
        current.dependencies.add(target);
        current.dependencies.add(this.dimensionResolver);

        current.multiplier = multiplierOffset;
        current.dimensionResolver = dimension;

        target.dependents.add(current);
        dimension.dependents.add(current);
    }

    protected void onUpdate(Dependency dependency) {
    }

    // orientation 0 is horizontal, 1 is vertical
    protected final int clampToBounds(int value, int orientation) {
        // Raises value to the minimum, then lowers it to the maximum only when that is positive,
        // so a maximum of 0 or less means no upper bound. Example: value 30, min 50, max 40 gives
        // 50, then 40.
        int workingValue = value;
        if (orientation == 0) {
            int max = widget.matchMaxWidth;
            int min = widget.matchMinWidth;
            workingValue = Math.max(min, value);
            if (max > 0) {
                workingValue = Math.min(max, workingValue);
            }
            return workingValue == value ? value : workingValue;
        } else {
            int max = widget.matchMaxHeight;
            int min = widget.matchMinHeight;
            workingValue = Math.max(min, value);
            if (max > 0) {
                workingValue = Math.min(max, workingValue);
            }
            return workingValue == value ? value : workingValue;
        }
    }

    protected final DependencyNode getTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor constraintAnchorTarget = anchor.target;
        // An anchor with no target has no node to follow.
        if (constraintAnchorTarget == null) {
            return null;
        }
        ConstraintWidget target = constraintAnchorTarget.owner;

        ConstraintAnchor.Type2 targetType = constraintAnchorTarget.type;
        // cases follow the ordinal of the target's anchor type
        switch (targetType.ordinal()) {
            case 1:
                return target.horizontalRun.startAnchor;
            case 3:
                return target.horizontalRun.endAnchor;
            case 2:
                return target.verticalRun.startAnchor;
            case 5:
                return target.verticalRun.baseline;
            case 4:
                return target.verticalRun.endAnchor;
            // Any ordinal not listed, including 0, gives null.
            default:
        }
        return null;
    }

    protected final DependencyNode getSideAnchor(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor constraintAnchorTarget = anchor.target;
        if (constraintAnchorTarget == null) {
            return null;
        }
        ConstraintWidget target = constraintAnchorTarget.owner;
        // The run is chosen by the orientation argument, not the anchor type; LEFT and TOP then
        // map to its start node, RIGHT and BOTTOM to its end node, and other types to null.
        WidgetRun run = orientation == 0 ? target.horizontalRun : target.verticalRun;

        ConstraintAnchor.Type2 targetType = anchor.target.type;

        switch (targetType) {
            case LEFT:
            case TOP:
                return run.startAnchor;
            case BOTTOM:
            case RIGHT:
                return run.endAnchor;
            default:
        }
        return null;
    }

    public long getResolvedValue() {
        // Returns 0 while the size is unresolved, the same as a resolved size of 0.
        if (dimensionResolver.resolved) {
            return dimensionResolver.value;
        }
        return 0;
    }

    protected void resolveDimension(Dependency dependency, ConstraintAnchor startAnchor, ConstraintAnchor endAnchor, int orientation) {

        // Both anchors need targets: a null from getTargetAnchor would make the next check fail.
        DependencyNode startAnchorTarget = getTargetAnchor(startAnchor);
        DependencyNode endAnchorTarget = getTargetAnchor(endAnchor);

        // Nothing happens until both targeted edges have values.
        if (startAnchorTarget.resolved && endAnchorTarget.resolved) {

            // Example: targets at 0 and 300 with margins 10 and 20 give start 10, end 280 and
            // distance 270.
            int startPosition = startAnchorTarget.value + startAnchor.getMargin();
            int endPosition = endAnchorTarget.value - endAnchor.getMargin();
            int distance = endPosition - startPosition;

            // Only a match-constraint size is settled here; if the size is still unresolved
            // afterwards, the edges are left unplaced.
            if (!dimensionResolver.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                resolveMatchConstraint(orientation, distance);
            }
            if (!dimensionResolver.resolved) {
                return;
            }
            if (dimensionResolver.value == distance) {
                // simplest case, we match the distance
                this.startAnchor.resolve(startPosition);
                this.endAnchor.resolve(endPosition);
            } else {
                // else we need to apply the bias!
                float bias = orientation == 0 ? widget.getHorizontalBias() : widget.getVerticalBias();

                if (startAnchorTarget == endAnchorTarget) {
                    // both sides use the same target: center on it
                    startPosition = startAnchorTarget.value;
                    endPosition = endAnchorTarget.value;
                    bias = 0.5f;
                }

                // Puts the start at the bias fraction of the free space, rounded. Example: start
                // 10, end 280, size 200, bias 0.5 gives 10 + 0.5 + 70 * 0.5 = 45.5, truncated to
                // 45, and the end at 245.
                int left = (int) (startPosition + 0.5f
                        + ((endPosition - startPosition) - dimensionResolver.value) * bias);

                this.startAnchor.resolve(left);
                this.endAnchor.resolve(this.startAnchor.value + dimensionResolver.value);
            }
        }
    }

    // resolutionState: 0 spread, 1 wrap, 2 percent, 3 ratio
    private void resolveMatchConstraint(int orientation, int distance) {
        switch (resolutionState) {
            case 0:
                // Spread takes the whole distance, clamped.
                dimensionResolver.resolve(clampToBounds(distance, orientation));
                break;
            case 1:
                // Wrap uses the cached size, clamped, but never more than the distance: cached 150
                // with distance 120 gives 120.
                int dimension = clampToBounds(dimensionResolver.cachedSize, orientation);
                dimensionResolver.resolve(Math.min(dimension, distance));
                break;
            case 2:
                ConstraintWidget parent = widget.getParent();
                if (parent != null) {
                    WidgetRun run = orientation == 0 ? parent.horizontalRun : parent.verticalRun;
                    if (run.dimensionResolver.resolved) {
                        // The widget's bias field acts as the fraction of the parent's resolved
                        // size: parent 400 with 0.25 gives 100.5, truncated to 100. With no parent
                        // or an unresolved parent size, the size stays unresolved.
                        float bias = orientation == 0 ? widget.horizontalBias : widget.verticalBias;
                        int size = (int) (run.dimensionResolver.value * bias + 0.5f);
                        dimensionResolver.resolve(clampToBounds(size, orientation));
                    }
                }
                break;
            case 3:
                // When both orientations are ratio-driven match constraints, neither can start
                // from the other, so this run stays unresolved.
                if (widget.horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && widget.horizontalRun.resolutionState == 3
                        && widget.verticalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && widget.verticalRun.resolutionState == 3) {
                    break;
                }
                WidgetRun matchRun = orientation == 0 ? widget.verticalRun : widget.horizontalRun;
                if (!matchRun.dimensionResolver.resolved) {
                    break;
                }
                // The size comes from the other orientation's resolved size, without clamping:
                // height is width / ratio and width is ratio * height, rounded. Example: ratio 2
                // and width 300 give height 150.
                float ratio = widget.getDimensionRatio();
                int dimension2;
                if (orientation == 1) {
                    dimension2 = (int) (matchRun.dimensionResolver.value / ratio + 0.5f);
                } else {
                    dimension2 = (int) (ratio * matchRun.dimensionResolver.value + 0.5f);
                }
                dimensionResolver.resolve(dimension2);
                break;
        }
    }

    public boolean isResolved() {
        return resolved;
    }
}
