/*
 * Solves the vertical axis of one constraint widget as a graph of dependency nodes: top, bottom,
 * baseline and the height node dimensionResolver. apply runs first. It fixes the height where it
 * can and links each node to the nodes it waits on, depending on which vertical anchors are
 * connected. update is then called as those nodes resolve; it derives the height from the parent
 * or from the width and a ratio, and places top and bottom using margins and vertical bias.
 * applyToWidget writes the resolved top back as the widget's y, and clear or reset drop resolved
 * state before another pass.
 */
package rosetta;

public class VerticalRun extends WidgetRun {

    /**
     * Baseline node, linked in apply at the widget's baseline distance from the top node, or to a
     * baseline target when only the baseline is connected.
     */
    public DependencyNode baseline = new DependencyNode(this);
    /**
     * Assigned in apply when the widget has a baseline, and passed as the size input when baseline
     * and top are linked while the height is unknown.
     */
    DimensionLayoutHelper group;

    public VerticalRun(ConstraintWidget widget) {
        super(widget);
        // The inherited start and end nodes stand for top and bottom on this axis.
        startAnchor.type = DependencyNode.Type.TOP;
        endAnchor.type = DependencyNode.Type.BOTTOM;
        baseline.type = DependencyNode.Type.BASELINE;
        dimensionPosition = 1;
    }

