/*
 * Immutable record of an act index, step index, event kind, active and paused flags, and a text
 * value. The shared EMPTY instance sits at act 0, step 0 with kind EMPTY, active, unpaused, with
 * empty text.
 */
package rosetta;

public final class ExecutionState {
    /**
     * Shared empty state.
     */
    public static final ExecutionState EMPTY = new ExecutionState(
            0, 0, EventKind.EMPTY, true, "", false);

    public enum EventKind {
        ACT_START, ACT_END, STEP_END, EMPTY
    }

    public final int actIndex;
    public final int stepIndex;
    public final EventKind kind;
    public final boolean active;
    public final String text;
    public final boolean paused;

    public ExecutionState(int actIndex, int stepIndex, EventKind kind, boolean active,
                          String text, boolean paused) {
        this.actIndex = actIndex;
        this.stepIndex = stepIndex;
        this.kind = kind;
        this.active = active;
        this.text = text;
        this.paused = paused;
    }
}
