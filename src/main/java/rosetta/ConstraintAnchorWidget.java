/*
 * Positions a guideline widget inside a graph of DependencyNodes. apply links startAnchor to an
 * anchor of the parent's run, chosen from the guideline's settings. It also makes the guideline's
 * own start and end anchors depend on startAnchor. In percent mode, update resolves startAnchor
 * from the parent anchor. applyToWidget then writes the resolved value to the widget's X or Y. The
 * constructor clears both runs and casts the widget to GuidelineWidget, so any other widget type
 * throws ClassCastException.
 */
package rosetta;

class ConstraintAnchorWidget extends WidgetRun {
    public ConstraintAnchorWidget(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        constraintWidget.horizontalRun.clear();
        constraintWidget.verticalRun.clear();
        // The guideline's orientation becomes this run's dimensionPosition.
        this.dimensionPosition = ((GuidelineWidget) constraintWidget).getOrientation();
    }

    /**
     * Adds the edge in both directions, so resolving startAnchor propagates to the given node.
     */
    private void link(DependencyNode dependencyNode) {
        this.startAnchor.dependents.add(dependencyNode);
        dependencyNode.dependencies.add(this.startAnchor);
    }

    @Override
    public void applyToWidget() {
        // Orientation 1 maps to X, the same axis for which apply uses horizontalRun; every other
        // value maps to Y.
        if (((GuidelineWidget) this.widget).getOrientation() == 1) {
            this.widget.setX(this.startAnchor.value);
        } else {
            this.widget.setY(this.startAnchor.value);
        }
    }

    @Override
    void clear() {
        this.startAnchor.reset();
    }

    @Override
    boolean isSupported() {
        return false;
    }

    @Override
    public void update(Dependency measurer) {
        DependencyNode dependencyNode = this.startAnchor;
        // Waits until the dependencies are ready, and never resolves the anchor a second time.
        if (!dependencyNode.readyToSolve || dependencyNode.resolved) {
            return;
        }
        // Only the first dependency is read; in percent mode it is the parent's end anchor added
        // by apply.
        DependencyNode dependencyNode2 = dependencyNode.dependencies.get(0);
        GuidelineWidget guidelineWidget = (GuidelineWidget) this.widget;
        // Adding 0.5f before truncation rounds to nearest, e.g. 250 * 0.31 = 77.5, which gives 78.
        int i = (int) (dependencyNode2.value * guidelineWidget.getGuidePercent() + 0.5f);
        this.startAnchor.resolve(i);
    }

    @Override
    void apply() {
        GuidelineWidget guidelineWidget = (GuidelineWidget) this.widget;
        int guideBegin = guidelineWidget.getGuideBegin();
        int guideEnd = guidelineWidget.getGuideEnd();
        guidelineWidget.getGuidePercent();
        if (guidelineWidget.getOrientation() == 1) {
            // -1 means unset; guideBegin wins over guideEnd when both are set.
            if (guideBegin != -1) {
                this.startAnchor.dependencies.add(guidelineWidget.parent.horizontalRun.startAnchor);
                guidelineWidget.parent.horizontalRun.startAnchor.dependents.add(this.startAnchor);
                this.startAnchor.margin = guideBegin;
            } else if (guideEnd != -1) {
                this.startAnchor.dependencies.add(guidelineWidget.parent.horizontalRun.endAnchor);
                guidelineWidget.parent.horizontalRun.endAnchor.dependents.add(this.startAnchor);
                // A negative margin measures back from the parent's end, e.g. guideEnd 20 gives
                // margin -20.
                this.startAnchor.margin = -guideEnd;
            } else {
                DependencyNode dependencyNode = this.startAnchor;
                // With neither offset set, no margin is used, and the position is left to update's
                // percent calculation.
                dependencyNode.delegateToWidgetRun = true;
                dependencyNode.dependencies.add(guidelineWidget.parent.horizontalRun.endAnchor);
                guidelineWidget.parent.horizontalRun.endAnchor.dependents.add(this.startAnchor);
            }
            // The guideline's own run anchors follow startAnchor once it resolves.
            link(guidelineWidget.horizontalRun.startAnchor);
            link(guidelineWidget.horizontalRun.endAnchor);
            return;
        }
        if (guideBegin != -1) {
            this.startAnchor.dependencies.add(guidelineWidget.parent.verticalRun.startAnchor);
            guidelineWidget.parent.verticalRun.startAnchor.dependents.add(this.startAnchor);
            this.startAnchor.margin = guideBegin;
        } else if (guideEnd != -1) {
            this.startAnchor.dependencies.add(guidelineWidget.parent.verticalRun.endAnchor);
            guidelineWidget.parent.verticalRun.endAnchor.dependents.add(this.startAnchor);
            this.startAnchor.margin = -guideEnd;
        } else {
            DependencyNode dependencyNode2 = this.startAnchor;
            dependencyNode2.delegateToWidgetRun = true;
            dependencyNode2.dependencies.add(guidelineWidget.parent.verticalRun.endAnchor);
            guidelineWidget.parent.verticalRun.endAnchor.dependents.add(this.startAnchor);
        }
        link(guidelineWidget.verticalRun.startAnchor);
        link(guidelineWidget.verticalRun.endAnchor);
    }
}
