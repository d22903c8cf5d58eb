package rosetta;

/**
 * A widget that acts on a list of other widgets (the first widgetCount entries of widgets).
 */
public class HelperWidget extends ConstraintWidget {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;
}
