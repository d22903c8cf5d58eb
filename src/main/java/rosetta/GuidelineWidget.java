/*
 * Places a guideline: a zero-thickness line across its parent, set by an offset from the parent's
 * start, an offset from its end, or a fraction of its span. Orientation picks the one anchor the
 * guideline exposes, left when it is 1 and top otherwise. addToSolver turns the set placement into
 * equations on the parent's anchors, and updateFromSolver writes the solved position back into the
 * widget's frame.
 */
package rosetta;

public class GuidelineWidget extends ConstraintWidget {
    /**
     * -1 means unset in all three placement fields; each setter clears the other two.
     */
    protected float guidePercent = -1.0f;
    protected int guideBegin = -1;
    protected int guideEnd = -1;
    private ConstraintAnchor anchor = this.top;
    private int orientation = 0;

    public GuidelineWidget() {
        // Every inherited anchor slot is pointed at the single guideline anchor, so any lookup
        // reaches it.
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchors.length;
        for (int i = 0; i < length; i++) {
            this.anchors[i] = this.anchor;
        }
    }

    @Override
    public void updateFromSolver(LinearSystem system) {
        if (getParent() == null) {
            return;
        }
        int value = system.getObjectVariableValue(this.anchor);
        // Orientation 1 gives a vertical line at x = value spanning the parent's height, e.g.
        // value 120 in a parent 800 tall gives x 120, y 0, width 0, height 800; otherwise it is a
        // horizontal line at y = value.
        if (this.orientation == 1) {
            setX(value);
            setY(0);
            setHeight(getParent().getHeight());
            setWidth(0);
            return;
        }
        setX(0);
        setY(value);
        setWidth(getParent().getWidth());
        setHeight(0);
    }

    public int getOrientation() {
        return this.orientation;
    }

    public int getGuideBegin() {
        return this.guideBegin;
    }

    public int getGuideEnd() {
        return this.guideEnd;
    }

    public float getGuidePercent() {
        return this.guidePercent;
    }

    public void setGuideBegin(int i) {
        // Negative values are ignored and leave the current placement untouched.
        if (i > -1) {
            this.guidePercent = -1.0f;
            this.guideBegin = i;
            this.guideEnd = -1;
        }
    }

    public void setGuideEnd(int i) {
        if (i > -1) {
            this.guidePercent = -1.0f;
            this.guideBegin = -1;
            this.guideEnd = i;
        }
    }

    public void setGuidePercent(float f) {
        if (f > -1.0f) {
            this.guidePercent = f;
            this.guideBegin = -1;
            this.guideEnd = -1;
        }
    }

    public void setOrientation(int i) {
        // A real change rebuilds the anchor and its slots as the constructor does.
        if (this.orientation == i) {
            return;
        }
        this.orientation = i;
        this.anchorList.clear();
        if (this.orientation == 1) {
            this.anchor = this.left;
        } else {
            this.anchor = this.top;
        }
        this.anchorList.add(this.anchor);
        int length = this.anchors.length;
        for (int i2 = 0; i2 < length; i2++) {
            this.anchors[i2] = this.anchor;
        }
    }

    @Override
    public void addToSolver(LinearSystem system) {
        boolean parentWraps;
        RegisterPresenter parent = (RegisterPresenter) getParent();
        if (parent == null) {
            return;
        }
        ConstraintAnchor startAnchor = parent.getAnchor(ConstraintAnchor.Type2.LEFT);
        ConstraintAnchor endAnchor = parent.getAnchor(ConstraintAnchor.Type2.RIGHT);
        ConstraintWidget constraintWidget = this.parent;
        // parentWraps notes whether the parent sizes to its content along the guideline's axis:
        // dimension 0 for left and right, dimension 1 once orientation 0 switches to top and
        // bottom.
        if (constraintWidget != null && constraintWidget.dimensionBehaviours[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
            parentWraps = true;
        } else {
            parentWraps = false;
        }
        if (this.orientation == 0) {
            startAnchor = parent.getAnchor(ConstraintAnchor.Type2.TOP);
            endAnchor = parent.getAnchor(ConstraintAnchor.Type2.BOTTOM);
            ConstraintWidget constraintWidget2 = this.parent;
            parentWraps = constraintWidget2 != null && constraintWidget2.dimensionBehaviours[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT;
        }
        // If more than one placement is set, begin wins over end, and end over percent.
        if (this.guideBegin != -1) {
            NodeEntry guideVariable = system.createObjectVariable(this.anchor);
            // Guide equals start plus guideBegin; a wrapping parent must also keep its end at or
            // past the guide.
            system.addEquality(guideVariable, system.createObjectVariable(startAnchor), this.guideBegin, 8);
            if (parentWraps) {
                system.addGreaterThan(system.createObjectVariable(endAnchor), guideVariable, 0, 5);
            }
        } else if (this.guideEnd != -1) {
            NodeEntry guideVariable = system.createObjectVariable(this.anchor);
            NodeEntry endVariable = system.createObjectVariable(endAnchor);
            // Guide equals end minus guideEnd, e.g. guideEnd 16 with the end at 400 gives 384; a
            // wrapping parent also keeps the guide between start and end.
            system.addEquality(guideVariable, endVariable, -this.guideEnd, 8);
            if (parentWraps) {
                system.addGreaterThan(guideVariable, system.createObjectVariable(startAnchor), 0, 5);
                system.addGreaterThan(endVariable, guideVariable, 0, 5);
            }
        } else if (this.guidePercent != -1.0f) {
            system.addConstraint(LinearSystem.createRowDimensionPercent(system, system.createObjectVariable(this.anchor), system.createObjectVariable(endAnchor), this.guidePercent));
        }
    }

    @Override
    public boolean allowedInBarrier() {
        return true;
    }

    @Override
    public ConstraintAnchor getAnchor(ConstraintAnchor.Type2 type) {
        // Only the axis matching the orientation returns the anchor; the other axis breaks out to
        // the AssertionError, while baseline and center types return null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            case BASELINE:
            case CENTER:
            case CENTER_X:
            case CENTER_Y:
            case NONE:
                return null;
        }
        throw new AssertionError(type.name());
    }
}
