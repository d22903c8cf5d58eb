package rosetta;

/**
 * Size node that places a vertical run's baseline: once updated, the baseline sits the widget's
 * baseline distance below the top.
 */
class WrappedBase extends DimensionLayoutHelper {

    public WrappedBase(WidgetRun run) {
        super(run);
    }

    @Override
    public void update(Dependency dependency) {
        ((VerticalRun) run).baseline.margin = run.widget.getBaselineDistance();
        resolved = true;
    }
}
