package rosetta;

/**
 * Dimension node of a widget run; it resolves once and then updates its dependents.
 */
class DimensionLayoutHelper extends DependencyNode {
    public int cachedSize;

    public DimensionLayoutHelper(WidgetRun widget) {
        super(widget);
        if (widget instanceof HorizontalRun) {
            type = DependencyNode.Type.HORIZONTAL_DIMENSION;
        } else {
            type = DependencyNode.Type.VERTICAL_DIMENSION;
        }
    }

    /**
     * Only the first call takes effect; later sizes are ignored and dependents are notified
     * exactly once.
     */
    @Override
    public void setSize(int size) {
        if (resolved) {
            return;
        }
        resolved = true;
        value = size;
        // Runs after value is set so every dependent reads the resolved size.
        for (Dependency target : dependents) {
            target.update(target);
        }
    }
}
