/*
 * Holds one widget's layout state and moves it into and out of a LinearSystem. addToSolver turns
 * the widget into equations: each side becomes a variable, and fixed sizes and connected margins
 * become equalities. updateFromSolver then reads the solved sides back into x, y, width and
 * height, so it only makes sense after the system is solved. Visibility feeds the size getters, so
 * a gone widget reports zero width and height.
 */
package rosetta;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * A widget of the constraint solver: its anchors, size and position, how each axis is sized, the
 * chain and match-constraint settings, and one dependency-graph run per axis.
 */
public class ConstraintWidget {
    /**
     * Each anchor is created bound to this widget. The anchors array and anchorList below are
     * filled from these fields at construction, so they keep pointing at these objects even if a
     * field is later reassigned.
     */
    public ConstraintAnchor left = new ConstraintAnchor(this, ConstraintAnchor.Type2.LEFT);
    public ConstraintAnchor top = new ConstraintAnchor(this, ConstraintAnchor.Type2.TOP);
    public ConstraintAnchor right = new ConstraintAnchor(this, ConstraintAnchor.Type2.RIGHT);
    public ConstraintAnchor bottom = new ConstraintAnchor(this, ConstraintAnchor.Type2.BOTTOM);
    public ConstraintAnchor baseline = new ConstraintAnchor(this, ConstraintAnchor.Type2.BASELINE);
    public ConstraintAnchor centerX = new ConstraintAnchor(this, ConstraintAnchor.Type2.CENTER_X);
    public ConstraintAnchor centerY = new ConstraintAnchor(this, ConstraintAnchor.Type2.CENTER_Y);
    public ConstraintAnchor center = new ConstraintAnchor(this, ConstraintAnchor.Type2.CENTER);
    /**
     * Indexed 0 left, 1 right, 2 top, 3 bottom, 4 baseline, 5 center.
     */
    public ConstraintAnchor[] anchors = {left, right, top, bottom, baseline, center};
    /**
     * Orders the anchors differently from the anchors array (top before right). It also includes
     * centerX and centerY, which the anchors array leaves out.
     */
    protected ArrayList<ConstraintAnchor> anchorList = new ArrayList<>(Arrays.asList(left, top, right, bottom, baseline, centerX, centerY, center));
    public ConstraintWidget parent = null;
    public HorizontalRun horizontalRun = new HorizontalRun(this);
    public VerticalRun verticalRun = new VerticalRun(this);
    /**
     * Index 0 is horizontal and 1 is vertical, as getDimensionBehaviour reads it. Both start
     * FIXED, so addToSolver pins both sizes until they are changed.
     */
    public DimensionBehaviour[] dimensionBehaviours = {DimensionBehaviour.FIXED, DimensionBehaviour.FIXED};
    /**
     * True once the widget has been measured, so its size is known.
     */
    public boolean resolved = false;
    // Match-constraint settings: the defaults of width (constraintType) and height
    // (matchConstraintType), 0 spread, 1 wrap, 2 percent, 3 ratio; and their bounds.
    public int constraintType = 0;
    public int matchConstraintType = 0;
    public int matchMinWidth = 0;
    public int matchMaxWidth = 0;
    public int matchMinHeight = 0;
    public int matchMaxHeight = 0;
    public int[] matchConstraintDefaults = new int[2];
    public float dimensionRatio = 0;
    int dimensionRatioSide = -1;
    public float horizontalBias = 0.5f;
    public float verticalBias = 0.5f;
    // Chains: style 0 spread, 1 spread inside, 2 packed; -1 means no weight.
    public int horizontalChainStyle = 0;
    public int verticalChainStyle = 0;
    public float[] weights = {-1, -1};
    public ConstraintWidget[] nextInChain = {null, null};
    public ConstraintWidget[] listNextMatchConstraintsWidget = {null, null};
    boolean[] visibilityState = new boolean[2];
    boolean inVirtualLayout = false;
    private int x = 0;
    private int y = 0;
    /**
     * The stored size is private and survives visibility changes. Only getWidth and getHeight
     * report 0 while the widget is gone.
     */
    private int width = 0;
    private int height = 0;
    private int baselineDistance = 0;
    /**
     * 0 visible, 4 invisible, 8 gone.
     */
    private int visibility = 0;
    private String debugName = null;

    public enum DimensionBehaviour {
        FIXED, WRAP_CONTENT, MATCH_CONSTRAINT, MATCH_PARENT
    }

    public ConstraintWidget getParent() {
        return parent;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        // A gone widget (8) reports 0, while an invisible one (4) keeps its size. Making the
        // widget visible again restores the stored width.
        return visibility == 8 ? 0 : width;
    }

