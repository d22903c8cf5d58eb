package rosetta;

/**
 * Dependency-graph run for a guideline widget. Its single start node places the guideline, and the
 * widget's own runs depend on it.
 */
class ConstraintAnchorWidget extends WidgetRun {
    public ConstraintAnchorWidget(ConstraintWidget constraintWidget) {
        super(constraintWidget);
        // Clears both of the widget's runs, which are re-linked to depend on this run's start node
        // in apply().
        constraintWidget.horizontalRun.clear();
        constraintWidget.verticalRun.clear();
        this.orientation = ((GuidelineWidget) constraintWidget).getOrientation();
    }

    /**
     * Makes the node depend on start, so the node is solved once the guideline position is known.
     */
    private void link(DependencyNode dependencyNode) {
        this.start.dependents.add(dependencyNode);
        dependencyNode.targets.add(this.start);
    }

    @Override
    public void applyToWidget() {
        // Orientation 1 positions the guideline on x; any other orientation positions it on y.
        if (((GuidelineWidget) this.widget).getOrientation() == 1) {
            this.widget.setX(this.start.value);
        } else {
            this.widget.setY(this.start.value);
        }
    }

    @Override
    void clear() {
        this.start.clear();
    }

    @Override
    boolean isSupported() {
        return false;
    }

    @Override
    public void update(Measurer measurer) {
        DependencyNode dependencyNode = this.start;
        // Runs only once the node is ready and has not yet been resolved.
        if (!dependencyNode.readyToSolve || dependencyNode.resolved) {
            return;
        }
        DependencyNode dependencyNode2 = dependencyNode.targets.get(0);
        GuidelineWidget guidelineWidget = (GuidelineWidget) this.widget;
        // Percent placement, rounded half up: a parent end of 400 and a percent of 0.25 give 100.
        int i = (int) (dependencyNode2.value * guidelineWidget.getGuidePercent() + 0.5f);
        this.start.resolve(i);
    }

    @Override
    void apply() {
        GuidelineWidget guidelineWidget = (GuidelineWidget) this.widget;
        int guideBegin = guidelineWidget.getGuideBegin();
        int guideEnd = guidelineWidget.getGuideEnd();
        guidelineWidget.getGuidePercent();
        if (guidelineWidget.getOrientation() == 1) {
            // guideBegin takes priority over guideEnd. When both are -1, the guideline is placed
            // by percent through update().
            if (guideBegin != -1) {
                this.start.targets.add(guidelineWidget.parent.horizontalRun.start);
                guidelineWidget.parent.horizontalRun.start.dependents.add(this.start);
                this.start.margin = guideBegin;
            } else if (guideEnd != -1) {
                this.start.targets.add(guidelineWidget.parent.horizontalRun.end);
                guidelineWidget.parent.horizontalRun.end.dependents.add(this.start);
                // Margin is negative so the guideline sits guideEnd before the parent's end.
                this.start.margin = -guideEnd;
            } else {
                DependencyNode dependencyNode = this.start;
                dependencyNode.delegateToWidgetRun = true;
                dependencyNode.targets.add(guidelineWidget.parent.horizontalRun.end);
                guidelineWidget.parent.horizontalRun.end.dependents.add(this.start);
            }
            link(guidelineWidget.horizontalRun.start);
            link(guidelineWidget.horizontalRun.end);
            return;
        }
        if (guideBegin != -1) {
            this.start.targets.add(guidelineWidget.parent.verticalRun.start);
            guidelineWidget.parent.verticalRun.start.dependents.add(this.start);
            this.start.margin = guideBegin;
        } else if (guideEnd != -1) {
            this.start.targets.add(guidelineWidget.parent.verticalRun.end);
            guidelineWidget.parent.verticalRun.end.dependents.add(this.start);
            this.start.margin = -guideEnd;
        } else {
            DependencyNode dependencyNode2 = this.start;
            dependencyNode2.delegateToWidgetRun = true;
            dependencyNode2.targets.add(guidelineWidget.parent.verticalRun.end);
            guidelineWidget.parent.verticalRun.end.dependents.add(this.start);
        }
        link(guidelineWidget.verticalRun.start);
        link(guidelineWidget.verticalRun.end);
    }
}
