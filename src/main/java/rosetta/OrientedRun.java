package rosetta;

/**
 * A run that covers several widgets along one orientation (0 horizontal, 1 vertical).
 */
abstract class OrientedRun extends WidgetRun {

    OrientedRun(ConstraintWidget widget, int orientation) {
        super(widget);
        this.dimensionPosition = orientation;
    }
}