    public int getHeight() {
        return visibility == 8 ? 0 : height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * The size along one orientation: 0 width, 1 height.
     */
    public int getLength(int orientation) {
        return orientation == 0 ? getWidth() : getHeight();
    }

    public int getVisibility() {
        return visibility;
    }

    public String getDebugName() {
        return debugName;
    }

    public boolean hasBaseline() {
        // A distance of 0 or less counts as no baseline.
        return baselineDistance > 0;
    }

    public int getBaselineDistance() {
        return baselineDistance;
    }

    public float getHorizontalBias() {
        return horizontalBias;
    }

    public float getVerticalBias() {
        return verticalBias;
    }

    public float getBias(int orientation) {
        return orientation == 0 ? horizontalBias : verticalBias;
    }

    public float getDimensionRatio() {
        return dimensionRatio;
    }

    public int getDimensionRatioSide() {
        return dimensionRatioSide;
    }

    public DimensionBehaviour getHorizontalDimensionBehaviour() {
        return dimensionBehaviours[0];
    }

    public DimensionBehaviour getVerticalDimensionBehaviour() {
        return dimensionBehaviours[1];
    }

    public DimensionBehaviour getDimensionBehaviour(int orientation) {
        return dimensionBehaviours[orientation];
    }

    public boolean isInVirtualLayout() {
        return inVirtualLayout;
    }

    /**
     * Marks the widget as held by a barrier along one orientation (0 horizontal, 1 vertical).
     */
    public void setVisibilityState(int orientation, boolean value) {
        visibilityState[orientation] = value;
    }

    public boolean isBarrier() {
        return false;
    }

    public boolean allowedInBarrier() {
        // Gone widgets are kept out of barriers, but invisible ones still count.
        return visibility != 8;
    }

    public ConstraintAnchor getAnchor(ConstraintAnchor.Type2 type) {
        switch (type) {
            case LEFT:
                return left;
            case TOP:
                return top;
            case RIGHT:
                return right;
            case BOTTOM:
                return bottom;
            case BASELINE:
                return baseline;
            case CENTER_X:
                return centerX;
            case CENTER_Y:
                return centerY;
            case CENTER:
                return center;
            default:
                return null;
        }
    }

    /**
     * Gives each side a solver variable, holds a fixed size between its sides and ties each
     * connected side to its target at its margin.
     */
    public void addToSolver(LinearSystem system) {
        // Only the four sides get variables here; baseline and centers get none.
        NodeEntry leftNode = system.createObjectVariable(left);
        NodeEntry topNode = system.createObjectVariable(top);
        NodeEntry rightNode = system.createObjectVariable(right);
        NodeEntry bottomNode = system.createObjectVariable(bottom);
        // Only a FIXED size becomes an equality between its two sides. Other behaviours leave that
        // distance to the solver. The same strength argument 8 is used for every equality in this
        // method.
        if (dimensionBehaviours[0] == DimensionBehaviour.FIXED) {
            // Uses getWidth, so a gone widget is held at zero width.
            system.addEquality(rightNode, leftNode, getWidth(), 8);
        }
        if (dimensionBehaviours[1] == DimensionBehaviour.FIXED) {
            system.addEquality(bottomNode, topNode, getHeight(), 8);
        }
        // Indices 0 to 3 cover left, right, top and bottom; baseline and center are not tied here.
        for (int i = 0; i < 4; i++) {
            ConstraintAnchor anchor = anchors[i];
            if (anchor.target != null) {
                // Even indices (left, top) pass the margin as is, and odd indices (right, bottom)
                // pass its negative. A left margin of 16 is passed as 16 and a right margin of 16
                // as -16, so margins on opposite sides push in opposite directions.
                int margin = i % 2 == 0 ? anchor.getMargin() : -anchor.getMargin();
                // The target anchor's variable comes from createObjectVariable called here, and
                // that anchor may belong to another widget.
                system.addEquality(anchor.resolutionNode, system.createObjectVariable(anchor.target), margin, 8);
            }
        }
    }

    /**
     * Takes the solved sides back as position and size.
     */
    public void updateFromSolver(LinearSystem system) {
        // Size comes from the difference between sides: left 10 and right 110 give x 10 and width
        // 100.
        int leftValue = system.getObjectVariableValue(left);
        int topValue = system.getObjectVariableValue(top);
        setX(leftValue);
        setY(topValue);
        setWidth(system.getObjectVariableValue(right) - leftValue);
        setHeight(system.getObjectVariableValue(bottom) - topValue);
    }

    @Override
    public String toString() {
        // Prints the stored width and height, not the visibility-adjusted ones, so a gone widget
        // still shows its size.
        return (debugName != null ? "id: " + debugName + " " : "") + "(" + x + ", " + y + ") - (" + width + " x " + height + ")";
    }
}
