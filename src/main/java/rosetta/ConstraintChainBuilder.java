/*
 * Walks a chain of ConstraintWidgets along one orientation, starting from firstWidget. It moves to
 * the widget that the current widget's end anchor targets only when that widget's start anchor
 * points back. Along the way it totals the lengths and margins of visible widgets, counts and
 * weighs match-constraint widgets, and relinks nextInChain and listNextMatchConstraintsWidget for
 * that orientation. It also records the head, last and match widgets. build runs the walk once;
 * because the counters only accumulate, a second walk would double them.
 */
package rosetta;

import java.util.ArrayList;

public class ConstraintChainBuilder {
    protected ConstraintWidget firstWidget;
    protected ConstraintWidget firstMatchWidget;
    protected ConstraintWidget firstVisibleWidget;
    protected ConstraintWidget lastWidget;
    protected ConstraintWidget lastMatchWidget;
    protected ConstraintWidget lastVisibleWidget;
    protected ConstraintWidget headWidget;
    protected int matchCount;
    protected int chainSize;
    protected boolean isWeighted;
    protected ArrayList<ConstraintWidget> widgets;
    protected float totalWeight = 0.0f;
    protected boolean hasPositiveWeight;
    protected boolean hasNegativeWeight;
    int visibleCount,totalSize,totalMargin;
    private boolean isCentered = false;
    private int orientation;
    private boolean built;

    public ConstraintChainBuilder(ConstraintWidget widget, int orientation, boolean isCentered) {
        this.firstWidget = widget;
        this.orientation = orientation;
        this.isCentered = isCentered;
    }

    // Walks the chain from the first widget, collecting sizes, margins and match-constraint widgets.
    private void buildChain() {
        // Orientation 0 uses anchors 0 and 1 as start and end, and orientation 1 uses anchors 2
        // and 3.
        int offset = this.orientation * 2;
        ConstraintWidget widget = this.firstWidget;
        boolean done = false;
        ConstraintWidget previous = this.firstWidget;
        boolean end_chain = false;
        while (!end_chain) {
            this.chainSize++;
            ConstraintWidget next = null;
            // Both links are cleared before they are set again below, so links left by an earlier
            // layout pass do not survive.
            widget.nextInChain[this.orientation] = null;
            widget.listNextMatchConstraintsWidget[this.orientation] = null;
            // A widget with visibility 8 still counts in chainSize but adds no size or margin and
            // cannot become head or last.
            if (widget.getVisibility() != 8) {
                this.visibleCount++;
                if (widget.getDimensionBehaviour(this.orientation) != ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    this.totalSize += widget.getLength(this.orientation);
                }
                // Both margins are added here, and the outer margins of the head and last widgets
                // are taken off after the loop. For example, widgets of length 100 and 50 with
                // margins of 8 on every side give 182 here, then 166 after the loop, while
                // totalMargin stays 32.
                this.totalSize += widget.anchors[offset].getMargin()
                        + widget.anchors[offset + 1].getMargin();
                this.totalMargin += widget.anchors[offset].getMargin();
                this.totalMargin += widget.anchors[offset + 1].getMargin();
                if (this.headWidget == null) {
                    this.headWidget = widget;
                }
                this.lastWidget = widget;
                ConstraintWidget.DimensionBehaviour[] behaviours = widget.dimensionBehaviours;
                int n = this.orientation;
                if (behaviours[n] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // Defaults 0, 3 and 2 count toward matchCount and the match-widget list, but
                    // isMatchConstrained accepts only 0 and 3 for the widgets list.
                    if (widget.matchConstraintDefaults[n] == 0 || widget.matchConstraintDefaults[n] == 3 || widget.matchConstraintDefaults[n] == 2) {
                        ++this.matchCount;
                        float weight = widget.weights[this.orientation];
                        // Only positive weights add to totalWeight, so a weight of 0 or below
                        // leaves it unchanged.
                        if (weight > 0.0f) {
                            this.totalWeight += widget.weights[this.orientation];
                        }
                        if (isMatchConstrained(widget, this.orientation)) {
                            // A weight of exactly 0 counts as positive.
                            if (weight < 0.0f) {
                                this.hasNegativeWeight = true;
                            } else {
                                this.hasPositiveWeight = true;
                            }
                            if (this.widgets == null) {
                                this.widgets = new ArrayList();
                            }
                            this.widgets.add(widget);
                        }
                        if (this.firstMatchWidget == null) {
                            this.firstMatchWidget = widget;
                        }
                        if (this.lastMatchWidget != null) {
                            this.lastMatchWidget.listNextMatchConstraintsWidget[this.orientation] = widget;
                        }
                        this.lastMatchWidget = widget;
                    }
                    if (this.orientation == 0) {
                        if (widget.constraintType == 0 && widget.matchMinWidth == 0 && widget.matchMaxWidth == 0) {
                        }
                    } else if (widget.matchConstraintType == 0 && widget.matchMinHeight == 0 && widget.matchMaxHeight == 0) {
                    }
                    if (widget.dimensionRatio > 0.0f) {
                    }
                }
            }
            // On the first pass previous and widget are the same, so no widget is linked to
            // itself.
            if (previous != widget) {
                previous.nextInChain[this.orientation] = widget;
            }

            // Requiring the back reference keeps a one-sided connection from being followed as
            // part of the chain.
            if (widget.anchors[offset + 1].target != null
                    && widget.anchors[offset + 1].target.owner.anchors[offset].target != null
                    && widget.anchors[offset + 1].target.owner.anchors[offset].target.owner == widget) {
                next = widget.anchors[offset + 1].target.owner;
            }
            // With no next widget, widget stays on the last widget walked and the loop ends.
            if(next==null) {
                next=widget;
                end_chain =true;
            }
            previous=widget;
            widget=next;
        }
        if (this.headWidget != null) {
            this.totalSize -= this.headWidget.anchors[offset].getMargin();
        }
        if (this.lastWidget != null) {
            this.totalSize -= this.lastWidget.anchors[offset + 1].getMargin();
        }
        // After the loop, widget holds the last widget of the chain.
        this.firstVisibleWidget = widget;
        // lastVisibleWidget is the chain's last widget only for a centered horizontal chain; in
        // every other case it is firstWidget.
        if (this.orientation == 0 && this.isCentered) {
            this.lastVisibleWidget = widget;
        } else {
            this.lastVisibleWidget = this.firstWidget;
        }
        // isWeighted is true only when the collected widgets include both negative and
        // non-negative weights; otherwise it takes done, which is false.
        this.isWeighted = this.hasPositiveWeight && this.hasNegativeWeight ? true : done;
    }

    private static boolean isMatchConstrained(ConstraintWidget widget, int orientation) {
        return widget.getVisibility() != 8
                && widget.dimensionBehaviours[orientation] == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT
                && (widget.matchConstraintDefaults[orientation] == 0 || widget.matchConstraintDefaults[orientation] == 3);
    }

    /**
     * The built flag makes repeated calls cheap and keeps the accumulated totals from being
     * counted twice.
     */
    public void build() {
        if(!built) buildChain();
        built=true;
    }
}
