package rosetta;

/**
 * The tutorial tips of one act: the one shown when it starts and the one shown when it ends.
 */
public final class TipPair {
    public static final TipPair EMPTY = new TipPair(ExecutionState.EMPTY, ExecutionState.EMPTY);

    public final ExecutionState startTip;
    public final ExecutionState endTip;

    public TipPair(ExecutionState startTip, ExecutionState endTip) {
        this.startTip = startTip;
        this.endTip = endTip;
    }
}
