/*
 * Works out a widget's horizontal position and width in the dependency solver. The constructor
 * tags the start anchor LEFT and the end anchor RIGHT. apply() then links those anchors from the
 * widget's constraints, update() finishes a centered widget once its targets resolve, and
 * applyToWidget() copies the solved left edge back as the widget's x. clear() resets every node so
 * the run can be built again.
 */
package rosetta;

/**
 * Horizontal layout run for one widget: the left and right anchors and the width held in
 * dimensionResolver.
 */
public class HorizontalRun extends WidgetRun {

    public HorizontalRun(ConstraintWidget widget) {
        super(widget);
        startAnchor.type = DependencyNode.Type.LEFT;
        endAnchor.type = DependencyNode.Type.RIGHT;
        dimensionPosition = 0;
    }

    /**
     * A widget held on both sides is placed between its two targets once they resolve.
     */
    @Override
    public void update(Dependency dependency) {
        if (alignment == Alignment.CENTER) {
            resolveDimension(dependency, widget.left, widget.right, 0);
        }
    }

    /**
     * Builds this run's links from the widget's left and right constraints; a free widget hangs
     * off its parent's left at its x.
     */
    @Override
    void apply() {
        // A widget that is already resolved keeps its current width; otherwise a width is known up
        // front only when the behaviour is FIXED.
        if (widget.resolved) {
            dimensionResolver.resolve(widget.getWidth());
        }
        if (!dimensionResolver.resolved) {
            dimensionBehaviour = widget.getHorizontalDimensionBehaviour();
            if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.FIXED) {
                dimensionResolver.resolve(widget.getWidth());
            }
        }
        DependencyNode left = getTargetAnchor(widget.left);
        DependencyNode right = getTargetAnchor(widget.right);
        if (left != null && right != null) {
            left.addDependency(this);
            right.addDependency(this);
            // Both targets get this run as a dependent, so this run is notified through update()
            // and does the centering there.
            alignment = Alignment.CENTER;
        } else if (left != null) {
            linkDependency(startAnchor, left, widget.left.getMargin());
            linkDependencyWithSize(endAnchor, startAnchor, 1, dimensionResolver);
        } else if (right != null) {
            // The right margin is subtracted: a target at 500 with a margin of 16 puts the end
            // anchor at 484.
            linkDependency(endAnchor, right, -widget.right.getMargin());
            linkDependencyWithSize(startAnchor, endAnchor, -1, dimensionResolver);
        } else if (!(widget instanceof GuidelineWidget) && widget.getParent() != null) {
            // Guidelines are left out here. A free widget at x 40 starts 40 past its parent's
            // start anchor.
            linkDependency(startAnchor, widget.getParent().horizontalRun.startAnchor, widget.getX());
            linkDependencyWithSize(endAnchor, startAnchor, 1, dimensionResolver);
        }
        // With no dependencies to wait on, the width is marked ready for the solver right away.
        if (dimensionResolver.dependencies.isEmpty()) {
            dimensionResolver.readyToSolve = true;
        }
    }

    @Override
    public void applyToWidget() {
        if (startAnchor.resolved) {
            // An unresolved start anchor leaves the widget's x as it was.
            widget.setX(startAnchor.value);
        }
    }

    @Override
    void clear() {
        dimension = null;
        startAnchor.reset();
        endAnchor.reset();
        dimensionResolver.reset();
        resolved = false;
    }

    @Override
    boolean isSupported() {
        if (dimensionBehaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
            // A match-constraint width is supported only when constraintType is 0.
            return widget.constraintType == 0;
        }
        return true;
    }

    @Override
    public String toString() {
        return "HorizontalRun " + widget.getDebugName();
    }
}