    @Override public void update(Dependency measurer) {
        // apply sets alignment to CENTER when top and bottom are both connected outside a virtual
        // layout. START and END go to the inherited handlers and fall through to the solving
        // below, while CENTER hands both widget anchors to resolveDimension and stops.
        switch (alignment) {
            case START:
                onDependencyChanged(measurer);
                break;
            case END:
                onUpdate(measurer);
                break;
            case CENTER:
                resolveDimension(measurer, widget.top, widget.bottom, 1);
                return;
        }

        // The height is ready but not yet known: match-constraint type 2 derives it from the
        // parent's resolved height, and type 3 derives it from this widget's resolved width and
        // ratio.
        if (dimensionResolver.readyToSolve && !dimensionResolver.resolved) {
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                int matchConstraintType = widget.matchConstraintType;
                if (matchConstraintType == 2) {
                    ConstraintWidget parent = widget.getParent();
                    if (parent != null) {
                        DependencyNode resolver = parent.verticalRun.dimensionResolver;
                        if (resolver.resolved) {
                            float bias = widget.dimensionRatio;
                            // Adding 0.5 before truncating rounds to the nearest pixel, e.g. a
                            // parent height of 800 with dimensionRatio 0.25 gives (int)(200.5) =
                            // 200.
                            int resolvedDim = (int) (resolver.value * bias + 0.5f);
                            dimensionResolver.resolve(resolvedDim);
                        }
                    }
                } else if (matchConstraintType == 3 && widget.horizontalRun.dimensionResolver.resolved) {
                    int sourceSize;
                    // Ratio side 0 multiplies the width by the ratio, while sides 1 and -1 divide
                    // it; e.g. width 300 and ratio 1.5 give 450 for side 0 and 200 for side 1. Any
                    // other side resolves the height to 0.
                    switch (widget.getDimensionRatioSide()) {
                        case 0: {
                            sourceSize = (int) (0.5f + widget.getDimensionRatio() * widget.horizontalRun.dimensionResolver.value);
                            break;
                        }
                        case 1: {
                            sourceSize = (int) (0.5f + widget.horizontalRun.dimensionResolver.value / widget.getDimensionRatio());
                            break;
                        }
                        case -1: {
                            sourceSize = (int) (0.5f + widget.horizontalRun.dimensionResolver.value / widget.getDimensionRatio());
                            break;
                        }
                        default: {
                            sourceSize = 0;
                            break;
                        }
                    }

                    dimensionResolver.resolve(sourceSize);
                }
            }
        }
        // Placement needs both top and bottom ready to solve; until then this call does nothing
        // more.
        if (startAnchor.readyToSolve) {
            if (endAnchor.readyToSolve) {
                if (startAnchor.resolved && endAnchor.resolved && dimensionResolver.resolved) {
                    // nothing to do
                    return;
                }

                // Plain match-constraint outside a virtual layout: the height is the space between
                // the two targets. E.g. a top target at 100 with margin 8 gives 108, and a bottom
                // target at 500 with stored margin -8 gives 492, so the height is 384. The first
                // entries of both dependency lists are expected to exist.
                if (!dimensionResolver.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.constraintType == 0 && !widget.isInVirtualLayout()) {
                    DependencyNode node1 = startAnchor.dependencies.get(0);
                    DependencyNode node2 = endAnchor.dependencies.get(0);
                    int start = node1.value + startAnchor.margin;
                    int end = node2.value + endAnchor.margin;
                    startAnchor.resolve(start);
                    endAnchor.resolve(end);
                    dimensionResolver.resolve(end - start);
                    return;
                }

                // With resolutionState 1 the height is capped at cachedSize: the space between the
                // targets is taken only when it is smaller, e.g. a space of 300 and a cachedSize
                // of 250 resolve to 250.
                if (!dimensionResolver.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                        && resolutionState == 1 && startAnchor.dependencies.size() > 0 && endAnchor.dependencies.size() > 0) {
                    DependencyNode node1 = startAnchor.dependencies.get(0);
                    DependencyNode node2 = endAnchor.dependencies.get(0);
                    int start = node1.value + startAnchor.margin;
                    int end = node2.value + endAnchor.margin;
                    int size = end - start;
                    if (size < dimensionResolver.cachedSize) {
                        dimensionResolver.resolve(size);
                    } else {
                        dimensionResolver.resolve(dimensionResolver.cachedSize);
                    }
                }

                if (!dimensionResolver.resolved) {
                    // no need to compute anything
                    return;
                }
                // Centres the known height in the space between the targets by the vertical bias.
                // E.g. start 100, end 500, height 200 and bias 0.3 give top (int)(100.5 + 200 ×
                // 0.3) = 160 and bottom 360.
                if (startAnchor.dependencies.size() > 0 && endAnchor.dependencies.size() > 0) {
                    DependencyNode node1 = startAnchor.dependencies.get(0);
                    DependencyNode node2 = endAnchor.dependencies.get(0);
                    int start = node1.value + startAnchor.margin;
                    int end = node2.value + endAnchor.margin;
                    float bias = widget.getVerticalBias();
                    // When top and bottom lean on the same node, margins are dropped and the bias
                    // is forced to 0.5, so the widget is centred on that node.
                    if (node1 == node2) {
                        start = node1.value;
                        end = node2.value;
                        bias = 0.5f;
                    }
                    int top = (int) (start + 0.5f + (end - start - dimensionResolver.value) * bias);
                    startAnchor.resolve(top);
                    endAnchor.resolve(startAnchor.value + dimensionResolver.value);
                }
            }
        }
    }

    /**
     * Builds this run's links before solving. It first fixes the height where it can: from a
     * resolved widget, a fixed height, or match-parent inside a fixed parent. It then wires top,
     * bottom and baseline to their targets, using fixed offsets when the height is known and
     * size-dependent links plus dependencies on the height node when it is not.
     */
    @Override void apply() {
        if (widget.resolved) {
            // A widget that is already resolved fixes the height to its current height.
            dimensionResolver.resolve(widget.getHeight());
        }
        if (!dimensionResolver.resolved) {
            dimensionBehaviour = widget.getVerticalDimensionBehaviour();
            if (widget.hasBaseline()) {
                group = new WrappedBase(this);
            }
            if (dimensionBehaviour != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
                    ConstraintWidget parent = widget.getParent();
                    if (parent != null && parent.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                        // Match-parent inside a fixed-height parent: the height is the parent
                        // height minus both margins, e.g. 600 − 16 − 16 = 568, and top and bottom
                        // follow the parent's edges; returning skips all later linking.
                        int resolvedSize = parent.getHeight() - widget.top.getMargin() - widget.bottom.getMargin();
                        linkDependency(startAnchor, parent.verticalRun.startAnchor, widget.top.getMargin());
                        linkDependency(endAnchor, parent.verticalRun.endAnchor, -widget.bottom.getMargin());
                        dimensionResolver.resolve(resolvedSize);
                        return;
                    }
                }
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                    dimensionResolver.resolve(widget.getHeight());
                }
            }
        } else if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_PARENT) {
            // With the height already resolved, match-parent only re-links top and bottom to a
            // fixed parent's edges, then returns.
            ConstraintWidget parent2 = widget.getParent();
            if (parent2 != null && parent2.getVerticalDimensionBehaviour() == ConstraintWidget.DimensionBehaviour.FIXED) {
                linkDependency(startAnchor, parent2.verticalRun.startAnchor, widget.top.getMargin());
                linkDependency(endAnchor, parent2.verticalRun.endAnchor, -widget.bottom.getMargin());
                return;
            }
        }
        // Height known: links use fixed offsets. anchors[2] feeds the top node, anchors[3] the
        // bottom node and anchors[4] the baseline node, tried in that order.
        if (dimensionResolver.resolved && widget.resolved) {
            if (widget.anchors[2].target != null && widget.anchors[3].target != null) {
                if (widget.isInVirtualLayout()) {
                    // Inside a virtual layout only the margins are recorded here and no links are
                    // made.
                    startAnchor.margin = widget.anchors[2].getMargin();
                    endAnchor.margin = -widget.anchors[3].getMargin();
                } else {
                    DependencyNode top = getTargetAnchor(widget.anchors[2]);
                    if (top != null) {
                        linkDependency(startAnchor, top, widget.anchors[2].getMargin());
                    }
                    DependencyNode bottom = getTargetAnchor(widget.anchors[3]);
                    if (bottom != null) {
                        linkDependency(endAnchor, bottom, -widget.anchors[3].getMargin());
                    }
                    startAnchor.delegateToWidgetRun = true;
                    endAnchor.delegateToWidgetRun = true;
                }
                if (widget.hasBaseline()) {
                    linkDependency(baseline, startAnchor, widget.getBaselineDistance());
                }
            } else if (widget.anchors[2].target != null) {
                DependencyNode top = getTargetAnchor(widget.anchors[2]);
                if (top != null) {
                    linkDependency(startAnchor, top, widget.anchors[2].getMargin());
                    // Only top is connected: bottom follows top by the known height, e.g. top at
                    // 40 with height 120 puts bottom at 160.
                    linkDependency(endAnchor, startAnchor, dimensionResolver.value);
                    if (widget.hasBaseline()) {
                        linkDependency(baseline, startAnchor, widget.getBaselineDistance());
                    }
                }
            } else if (widget.anchors[3].target != null) {
                DependencyNode bottom = getTargetAnchor(widget.anchors[3]);
                if (bottom != null) {
                    linkDependency(endAnchor, bottom, -widget.anchors[3].getMargin());
                    // Only bottom is connected: top sits the height above it.
                    linkDependency(startAnchor, endAnchor, -dimensionResolver.value);
                }
                if (widget.hasBaseline()) {
                    linkDependency(baseline, startAnchor, widget.getBaselineDistance());
                }
            } else if (widget.anchors[4].target != null) {
                // Only the baseline is connected: the baseline sits on its target, top lies the
                // baseline distance above it, and bottom lies the height below top.
                DependencyNode top = getTargetAnchor(widget.anchors[4]);
                if (top != null) {
                    linkDependency(baseline, top, 0);
                    linkDependency(startAnchor, baseline, -widget.getBaselineDistance());
                    linkDependency(endAnchor, startAnchor, dimensionResolver.value);
                }
            } else if (!(widget instanceof GuidelineWidget) && widget.getParent() != null && widget.getAnchor(ConstraintAnchor.Type2.CENTER).target == null) {
                DependencyNode node = widget.getParent().verticalRun.startAnchor;
                linkDependency(startAnchor, node, widget.getY());
                linkDependency(endAnchor, startAnchor, dimensionResolver.value);
                if (widget.hasBaseline()) {
                    linkDependency(baseline, startAnchor, widget.getBaselineDistance());
                }
            }
            return;
        } else {
            // Height unknown and match-constraint: the height node waits on the parent's height
            // node for type 2, or on this widget's width node for type 3, and lists top and bottom
            // as dependents so they update once the height resolves.
            if (!dimensionResolver.resolved && dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                int matchConstraintType = widget.matchConstraintType;
                if (matchConstraintType == 2) {
                    ConstraintWidget parent = widget.getParent();
                    if (parent != null) {
                        DependencyNode parentResolver = parent.verticalRun.dimensionResolver;
                        dimensionResolver.dependencies.add(parentResolver);
                        parentResolver.dependents.add(dimensionResolver);
                        dimensionResolver.delegateToWidgetRun = true;
                        dimensionResolver.dependents.add(startAnchor);
                        dimensionResolver.dependents.add(endAnchor);
                    }
                } else if (matchConstraintType == 3 && !widget.isInVirtualLayout() && widget.constraintType != 3) {
                    DependencyNode resolver = widget.horizontalRun.dimensionResolver;
                    dimensionResolver.dependencies.add(resolver);
                    resolver.dependents.add(dimensionResolver);
                    dimensionResolver.delegateToWidgetRun = true;
                    dimensionResolver.dependents.add(startAnchor);
                    dimensionResolver.dependents.add(endAnchor);
                }
            } else {
                dimensionResolver.addDependency(this);
            }
            if (widget.anchors[2].target != null && widget.anchors[3].target != null) {
                if (widget.isInVirtualLayout()) {
                    startAnchor.margin = widget.anchors[2].getMargin();
                    endAnchor.margin = -widget.anchors[3].getMargin();
                } else {
                    DependencyNode topTarget = getTargetAnchor(widget.anchors[2]);
                    DependencyNode bottomTarget = getTargetAnchor(widget.anchors[3]);
                    // Registers this run with both targets and sets alignment to CENTER, so the
                    // later update goes through resolveDimension.
                    topTarget.addDependency(this);
                    bottomTarget.addDependency(this);
                    alignment = WidgetRun.Alignment.CENTER;
                }
                if (widget.hasBaseline()) {
                    linkDependencyWithSize(baseline, startAnchor, 1, group);
                }
            } else if (widget.anchors[2].target != null) {
                DependencyNode targetV = getTargetAnchor(widget.anchors[2]);
                if (targetV != null) {
                    linkDependency(startAnchor, targetV, widget.anchors[2].getMargin());
                    // Bottom is linked to top with factor 1 and the height node as its size; the
                    // bottom-only case below uses factor -1 to put top above bottom.
                    linkDependencyWithSize(endAnchor, startAnchor, 1, dimensionResolver);
                    if (widget.hasBaseline()) {
                        linkDependencyWithSize(baseline, startAnchor, 1, group);
                    }
                    // Match-constraint on both axes with a positive ratio: the height node also
                    // waits on the width node.
                    if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.getDimensionRatio() > 0.0f && widget.horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                        widget.horizontalRun.dimensionResolver.dependents.add(dimensionResolver);
                        dimensionResolver.dependencies.add(widget.horizontalRun.dimensionResolver);
                        // the ratio needs this dimension to be resolved
                        dimensionResolver.updateDelegate = this;
                    }
                }
            } else if (widget.anchors[3].target != null) {
                DependencyNode targetV2 = getTargetAnchor(widget.anchors[3]);
                if (targetV2 != null) {
                    linkDependency(endAnchor, targetV2, -widget.anchors[3].getMargin());
                    linkDependencyWithSize(startAnchor, endAnchor, -1, dimensionResolver);
                    if (widget.hasBaseline()) {
                        linkDependencyWithSize(baseline, startAnchor, 1, group);
                    }
                }
            } else if (widget.anchors[4].target != null) {
                DependencyNode targetV3 = getTargetAnchor(widget.anchors[4]);
                if (targetV3 != null) {
                    linkDependency(baseline, targetV3, 0);
                    // Baseline-only case: top is placed below-minus the group size from the
                    // baseline, and bottom is top plus the height once it resolves.
                    linkDependencyWithSize(startAnchor, baseline, -1, group);
                    linkDependencyWithSize(endAnchor, startAnchor, 1, dimensionResolver);
                }
            } else if (!(widget instanceof GuidelineWidget) && widget.getParent() != null) {
                // Fallback with a parent: top is offset by y from the parent's top and bottom
                // follows by the unknown height.
                DependencyNode node = widget.getParent().verticalRun.startAnchor;
                linkDependency(startAnchor, node, widget.getY());
                linkDependencyWithSize(endAnchor, startAnchor, 1, dimensionResolver);
                if (widget.hasBaseline()) {
                    linkDependencyWithSize(baseline, startAnchor, 1, group);
                }
                if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT && widget.getDimensionRatio() > 0.0f && widget.horizontalRun.dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    widget.horizontalRun.dimensionResolver.dependents.add(dimensionResolver);
                    dimensionResolver.dependencies.add(widget.horizontalRun.dimensionResolver);
                    // the ratio needs this dimension to be resolved
                    dimensionResolver.updateDelegate = this;
                }
            }
        }

        // A height node with nothing to wait on is marked ready at once; update's parent and ratio
        // paths act only once readyToSolve is set.
        if (dimensionResolver.dependencies.size() == 0) {
            dimensionResolver.readyToSolve = true;
        }
    }

    @Override public void applyToWidget() {
        if (startAnchor.resolved) {
            // Only y is written back, and only once top is resolved; the height is not set here.
            widget.setY(startAnchor.value);
        }
    }

    @Override void clear() {
        // clear also nulls dimension and calls reset on the height node, while reset below leaves
        // dimension alone and only clears the height node's resolved flag.
        dimension = null;
        startAnchor.reset();
        endAnchor.reset();
        baseline.reset();
        dimensionResolver.reset();
        resolved = false;
    }

    @Override boolean isSupported() {
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            // Match-constraint counts as supported only for type 0; types 2 and 3, which take the
            // parent and ratio paths above, report false.
            return widget.matchConstraintType == 0;
        }
        return true;
    }

    void reset() {
        resolved = false;
        startAnchor.reset();
        // Each node's resolved flag is cleared explicitly after its reset call.
        startAnchor.resolved = false;
        endAnchor.reset();
        endAnchor.resolved = false;
        baseline.reset();
        baseline.resolved = false;
        dimensionResolver.resolved = false;
    }

    @Override public String toString() {
        return "VerticalRun " + widget.getDebugName();
    }
}
